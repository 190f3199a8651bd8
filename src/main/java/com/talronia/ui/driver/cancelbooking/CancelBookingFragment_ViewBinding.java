/*
 * Binds CancelBookingFragment's reason list, no-reasons text and submit button from the inflated
 * layout, routes submit clicks to onSubmitClicked, and reverses all of this in unbind.
 */
package com.talronia.ui.driver.cancelbooking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class CancelBookingFragment_ViewBinding implements Unbinder {
  private CancelBookingFragment target;

  private View submitButtonView;

  public CancelBookingFragment_ViewBinding(final CancelBookingFragment target, View source) {
    this.target = target;

    View view;
    target.rvReasons = Utils.findRequiredViewAsType(source, R.id.rv_reasons, "field 'rvReasons'", RecyclerView.class);
    target.txtNoReasonsPresent = Utils.findRequiredViewAsType(source, R.id.txt_no_reasons_present, "field 'txtNoReasonsPresent'", TextView.class);
    // One lookup serves both the btnSubmit field and the click handler. castView then checks that
    // the view is a Button and throws IllegalStateException otherwise.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitButtonView = view;
    // Debounced, so a rapid double tap on submit triggers onSubmitClicked only once while the
    // first click is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelBookingFragment target = this.target;
    // A second unbind throws; the fragment calls it once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReasons = null;
    target.txtNoReasonsPresent = null;
    target.btnSubmit = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
