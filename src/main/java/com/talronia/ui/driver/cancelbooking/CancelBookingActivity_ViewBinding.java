/*
 * Binds CancelBookingActivity's toolbar title and back button from a root view, and clears both in
 * unbind.
 */
package com.talronia.ui.driver.cancelbooking;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class CancelBookingActivity_ViewBinding implements Unbinder {
  private CancelBookingActivity target;

  private View backButtonView;

  public CancelBookingActivity_ViewBinding(final CancelBookingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException at bind time if either id is absent from the layout or has the
    // wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    backButtonView = view;
    // Clicks go through a debouncing listener to toolbarBackButtonPress, which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    CancelBookingActivity target = this.target;
    // A second unbind throws. Removing the listener stops the button from referencing the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
