/*
 * Connects BiddingConfirmBookingActivity's view fields and click handlers to a layout. The
 * constructor looks up each required view by id, casts it into the matching field, and attaches a
 * debouncing click listener that calls the activity method. Both txt_payment_mode and its label
 * lead to paymentModeClick, and both the promo label and the promo layout lead to promoCodeClick.
 * The view references kept in fields let unbind detach those listeners later. unbind may run only
 * once: it clears the activity's view fields and every listener, and a second call throws.
 */
package com.talronia.ui.passenger.bidding.booking;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class BiddingConfirmBookingActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated call is detected.
     */
    private BiddingConfirmBookingActivity target;

    /**
     * This and the other view references below are kept only so unbind can remove their listeners.
     */
    private View paymentModeView;

    private View cardNumberView;

    private View promoCodeLabelView;

    private View requestRideView;

    private View paymentModeLabelView;

    private View promoCodeLayoutView;

    private View backButtonView;

    public BiddingConfirmBookingActivity_ViewBinding(BiddingConfirmBookingActivity target) {
        // Defaults to the window's decor view, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public BiddingConfirmBookingActivity_ViewBinding(final BiddingConfirmBookingActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView helpers throw when an id is missing from the layout, so a layout
        // that lacks one of these views fails at bind time rather than later with a null field.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.txtPickLocation = Utils.findRequiredViewAsType(source, R.id.txt_cnf_booking_pick_location, "field 'txtPickLocation'", TextView.class);
        target.txtDropLocation = Utils.findRequiredViewAsType(source, R.id.txt_cnf_booking_drop_location, "field 'txtDropLocation'", TextView.class);
        target.txtFareEstimateAmount = Utils.findRequiredViewAsType(source, R.id.txt_fare_estimate_amt, "field 'txtFareEstimateAmount'", TextView.class);
        // Looked up as a plain View first because the same view is both stored in a field and
        // given a listener; the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.txt_payment_mode, "field 'txtPaymentMode' and method 'paymentModeClick'");
        target.txtPaymentMode = Utils.castView(view, R.id.txt_payment_mode, "field 'txtPaymentMode'", TextView.class);
        paymentModeView = view;

        // DebouncingOnClickListener ignores further clicks on any bound view until the next frame,
        // so taps in quick succession run only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.paymentModeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_card_number, "field 'txtCardNumber' and method 'changeAddCardClick'");
        target.txtCardNumber = Utils.castView(view, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
        cardNumberView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeAddCardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_apply_promo_code_label, "field 'txtPromoCodeLabel' and method 'promoCodeClick'");
        target.txtPromoCodeLabel = Utils.castView(view, R.id.txt_apply_promo_code_label, "field 'txtPromoCodeLabel'", TextView.class);
        promoCodeLabelView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.promoCodeClick();
            }
        });
        target.txtPromoCode = Utils.findRequiredViewAsType(source, R.id.txt_promo_code, "field 'txtPromoCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_request_ride, "field 'btnRequestRide' and method 'requestRideClick'");
        target.btnRequestRide = Utils.castView(view, R.id.btn_request_ride, "field 'btnRequestRide'", Button.class);
        requestRideView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.requestRideClick();
            }
        });
        // The label has no field of its own; it only forwards clicks to paymentModeClick, like
        // txt_payment_mode.
        view = Utils.findRequiredView(source, R.id.txt_payment_mode_label, "method 'paymentModeClick'");
        paymentModeLabelView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.paymentModeClick();
            }
        });
        // The promo layout likewise only forwards clicks, in its case to promoCodeClick.
        view = Utils.findRequiredView(source, R.id.ln_layout_promocode, "method 'promoCodeClick'");
        promoCodeLayoutView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.promoCodeClick();
            }
        });
        // The back arrow goes through toolbarBackButtonPress, which runs onBackPressed and so
        // returns RESULT_CANCELED.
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
        BiddingConfirmBookingActivity target = this.target;
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the fields drops the activity's references to its views once onDestroy has run.
        target.toolbarTitle = null;
        target.txtPickLocation = null;
        target.txtDropLocation = null;
        target.txtFareEstimateAmount = null;
        target.txtPaymentMode = null;
        target.txtCardNumber = null;
        target.txtPromoCodeLabel = null;
        target.txtPromoCode = null;
        target.btnRequestRide = null;

        // Each listener is removed before its reference is cleared, so the views no longer point
        // back at the activity.
        paymentModeView.setOnClickListener(null);
        paymentModeView = null;
        cardNumberView.setOnClickListener(null);
        cardNumberView = null;
        promoCodeLabelView.setOnClickListener(null);
        promoCodeLabelView = null;
        requestRideView.setOnClickListener(null);
        requestRideView = null;
        paymentModeLabelView.setOnClickListener(null);
        paymentModeLabelView = null;
        promoCodeLayoutView.setOnClickListener(null);
        promoCodeLayoutView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
