/*
 * Wires DriverCollectCashInvoiceFragment's fields to views inside its inflated layout and routes
 * two click targets to its handlers: the collect-cash button to onCollectCashClicked and the fare
 * label to onFareInfoClicked. The constructor runs once per bind, with the fragment's root view as
 * source. unbind nulls every field and detaches both listeners so the views can be released. It
 * throws if called a second time.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class DriverCollectCashInvoiceFragment_ViewBinding implements Unbinder {
  private DriverCollectCashInvoiceFragment target;

  private View collectCashButtonView;

  private View fareLabelView;

  public DriverCollectCashInvoiceFragment_ViewBinding(final DriverCollectCashInvoiceFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent from the layout or has another type. A
    // layout change that drops a view therefore fails at bind time, with the quoted field name,
    // rather than later as a NullPointerException.
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txtDateTime'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPickUpTime = Utils.findRequiredViewAsType(source, R.id.txt_pick_up_time, "field 'txtPickUpTime'", TextView.class);
    target.txtPickUpAddress = Utils.findRequiredViewAsType(source, R.id.txt_pick_up_address, "field 'txtPickUpAddress'", TextView.class);
    target.txtDropTime = Utils.findRequiredViewAsType(source, R.id.txt_drop_time, "field 'txtDropTime'", TextView.class);
    target.txtDropAddress = Utils.findRequiredViewAsType(source, R.id.txt_drop_address, "field 'txtDropAddress'", TextView.class);
    target.txtFareValue = Utils.findRequiredViewAsType(source, R.id.txt_fare_value, "field 'txtFareValue'", TextView.class);
    target.txtTaxesValue = Utils.findRequiredViewAsType(source, R.id.txt_taxes_value, "field 'txtTaxesValue'", TextView.class);
    target.txtTotalBillValue = Utils.findRequiredViewAsType(source, R.id.txt_total_bill_value, "field 'txtTotalBillValue'", TextView.class);
    target.txtPaidByValue = Utils.findRequiredViewAsType(source, R.id.txt_paid_by_value, "field 'txtPaidByValue'", TextView.class);
    target.txtTotalMiles = Utils.findRequiredViewAsType(source, R.id.txt_total_miles, "field 'txtTotalMiles'", TextView.class);
    target.txtTotalTime = Utils.findRequiredViewAsType(source, R.id.txt_total_time, "field 'txtTotalTime'", TextView.class);
    // The button is both a field and a click target, so the view is fetched once and then cast;
    // the description string names both uses in any failure message.
    view = Utils.findRequiredView(source, R.id.btn_collect_cash, "field 'btnCollectCash' and method 'onCollectCashClicked'");
    target.btnCollectCash = Utils.castView(view, R.id.btn_collect_cash, "field 'btnCollectCash'", Button.class);
    collectCashButtonView = view;
    // The debounced listener ignores rapid repeat taps, so a double tap starts only one
    // connectivity check and one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectCashClicked();
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.txtTotalMilesValue = Utils.findRequiredViewAsType(source, R.id.txt_total_miles_value, "field 'txtTotalMilesValue'", TextView.class);
    target.txtTotalTimeValue = Utils.findRequiredViewAsType(source, R.id.txt_total_time_value, "field 'txtTotalTimeValue'", TextView.class);
    // The fare label is only a click target, so it is kept in fareLabelView for unbind and never
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.txt_fare_label, "method 'onFareInfoClicked'");
    fareLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFareInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DriverCollectCashInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a repeated unbind reaches the throw
    // above.
    this.target = null;

    target.txtDateTime = null;
    target.txtPrice = null;
    target.txtPickUpTime = null;
    target.txtPickUpAddress = null;
    target.txtDropTime = null;
    target.txtDropAddress = null;
    target.txtFareValue = null;
    target.txtTaxesValue = null;
    target.txtTotalBillValue = null;
    target.txtPaidByValue = null;
    target.txtTotalMiles = null;
    target.txtTotalTime = null;
    target.btnCollectCash = null;
    target.coordinatorLayout = null;
    target.txtTotalMilesValue = null;
    target.txtTotalTimeValue = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops the views
    // from keeping the fragment reachable after unbind.
    collectCashButtonView.setOnClickListener(null);
    collectCashButtonView = null;
    fareLabelView.setOnClickListener(null);
    fareLabelView = null;
  }
}
