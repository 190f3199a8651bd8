/*
 * Collects a four-digit OTP in four one-character boxes and sends it for verification, or asks for
 * a new code, in the forgot-password flow. onCreate binds the views, attaches the focus-moving
 * watchers and reads the value, its type and the country code from the launching intent; those
 * three fields then decide the request shape built by otpVerification and resendOtp. The injected
 * presenter does the network work and reports back through the OtpView methods here for progress,
 * messages, clearing the boxes and opening the reset-password screen. Both the system back key and
 * the toolbar back image restart the role's login screen in a fresh task.
 */
package com.talronia.ui.common.otpverification;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.networkutil.model.requestmodels.OtpVerificationRequestModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.forgotpassword.model.ForgetPasswordRequestModel;
import com.talronia.ui.common.resetpassword.ResetPasswordActivity;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivity;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

public class OTPVerificationActivity extends DaggerAppCompatActivity implements OtpContract.OtpView {

    @BindView(R.id.et_otp_code_digit_one)
    EditText etOtpDigitOne;
    @BindView(R.id.et_otp_code_digit_second)
    EditText etOtpDigitTwo;
    @BindView(R.id.et_otp_code_digit_three)
    EditText etOtpDigitThree;
    @BindView(R.id.et_otp_code_digit_four)
    EditText etOtpDigitFour;
    @BindView(R.id.txt_otp_verification_msg)
    TextView txtOtpVerificationMsg;
    @BindView(R.id.txt_change_mobile_number)
    TextView txtChangeMobileNumber;
    @BindView(R.id.txt_change_country_code)
    TextView txtChangeCountryCode;

    /**
     * Filled in by injection; otpVerification, resendOtp and the watchers rely on it only after
     * onCreate.
     */
    @Inject
    public OtpContract.OtpPresenter presenter;

    private Unbinder unbinder;
    /**
     * Read from the intent in onCreate; a type of "mobile" means the value is a phone number sent
     * with countryCode, and any other type sends the value as an email id.
     */
    String forgotPasswordValue;
    String forgotPasswordValueType;
    String countryCode;
    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;

    private void setupOtpWatchers() {
        etOtpDigitOne.addTextChangedListener(otpDigitOneWatcher);
        etOtpDigitTwo.addTextChangedListener(otpDigitTwoWatcher);
        etOtpDigitThree.addTextChangedListener(otpDigitThreeWatcher);
        etOtpDigitFour.addTextChangedListener(otpDigitFourWatcher);
    }

