/*
 * Connects OTPVerificationLoginActivity to its layout. The constructor finds each view by id,
 * stores it in the activity's fields, and wires the edit icon, verify button, resend link and back
 * arrow to the activity's click methods. It keeps its own references to those four clickable views
 * so unbind can detach their listeners. unbind then empties the activity's view fields.
 */
package com.talronia.ui.common.otploginverification;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

//Otp binding class
public class OTPVerificationLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses a null value here to detect a repeated
     * call.
     */
    private OTPVerificationLoginActivity target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View imgEditView;
    private View otpVerificationButtonView;
    private View resendOtpView;
    private View backButtonView;

    /**
     * OTPVerificationLoginActivity_ViewBinding constructor
     * @param target  target
     * @param source  source
     */
    public OTPVerificationLoginActivity_ViewBinding(OTPVerificationLoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is missing or has
        // another type, so a layout mismatch shows up when binding rather than later.
        target.etOtpDigitOne = Utils.findRequiredViewAsType(source, R.id.et_otp_code_digit_one, "field 'etOtpDigitOne'",
                EditText.class);
        target.etOtpDigitTwo = Utils.findRequiredViewAsType(source, R.id.et_otp_code_digit_second, "field 'etOtpDigitTwo'",
                EditText.class);
        target.etOtpDigitThree = Utils.findRequiredViewAsType(source, R.id.et_otp_code_digit_three, "field 'etOtpDigitThree'",
                EditText.class);
        target.etOtpDigitFour = Utils.findRequiredViewAsType(source, R.id.et_otp_code_digit_four, "field 'etOtpDigitFour'",
                EditText.class);
        target.txtChangeMobileNumber = Utils.findRequiredViewAsType(source, R.id.txt_change_mobile_number,
                "field 'txtChangeMobileNumber'", TextView.class);
        target.txtChangeCountryCode = Utils.findRequiredViewAsType(source, R.id.txt_change_country_code,
                "field 'txtChangeCountryCode'", TextView.class);

        // The edit icon is both a field and a click target, so it is found once as a View and then
        // cast to ImageView.
        View view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'changeMobileNumber'");
        target.imgEdit = Utils.castView(view, R.id.img_edit,
                "field 'imgEdit'", ImageView.class);
        imgEditView = view;
        // The debouncing listener filters rapid repeat taps before calling the activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changeMobileNumber();
            }
        });

        target.txtOtpVerification = Utils.findRequiredViewAsType(source, R.id.txt_otp_verification_msg,
                "field 'txtOtpVerification'", TextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout,
                "field 'coordinatorLayout'", CoordinatorLayout.class);

        // Verify, resend and back are click targets only; no activity field receives these views.
        view = Utils.findRequiredView(source, R.id.btn_otp_verification, "method 'otpVerification'");
        otpVerificationButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.otpVerification();
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_otp_verification_resend, "method 'resendOtp'");
        resendOtpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.resendOtp();
            }
        });

        view = Utils.findRequiredView(source, R.id.img_otp_verification_back, "method 'toolbarBackButtonPress'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toolbarBackButtonPress();
            }
        });
    }

    @Override
    public void unbind() {
        OTPVerificationLoginActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Emptying the fields drops the activity's hold on the views.
        target.etOtpDigitOne = null;
        target.etOtpDigitTwo = null;
        target.etOtpDigitThree = null;
        target.etOtpDigitFour = null;
        target.txtChangeMobileNumber = null;
        target.txtChangeCountryCode = null;
        target.imgEdit = null;
        target.txtOtpVerification = null;
        target.coordinatorLayout = null;

        // Detaching the listeners drops the views' hold on the activity through these anonymous
        // classes.
        imgEditView.setOnClickListener(null);
        imgEditView = null;
        otpVerificationButtonView.setOnClickListener(null);
        otpVerificationButtonView = null;
        resendOtpView.setOnClickListener(null);
        resendOtpView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
