/*
 * Binds RefferAFriendActivity's views. The constructor looks up the toolbar title and back button
 * in the source view and fails if either is missing. Back-button clicks are forwarded to
 * toolbarBackButtonPress, and unbind reverses all of this once.
 */
package com.talronia.ui.passenger.refferafriend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class RefferAFriendActivity_ViewBinding implements Unbinder {
    private RefferAFriendActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View backButtonView;

    public RefferAFriendActivity_ViewBinding(final RefferAFriendActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
        backButtonView = view;
        // The debouncing listener collapses rapid repeated taps, so the activity's finish is not
        // triggered repeatedly by one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toolbarBackButtonPress();
            }
        });
    }

    @Override
    public void unbind() {
        RefferAFriendActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of continuing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
