/*
 * Wires one emergency-contact row. The constructor looks up the swipe layout, the name and phone
 * texts and the delete button in the inflated row and assigns them to the holder. It then attaches
 * a debounced click listener to the card view that calls onCardViewClick. unbind reverses all of
 * this, clearing the holder's fields and the listener, and may run only once.
 */
package com.talronia.ui.passenger.emergencycontact.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.customview.swipelayout.SwipeLayout;
import com.talronia.passenger.R;

public class EmergencyContactSwipeDeleteAdapter$EmergencyViewHolder_ViewBinding implements Unbinder {
  private EmergencyContactSwipeDeleteAdapter.EmergencyViewHolder target;

  private View cardView;

  public EmergencyContactSwipeDeleteAdapter$EmergencyViewHolder_ViewBinding(final EmergencyContactSwipeDeleteAdapter.EmergencyViewHolder target, View source) {
    this.target = target;

    View view;
    target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRevealLayout'", SwipeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    target.ibtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'ibtnDelete'", ImageButton.class);
    // The card view is kept only in this class, not on the holder, so that unbind can detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onCardViewClick'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyContactSwipeDeleteAdapter.EmergencyViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRevealLayout = null;
    target.txtName = null;
    target.txtPhoneNumber = null;
    target.ibtnDelete = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
