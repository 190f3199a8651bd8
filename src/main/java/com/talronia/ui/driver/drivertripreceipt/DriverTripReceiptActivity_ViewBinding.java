/*
 * Connects the activity's toolbar views. The constructor finds the title text view and the back
 * button in the source view, and a debounced click on the button calls the activity's back
 * handler. unbind reverses this and throws if called a second time.
 */
package com.talronia.ui.driver.drivertripreceipt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class DriverTripReceiptActivity_ViewBinding implements Unbinder {
  private DriverTripReceiptActivity target;

  private View backButtonView;

  public DriverTripReceiptActivity_ViewBinding(final DriverTripReceiptActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    DriverTripReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
