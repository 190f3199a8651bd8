/*
 * Binds RefferAFriendFragment's views from its inflated layout. The constructor looks up the code
 * and message texts, both layouts and the invite button, and fails with the field's name if any is
 * missing or of the wrong type. Invite-button clicks go to inviteFriendsClick, and unbind clears
 * every field and the listener once.
 */
package com.talronia.ui.passenger.refferafriend;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class RefferAFriendFragment_ViewBinding implements Unbinder {
    private RefferAFriendFragment target;

    /**
     * Held only so unbind can remove the click listener.
     */
    private View inviteButtonView;

    public RefferAFriendFragment_ViewBinding(final RefferAFriendFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has
        // another class.
        target.txtRefferalCode = Utils.findRequiredViewAsType(source, R.id.txt_refferal_code, "field 'txtRefferalCode'", TextView.class);
        target.txtEarnFreeRidemessage = Utils.findRequiredViewAsType(source, R.id.txt_earn_free_ride, "field 'txtEarnFreeRidemessage'", TextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constrain_layout, "field 'constraintLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_invite_friends, "method 'inviteFriendsClick'");
        inviteButtonView = view;
        // The debouncing listener collapses rapid repeated taps, so one burst of taps does not
        // open several share choosers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inviteFriendsClick();
            }
        });
    }

    @Override
    public void unbind() {
        RefferAFriendFragment target = this.target;
        // A null target marks bindings already released, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, the fragment's code can no longer reach the views; any
        // later use of them would fail.
        target.txtRefferalCode = null;
        target.txtEarnFreeRidemessage = null;
        target.coordinatorLayout = null;
        target.constraintLayout = null;

        inviteButtonView.setOnClickListener(null);
        inviteButtonView = null;
    }
}
