/*
 * Connects DriverCollectCashInvoiceActivity to its layout. The constructor finds the toolbar title
 * view and the back button in source, and fails if either id is missing or has the wrong type. It
 * routes back-button clicks to toolbarBackButtonPress. unbind reverses all of this and may run
 * only once.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class DriverCollectCashInvoiceActivity_ViewBinding implements Unbinder {
  private DriverCollectCashInvoiceActivity target;

  private View backButtonView;

  public DriverCollectCashInvoiceActivity_ViewBinding(final DriverCollectCashInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    backButtonView = view;
    // The debouncing listener filters rapid repeat taps, so a burst of taps calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    DriverCollectCashInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as spent, so the null check above throws on any later
    // unbind call.
    this.target = null;

    target.txtTitle = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