    /**
     * Keeps a single character in the first box and moves focus to the second once it holds one.
     */
    private TextWatcher otpDigitOneWatcher = new TextWatcher() {
        String previousText;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().length() >= 1) {
                // Go to next field
                etOtpDigitTwo.requestFocus();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Snapshot of the box before the edit, used to undo an edit that leaves more than one
            // character.
            previousText = etOtpDigitOne.getText().toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: the box holds "4" and the user types "7"; the text becomes "47",
            // previousText is "4", so "4" is put back and the first digit wins.
            if (s.length() > 1) {
                // This setText reruns the watcher with one character, so the nested pass only
                // moves focus and does not restore again.
                etOtpDigitOne.setText(previousText);
            }
        }
    };

    private TextWatcher otpDigitTwoWatcher = new TextWatcher() {
        String previousText;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Emptying the box, as backspace does, sends focus back to the first box; any content
            // sends it forward to the third.
            if (s.toString().length() == 0) {
                // Backspace pressed
                etOtpDigitOne.requestFocus();
            } else if (s.toString().length() == 1) {
                etOtpDigitThree.requestFocus();
            } else if (s.toString().length() > 1) {
                etOtpDigitThree.requestFocus();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = etOtpDigitTwo.getText().toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 1) {
                etOtpDigitTwo.setText(previousText);
            }
        }
    };

    private TextWatcher otpDigitThreeWatcher = new TextWatcher() {
        String previousText;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same pattern one step along: empty goes back to the second box, any content goes on
            // to the fourth.
            if (s.toString().length() == 0) {
                // Backspace pressed
                etOtpDigitTwo.requestFocus();
            } else if (s.toString().length() == 1) {
                etOtpDigitFour.requestFocus();
            } else if (s.toString().length() > 1) {
                etOtpDigitFour.requestFocus();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = etOtpDigitThree.getText().toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 1) {
                etOtpDigitThree.setText(previousText);
            }
        }
    };

    /**
     * The last box only moves focus back to the third when emptied; unlike the other three it
     * neither advances focus nor trims extra characters.
     */
    private TextWatcher otpDigitFourWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().length() == 0) {
                etOtpDigitThree.requestFocus();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void showProgress() {
        UiUtils.showLoading(this);
    }

    @Override
    public void showSuccessMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, 1);
    }

    @Override
    public void hideProgress() {
        UiUtils.dismissProgress();
    }

    @Override
    public void showErrorMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void clearOtpFields() {
        // Each setText("") fires the watchers: clearing the second, third and fourth boxes moves
        // focus back a step each and leaves it on the third, so the final line returns focus to
        // the first box.
        etOtpDigitOne.setText("");
        etOtpDigitTwo.setText("");
        etOtpDigitThree.setText("");
        etOtpDigitFour.setText("");
        etOtpDigitOne.requestFocus();
    }

    @Override
    public void navigateToResetPassword(String otpId) {
        Intent intent = new Intent(OTPVerificationActivity.this, ResetPasswordActivity.class);
        // The reset-password screen receives the otp id from the verified response under the
        // "otp_id" extra.
        intent.putExtra("otp_id", otpId);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Intent intent;
        // The role decides which login screen is restarted.
        if (AppConfig.isPassengerRole()) {
            intent = new Intent(OTPVerificationActivity.this, LoginPassengerActivity.class);
        } else {
            intent = new Intent(OTPVerificationActivity.this, DriverLoginActivity.class);
        }
        // NEW_TASK with CLEAR_TASK discards this activity and the rest of the task, so back cannot
        // return here; super.onBackPressed is not called.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);

        // Must come before setupOtpWatchers because the EditText fields are null until bound; the
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);

        setupOtpWatchers();

        forgotPasswordValue = getIntent().getStringExtra("ForgotPasswordValue");
        // The type extra is required: if it is missing the field is null and the equals call below
        // throws.
        forgotPasswordValueType = getIntent().getStringExtra("ForgotPasswordValueType");
        countryCode = getIntent().getStringExtra("CountryCode");

        txtOtpVerificationMsg.setText(getString(R.string.otp_verification_msg_for_mobile));
        // Any non-mobile value is shown alone with the country code hidden; a mobile number is
        // shown next to its visible country code.
        if (!forgotPasswordValueType.equals("mobile")) {
            txtChangeMobileNumber.setText(forgotPasswordValue);
            txtChangeCountryCode.setVisibility(View.GONE);
        } else {
            txtChangeMobileNumber.setText(forgotPasswordValue);
            txtChangeCountryCode.setText(countryCode);
            txtChangeCountryCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_otp_verification)
    public void otpVerification() {

        // Empty boxes add nothing, so "1", "", "3", "4" gives the three-character "134", which is
        // sent as it is.
        String otp = etOtpDigitOne.getText().toString() + etOtpDigitTwo.getText().toString() + etOtpDigitThree.getText().toString() + etOtpDigitFour.getText().toString();
        String roleId = presenter.getRoleId();

        // A mobile request carries country code, number, code and role id; any other type sends
        // the value without a country code.
        if (forgotPasswordValueType.equals("mobile")) {
            presenter.verifyOtp(new OtpVerificationRequestModel(countryCode.replace("", ""), forgotPasswordValue, otp, roleId));
        } else {
            presenter.verifyOtp(new OtpVerificationRequestModel(forgotPasswordValue, otp, roleId));
        }
    }

    @OnClick(R.id.txt_otp_verification_resend)
    public void resendOtp() {

        // The role id is not set here; OtpPresenterImpl.resendOtp adds it from the session before
        // sending.
        ForgetPasswordRequestModel forgetPasswordRequestModel = new ForgetPasswordRequestModel();
        if (forgotPasswordValueType.equals("mobile")) {
            forgetPasswordRequestModel.setPhoneNum(forgotPasswordValue);
            forgetPasswordRequestModel.setNumCountryCode(countryCode.replace("", ""));
        } else {
            forgetPasswordRequestModel.setEmailId(forgotPasswordValue);
        }

        presenter.resendOtp(forgetPasswordRequestModel);
    }

    @OnClick(R.id.img_otp_verification_back)
    void toolbarBackButtonPress() {
        // Runs the same restart-login flow as the system back key.
        onBackPressed();
    }
}
