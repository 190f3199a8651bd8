/*
 * Connects the activity's layout to its fields and click handlers, and undoes that on unbind. The
 * constructor finds every required view by id, writes it into the activity's package-visible
 * fields, and puts debouncing listeners on the verify button, the resend text and the toolbar back
 * image that call otpVerification, resendOtp and toolbarBackButtonPress. unbind is reached through
 * the Unbinder the activity keeps and calls in onDestroy; it clears those fields and listeners,
 * and a second call throws.
 */
package com.talronia.ui.common.otpverification;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OTPVerificationActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
     */
    private OTPVerificationActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View otpVerificationButtonWidget;
    private View resendOtpButtonWidget;
    private View toolbarButtonWidget;

    public OTPVerificationActivity_ViewBinding(final OTPVerificationActivity otpVerificationActivity, View source) {
        this.target = otpVerificationActivity;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        otpVerificationActivity.etOtpDigitOne = Utils.findRequiredViewAsType(source, R.id.et_otp_code_digit_one, "field 'etOtpDigitOne'", EditText.class);
        otpVerificationActivity.etOtpDigitTwo = Utils.findRequiredViewAsType(source, R.id.et_otp_code_digit_second, "field 'etOtpDigitTwo'", EditText.class);
        otpVerificationActivity.etOtpDigitThree = Utils.findRequiredViewAsType(source, R.id.et_otp_code_digit_three, "field 'etOtpDigitThree'", EditText.class);
        otpVerificationActivity.etOtpDigitFour = Utils.findRequiredViewAsType(source, R.id.et_otp_code_digit_four, "field 'etOtpDigitFour'", EditText.class);
        otpVerificationActivity.txtOtpVerificationMsg = Utils.findRequiredViewAsType(source, R.id.txt_otp_verification_msg, "field 'txtOtpVerificationMsg'", TextView.class);
        otpVerificationActivity.txtChangeMobileNumber = Utils.findRequiredViewAsType(source, R.id.txt_change_mobile_number, "field 'txtChangeMobileNumber'", TextView.class);
        otpVerificationActivity.txtChangeCountryCode = Utils.findRequiredViewAsType(source, R.id.txt_change_country_code, "field 'txtChangeCountryCode'", TextView.class);
        otpVerificationActivity.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        View view = Utils.findRequiredView(source, R.id.btn_otp_verification, "method 'otpVerification'");
        otpVerificationButtonWidget = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // previous one, so a fast double tap on verify sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                otpVerificationActivity.otpVerification();
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_otp_verification_resend, "method 'resendOtp'");
        resendOtpButtonWidget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                otpVerificationActivity.resendOtp();
            }
        });

        view = Utils.findRequiredView(source, R.id.img_otp_verification_back, "method 'toolbarBackButtonPress'");
        toolbarButtonWidget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                otpVerificationActivity.toolbarBackButtonPress();
            }
        });
    }

    @Override
    public void unbind() {
        OTPVerificationActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so a repeated call fails the check above.
        this.target = null;

        activity.etOtpDigitOne = null;
        activity.etOtpDigitTwo = null;
        activity.etOtpDigitThree = null;
        activity.etOtpDigitFour = null;
        activity.txtOtpVerificationMsg = null;
        activity.txtChangeMobileNumber = null;
        activity.txtChangeCountryCode = null;
        activity.coordinatorLayout = null;

        // Removing the listeners drops their reference to the activity, so these views no longer
        // keep the destroyed activity reachable.
        otpVerificationButtonWidget.setOnClickListener(null);
        otpVerificationButtonWidget = null;
        resendOtpButtonWidget.setOnClickListener(null);
        resendOtpButtonWidget = null;
        toolbarButtonWidget.setOnClickListener(null);
        toolbarButtonWidget = null;
    }
}
