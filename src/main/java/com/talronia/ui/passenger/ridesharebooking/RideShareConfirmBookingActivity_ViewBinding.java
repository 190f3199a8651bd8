/*
 * Connects the confirm-booking activity's layout to its fields and click handlers with
 * ButterKnife. The constructor looks up each view by id and stores it on the activity, and it
 * registers click listeners that call the activity's handler methods. unbind reverses every step.
 * Views that only carry a listener are kept in this object's own fields, so unbind can detach them
 * later.
 */
package com.talronia.ui.passenger.ridesharebooking;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class RideShareConfirmBookingActivity_ViewBinding implements Unbinder {
  private RideShareConfirmBookingActivity target;
  private View paymentModeView;
  private View cardNumberView;
  private View promoCodeLabelView;
  private View promoCodeView;
  private View requestRideView;
  private View selectSeatsValueView;
  private View paymentModeLabelView;
  private View selectSeatsLabelView;
  private View backButtonView;

  /**
   * Every lookup uses the "required" variants. If any id is missing from source, or has the wrong
   * type, construction fails with an exception whose text includes the quoted field or method
   * description.
   */
  public RideShareConfirmBookingActivity_ViewBinding(RideShareConfirmBookingActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable element, so it holds only the element currently being
    // wired.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtPickLocation = Utils.findRequiredViewAsType(source, R.id.txt_cnf_booking_pick_location, "field 'txtPickLocation'", TextView.class);
    target.txtDropLocation = Utils.findRequiredViewAsType(source, R.id.txt_cnf_booking_drop_location, "field 'txtDropLocation'", TextView.class);
    target.txtFareEstimateAmount = Utils.findRequiredViewAsType(source, R.id.txt_fare_estimate_amt, "field 'txtFareEstimateAmount'", TextView.class);
    // A view that is both a field and a click target is found once and then cast. The same View
    // object gets the field value, is remembered for unbind, and receives the listener.
    view = Utils.findRequiredView(source, R.id.txt_payment_mode, "field 'txtPaymentMode' and method 'paymentModeClick'");
    target.txtPaymentMode = Utils.castView(view, R.id.txt_payment_mode, "field 'txtPaymentMode'", TextView.class);
    paymentModeView = view;
    // DebouncingOnClickListener suppresses a second click that arrives before the first one's
    // dispatch has been re-enabled, so a fast double tap runs paymentModeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.paymentModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_card_number, "field 'txtCardNumber' and method 'changeAddCardClick'");
    target.txtCardNumber = Utils.castView(view, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
    cardNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.changeAddCardClick();
      }
    });
    // The promo label and the promo value both call promoCodeClick, so tapping either one opens
    // the same flow.
    view = Utils.findRequiredView(source, R.id.txt_apply_promo_code_label, "field 'txtPromoCodeLabel' and method 'promoCodeClick'");
    target.txtPromoCodeLabel = Utils.castView(view, R.id.txt_apply_promo_code_label, "field 'txtPromoCodeLabel'", TextView.class);
    promoCodeLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.promoCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_promo_code, "field 'txtPromoCode' and method 'promoCodeClick'");
    target.txtPromoCode = Utils.castView(view, R.id.txt_promo_code, "field 'txtPromoCode'", TextView.class);
    promoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.promoCodeClick();
      }
    });
    // The request-ride button goes through the same debounce. This keeps a double tap from calling
    // requestRideClick twice.
    view = Utils.findRequiredView(source, R.id.btn_request_ride, "field 'btnRequestRide' and method 'requestRideClick'");
    target.btnRequestRide = Utils.castView(view, R.id.btn_request_ride, "field 'btnRequestRide'", Button.class);
    requestRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.requestRideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_select_seats_value, "field 'txtSelectSeats' and method 'selectSeatsclick'");
    target.txtSelectSeats = Utils.castView(view, R.id.txt_select_seats_value, "field 'txtSelectSeats'", TextView.class);
    selectSeatsValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.selectSeatsclick();
      }
    });
    // The payment-mode label has no field on the activity. It only duplicates the click behaviour
    // of txtPaymentMode, and it is kept here so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.txt_payment_mode_label, "method 'paymentModeClick'");
    paymentModeLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.paymentModeClick();
      }
    });
    // The seats label works like the value view beside it: it calls selectSeatsclick but gets no
    // field.
    view = Utils.findRequiredView(source, R.id.txt_select_seats_label, "method 'selectSeatsclick'");
    selectSeatsLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.selectSeatsclick();
      }
    });
    // The back button is bound only for its click, which calls toolbarBackButtonPress.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, because the nulling below still
    // needs the activity.
    RideShareConfirmBookingActivity target = this.target;
    // A second unbind call finds target already null and throws, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout's views.
    target.toolbarTitle = null;
    target.txtPickLocation = null;
    target.txtDropLocation = null;
    target.txtFareEstimateAmount = null;
    target.txtPaymentMode = null;
    target.txtCardNumber = null;
    target.txtPromoCodeLabel = null;
    target.txtPromoCode = null;
    target.btnRequestRide = null;
    target.txtSelectSeats = null;

    // Each listener captures the activity. Removing it before dropping the view reference means
    // the views no longer keep the activity reachable.
    paymentModeView.setOnClickListener(null);
    paymentModeView = null;
    cardNumberView.setOnClickListener(null);
    cardNumberView = null;
    promoCodeLabelView.setOnClickListener(null);
    promoCodeLabelView = null;
    promoCodeView.setOnClickListener(null);
    promoCodeView = null;
    requestRideView.setOnClickListener(null);
    requestRideView = null;
    selectSeatsValueView.setOnClickListener(null);
    selectSeatsValueView = null;
    paymentModeLabelView.setOnClickListener(null);
    paymentModeLabelView = null;
    selectSeatsLabelView.setOnClickListener(null);
    selectSeatsLabelView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
