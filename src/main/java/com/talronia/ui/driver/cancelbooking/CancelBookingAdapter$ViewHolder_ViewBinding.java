/*
 * Looks up the single RadioButton of a cancellation reason row for CancelBookingAdapter.ViewHolder
 * and nulls it again in unbind, which throws if called a second time.
 */
package com.talronia.ui.driver.cancelbooking;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class CancelBookingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CancelBookingAdapter.ViewHolder target;

  public CancelBookingAdapter$ViewHolder_ViewBinding(CancelBookingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with IllegalStateException if the row layout lacks rb_reason or if that view is not a
    // RadioButton.
    target.rbReason = Utils.findRequiredViewAsType(source, R.id.rb_reason, "field 'rbReason'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CancelBookingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbReason = null;
  }
}
