/*
 * Screen where a user enters an email or a phone number to start a password reset. While the user
 * types, the country code spinner appears only for digit-only input. The submit click builds a
 * ForgetPasswordRequestModel holding either the phone number and code or the email, and hands it
 * to the injected presenter. The presenter answers through the ForgotPasswordView methods to show
 * loading and messages and, on success, calls navigateToOtp, which reads the same field again to
 * tell the OTP screen what kind of value was sent. Views are bound in onCreate and unbound in
 * onDestroy.
 */
package com.talronia.ui.common.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

import dagger.android.support.DaggerAppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.ui.common.adapter.SpinnerStringAdapter;
import com.talronia.ui.common.forgotpassword.model.ForgetPasswordRequestModel;
import com.talronia.ui.common.otpverification.OTPVerificationActivity;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivity;

import java.lang.reflect.Field;

import javax.inject.Inject;

public class ForgotPasswordActivity extends DaggerAppCompatActivity
        implements ForgotPasswordContract.ForgotPasswordView {

    @Inject
    public ForgotPasswordContract.ForgotPasswordPresenter presenter;

    @BindView(R.id.et_forgot_password_email)
    EditText etForgotPasswordEmail;
    @BindView(R.id.btn_forgot_password_submit)
    Button btnSubmit;
    @BindView(R.id.cordinate_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.vv_country_code)
    View countryCodeUnderline;
    @BindView(R.id.spn_country_code)
    Spinner spnCountryCode;
    /**
     * The empty string also matches, so an empty field takes the phone branch in
     * forgetPasswordClick and reaches the presenter with an empty phone number, where
     * validateRequest rejects it.
     */
    String numericPattern = "^[0-9]*$";
    private Unbinder unbinder;

    private void showSnackbar(String stringId){
        AppUtils.showSnackbar(coordinatorLayout, stringId, Snackbar.LENGTH_LONG);
    }

    // Limits the height of the country code dropdown through the spinner's private popup field.
    private void limitSpinnerHeight() {
        try {
            // Spinner keeps its dropdown in a private field, so reflection is used to reach it. If
            // the field is absent or inaccessible, or holds something other than a
            // ListPopupWindow, the catch below leaves the default height in place.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            final ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spnCountryCode);
            // ListPopupWindow.setHeight takes pixels, so this height stays the same on every
            // screen density.
            popupWindow.setHeight(800);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }

    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int btnVisibility) {
            if (charSequence.toString().length() > 0 && charSequence.toString().trim().matches(numericPattern)) {
                btnVisibility = View.VISIBLE;
            } else {
                btnVisibility = View.GONE;
            }
            spnCountryCode.setVisibility(btnVisibility);
            countryCodeUnderline.setVisibility(btnVisibility);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // not required
        }
    };

    private void attachEmailWatcher() {
        etForgotPasswordEmail.addTextChangedListener(emailTextWatcher);
    }

    @Override
    public void showLoading() {
        UiUtils.showLoading((Context) this);
    }

    @Override
    public void showMessageById(int messageId) {
        showSnackbar(getString(messageId));
    }

    @Override
    public void showMessage(String message) {
        showSnackbar(message);
    }

    @Override
    public void hideLoading() {
        UiUtils.dismissProgress();
    }

    @Override
    public void navigateToOtp() {
        Intent otpIntent = new Intent(this, OTPVerificationActivity.class);
        if (etForgotPasswordEmail.getText().toString().trim().matches(numericPattern)) {
            otpIntent.putExtra("ForgotPasswordValueType", "mobile");
            otpIntent.putExtra("CountryCode", spnCountryCode.getSelectedItem().toString());
        } else {
            otpIntent.putExtra("ForgotPasswordValueType", "email");
        }

        otpIntent.putExtra("ForgotPasswordValue", etForgotPasswordEmail.getText().toString().trim());
        startActivity(otpIntent);
    }

    @OnClick(R.id.btn_forgot_password_submit)
    public void forgetPasswordClick() {
        final ForgetPasswordRequestModel requestModel = new ForgetPasswordRequestModel();

        // Digit-only input is sent as a phone number with the selected country code. Any other
        // input is sent as the email ID, untrimmed, although navigateToOtp passes the trimmed
        // text.
        if (etForgotPasswordEmail.getText().toString().trim().matches(numericPattern)) {
            requestModel.setPhoneNum(etForgotPasswordEmail.getText().toString().trim());
            requestModel.setNumCountryCode(spnCountryCode.getSelectedItem().toString().replace("", ""));
        } else {
            requestModel.setEmailId(etForgotPasswordEmail.getText().toString());
        }

        // Validation, adding the role ID, showing the loading indicator and making the network
        // call all happen inside the presenter.
        presenter.submitForgotPassword(requestModel);
    }

    @OnClick(R.id.img_forgot_password_back)
    void toolbarBackButtonPress() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = null;
        if (AppConfig.isPassengerRole()) {
            intent = new Intent(this, LoginPassengerActivity.class);
        } else {
            intent = new Intent(this, DriverLoginActivity.class);
        }
        // With NEW_TASK and CLEAR_TASK set, the existing task, this screen included, is cleared
        // and the role's login screen starts a new one instead of the back stack being popped.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_forgot_password);
        unbinder = ButterKnife.bind(this);

        SpinnerStringAdapter adapter = new SpinnerStringAdapter(this, getResources().getStringArray(R.array.array_country_code), Color.BLACK);
        spnCountryCode.setAdapter(adapter);

        // A saved country code preselects the spinner. A code that is missing from the array gives
        // position -1, and the spinner falls back to the first entry.
        String savedCountryCode = presenter.getSavedCountryCode();
        if(!TextUtils.isEmpty(savedCountryCode)) {
            int spinnerPosition = adapter.getPosition(savedCountryCode);
            spnCountryCode.setSelection(spinnerPosition >= 0 ? spinnerPosition : 0);
        }

        // Both helpers use bound views, so they run after ButterKnife.bind and after the adapter
        // is set.
        limitSpinnerHeight();
        attachEmailWatcher();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields and click listeners that ButterKnife.bind set up in onCreate.
        unbinder.unbind();
    }
}
