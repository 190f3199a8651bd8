/*
 * Connects RideLaterConfirmBookingActivity to its layout. The constructor looks up each required
 * view by id, casts it into the activity's fields, and attaches debouncing click listeners that
 * call the activity's click handlers; unbind reverses all of it. The activity keeps the instance
 * returned by ButterKnife.bind and calls unbind from onDestroy. unbind may run only once, and a
 * second call throws.
 */
package com.talronia.ui.passenger.ridelater;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class RideLaterConfirmBookingActivity_ViewBinding implements Unbinder {
  private RideLaterConfirmBookingActivity target;

  /**
   * The clickable views are held here only so that unbind can detach their listeners.
   */
  private View viewPaymentMode;
  private View viewCardNumber;
  private View viewPaymentModeLabel;
  private View viewPromoCodeLabel;
  private View viewDateAndTime;
  private View viewRequestRide;
  private View viewPromoCodeLayout;
  private View viewBackButton;

  public RideLaterConfirmBookingActivity_ViewBinding(RideLaterConfirmBookingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the quoted field, so layout mismatches surface at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtPickLocation = Utils.findRequiredViewAsType(source, R.id.txt_cnf_booking_pick_location, "field 'txtPickLocation'", TextView.class);
    target.txtDropLocation = Utils.findRequiredViewAsType(source, R.id.txt_cnf_booking_drop_location, "field 'txtDropLocation'", TextView.class);
    target.txtFareEstimateAmount = Utils.findRequiredViewAsType(source, R.id.txt_fare_estimate_amt, "field 'txtFareEstimateAmount'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast into the field and then
    // given its listener; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.txt_payment_mode, "field 'txtPaymentMode' and method 'paymentModeClick'");
    target.txtPaymentMode = Utils.castView(view, R.id.txt_payment_mode, "field 'txtPaymentMode'", TextView.class);
    viewPaymentMode = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View butterKnifeView) {
        target.paymentModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_card_number, "field 'txtCardNumber' and method 'changeAddCardClick'");
    target.txtCardNumber = Utils.castView(view, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
    viewCardNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View butterKnifeView) {
        target.changeAddCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_apply_promo_code_label, "field 'txtPromoCodeLabel' and method 'promoCodeClick'");
    target.txtPromoCodeLabel = Utils.castView(view, R.id.txt_apply_promo_code_label, "field 'txtPromoCodeLabel'", TextView.class);
    viewPromoCodeLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View butterKnifeView) {
        target.promoCodeClick();
      }
    });
    target.txtPromoCode = Utils.findRequiredViewAsType(source, R.id.txt_promo_code, "field 'txtPromoCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_date_and_time, "field 'txtDateAndTime' and method 'dateAndTimeClick'");
    target.txtDateAndTime = Utils.castView(view, R.id.txt_date_and_time, "field 'txtDateAndTime'", TextView.class);
    viewDateAndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View butterKnifeView) {
        target.dateAndTimeClick();
      }
    });
    target.verticleViewForPromoCodeAndDateTime = Utils.findRequiredView(source, R.id.vv_promo_code_and_date_time, "field 'verticleViewForPromoCodeAndDateTime'");
    target.linearLayoutDateAndTime = Utils.findRequiredViewAsType(source, R.id.lin_layout_date_time, "field 'linearLayoutDateAndTime'", LinearLayout.class);
    // The request button gets the same debouncing, which keeps rapid taps from calling
    // requestRideClick twice in a row.
    view = Utils.findRequiredView(source, R.id.btn_request_ride, "field 'btnRequestRide' and method 'requestRideClick'");
    target.btnRequestRide = Utils.castView(view, R.id.btn_request_ride, "field 'btnRequestRide'", Button.class);
    viewRequestRide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View butterKnifeView) {
        target.requestRideClick();
      }
    });
    // The payment label and the promo layout have no fields; they are only extra click targets for
    // paymentModeClick and promoCodeClick.
    view = Utils.findRequiredView(source, R.id.txt_payment_mode_label, "method 'paymentModeClick'");
    viewPaymentModeLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View butterKnifeView) {
        target.paymentModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_layout_promocode, "method 'promoCodeClick'");
    viewPromoCodeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View butterKnifeView) {
        target.promoCodeClick();
      }
    });
    // The toolbar back button goes through toolbarBackButtonPress, which ends in onBackPressed.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View butterKnifeView) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared first, so a second unbind finds null and throws instead of
    // touching released views.
    RideLaterConfirmBookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's references to the view hierarchy.
    target.toolbarTitle = null;
    target.txtPickLocation = null;
    target.txtDropLocation = null;
    target.txtFareEstimateAmount = null;
    target.txtPaymentMode = null;
    target.txtCardNumber = null;
    target.txtPromoCodeLabel = null;
    target.txtPromoCode = null;
    target.txtDateAndTime = null;
    target.verticleViewForPromoCodeAndDateTime = null;
    target.linearLayoutDateAndTime = null;
    target.btnRequestRide = null;

    // Each listener is removed before its view reference is dropped, so a click after unbind
    // cannot reach the activity.
    viewPaymentMode.setOnClickListener(null);
    viewPaymentMode = null;
    viewCardNumber.setOnClickListener(null);
    viewCardNumber = null;
    viewPromoCodeLabel.setOnClickListener(null);
    viewPromoCodeLabel = null;
    viewDateAndTime.setOnClickListener(null);
    viewDateAndTime = null;
    viewRequestRide.setOnClickListener(null);
    viewRequestRide = null;
    viewPaymentModeLabel.setOnClickListener(null);
    viewPaymentModeLabel = null;
    viewPromoCodeLayout.setOnClickListener(null);
    viewPromoCodeLayout = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
