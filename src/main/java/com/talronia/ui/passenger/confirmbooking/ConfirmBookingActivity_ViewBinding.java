/*
 * Binds views of the confirm-booking layout to ConfirmBookingActivity fields and wires click
 * handlers, using Butter Knife's internal helpers. The constructor looks up each required view in
 * source and keeps each view that gets a listener in a private field. unbind uses those fields to
 * detach the listeners, and it also clears the activity's view fields. Bind once per layout and
 * call unbind at most once; a second call throws IllegalStateException.
 */
package com.talronia.ui.passenger.confirmbooking;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class ConfirmBookingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker that the bindings were already cleared.
   */
  private ConfirmBookingActivity target;

  /**
   * Each of the six view fields keeps a view that received a click listener, so that unbind can
   * remove the listener later.
   */
  private View paymentModeView;

  private View cardNumberView;

  private View requestRideView;

  private View paymentModeLabelView;

  private View promoCodeView;

  private View backButtonView;

  public ConfirmBookingActivity_ViewBinding(final ConfirmBookingActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the quoted text only names the field in that error.
    target.toolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtPickLocation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_cnf_booking_pick_location, "field 'txtPickLocation'", TextView.class);
    target.txtDropLocation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_cnf_booking_drop_location, "field 'txtDropLocation'", TextView.class);
    target.txtFareEstimateAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_fare_estimate_amt, "field 'txtFareEstimateAmount'", TextView.class);
    // The payment mode text and its label, bound further down, both call paymentModeClick, so
    // tapping either one has the same effect.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_payment_mode, "field 'txtPaymentMode' and method 'paymentModeClick'");
    target.txtPaymentMode = butterknife.internal.Utils.castView(view, R.id.txt_payment_mode, "field 'txtPaymentMode'", TextView.class);
    paymentModeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentModeClick();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_card_number, "field 'txtCardNumber' and method 'changeAddCardClick'");
    target.txtCardNumber = butterknife.internal.Utils.castView(view, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
    cardNumberView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAddCardClick();
      }
    });
    target.txtPromoCodeLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_apply_promo_code_label, "field 'txtPromoCodeLabel'", TextView.class);
    target.txtPromoCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_promo_code, "field 'txtPromoCode'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_request_ride, "field 'btnRequestRide' and method 'requestRideClick'");
    target.btnRequestRide = butterknife.internal.Utils.castView(view, R.id.btn_request_ride, "field 'btnRequestRide'", Button.class);
    requestRideView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on the request
    // button calls requestRideClick once rather than twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestRideClick();
      }
    });
    // The label gets only a listener and no field, so it is looked up with findRequiredView and
    // never cast.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_payment_mode_label, "method 'paymentModeClick'");
    paymentModeLabelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentModeClick();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_promo_code_view, "method 'promoCodeClick'");
    promoCodeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.promoCodeClick();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    backButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // set to null.
    ConfirmBookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.txtPickLocation = null;
    target.txtDropLocation = null;
    target.txtFareEstimateAmount = null;
    target.txtPaymentMode = null;
    target.txtCardNumber = null;
    target.txtPromoCodeLabel = null;
    target.txtPromoCode = null;
    target.btnRequestRide = null;

    // Listeners are detached before the references are dropped. The anonymous listeners hold
    // target, so once detached the views no longer keep the activity reachable through them.
    paymentModeView.setOnClickListener(null);
    paymentModeView = null;
    cardNumberView.setOnClickListener(null);
    cardNumberView = null;
    requestRideView.setOnClickListener(null);
    requestRideView = null;
    paymentModeLabelView.setOnClickListener(null);
    paymentModeLabelView = null;
    promoCodeView.setOnClickListener(null);
    promoCodeView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
