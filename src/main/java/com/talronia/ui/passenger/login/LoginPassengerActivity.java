/*
 * Runs the passenger login screen: the user types an email or phone number and a password and
 * picks a country code, and each click or text change is handed to the injected presenter. The
 * presenter answers through the View2 methods here, which show snackbars, toggle the password mask
 * and the country-code spinner, or leave the screen for OTP verification, home, signup or
 * forgot-password. Before each login attempt it asks Firebase for a push token if the presenter
 * has none stored, and the token comes back through onFcmTokenReceived. onCreate must bind the
 * views with ButterKnife before any of these callbacks can touch them.
 */
package com.talronia.ui.passenger.login;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.common.adapter.SpinnerStringAdapter;
import com.talronia.ui.common.forgotpassword.ForgotPasswordActivity;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.login.model.LoginCredentials;
import com.talronia.ui.passenger.signup.SignupActivity;

import java.lang.reflect.Field;

import javax.inject.Inject;


/**
 * This Class is used for PassengerLoginActivity.
 */
public class LoginPassengerActivity extends TripNotificationActivity implements LoginContract.View2 {


    /**
     * The Edt email.
     */
    @BindView(R.id.edt_login_email)
    EditText etEmail;
    /**
     * The Edt password.
     */
    @BindView(R.id.edt_login_password)
    EditText etPassword;

    /**
     * Holds this activity so that showProgressDialog can pass it to UiUtils.showLoading.
     */
    private Activity activity;
    /**
     * The Spiner country code.
     */
    @BindView(R.id.spn_country_code)
    Spinner spinerCountryCode;
    /**
     * The Is password shown.
     */
    private boolean passwordVisible;
    /**
     * The Img show password.
     */
    @BindView(R.id.img_login_show_password)
    ImageView imgShowPassword;

    /**
     * The Unbinder.
     */
    private Unbinder unbinder;

    /**
     * The Cordinate layout.
     */
    @BindView(R.id.cordinate_layout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Resolves the string resource first, because AppUtils.showErrorSnackbar takes text.
     */
    private void showSnackbar(@StringRes int message) {
        AppUtils.showErrorSnackbar(coordinatorLayout, getString(message));
    }


    /**
     * The Presenter.
     */
    @Inject
    public LoginContract.Presenter presenter;

    /**
     * This method is used for set spinner dropdown height.
     */
    private void setSpinnerDropdownHeight() {
        // Reads the Spinner's private mPopup field through reflection. If the field is missing, or
        // the popup is not a ListPopupWindow (as in dialog mode), the exception is caught and the
        // dropdown keeps its default height. The 800 is raw pixels, not dp.
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinerCountryCode);

            // Set popupWindow height to 800px
            popupWindow.setHeight(800);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }


    /**
     * This method is used to initialize progressDialog.
     */
    private void setupProgressDialog() {
        ProgressDialog pd = new ProgressDialog(this);
        // The dialog can be dismissed neither by the back key nor by touching outside it.
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        ProgressBar progress = new ProgressBar(LoginPassengerActivity.this);
        pd.addContentView(progress, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
    }


    /**
     * This Method is used to get fcm token.
     */
    private void ensureFirebaseToken() {
        // Skips the Firebase request when a token is already stored, so repeated login taps do not
        // refetch it.
        if (presenter != null && android.text.TextUtils.isEmpty(presenter.getFcmToken())) {
            fetchFirebaseToken();
        }
    }

    /**
     * This method is used to generating Token with fcm.
     */
    private void fetchFirebaseToken() {
        // Without a network no request is made, and the token stays empty until the next login
        // tap.
        if (NetworkChecker.getInstance().isNetworkAvailable(this)) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            String newToken = instanceIdResult.getToken();
                            com.b.common.log.Logger.error("loginFirebaseToken received");
                            // Empty tokens are dropped, so the presenter only stores a usable
                            // value.
                            if (!TextUtils.isEmpty(newToken)) {
                                presenter.onFcmTokenReceived(newToken);
                            }
                        }
                    });
        }
    }

    @Override
    public void openSignup() {
        startActivity(new Intent(LoginPassengerActivity.this, SignupActivity.class));

    }

    @Override
    public void showErrorRes(int messageRes) {
        showSnackbar(messageRes);
    }

    @Override
    public void showError(String errorMessage) {
        AppUtils.showErrorSnackbar(coordinatorLayout, errorMessage);
    }

    @Override
    public void openForgotPassword() {
        startActivity(new Intent(LoginPassengerActivity.this, ForgotPasswordActivity.class));
    }

    @Override
    public void showMessageRes(int messageRes) {
        showSnackbar(messageRes);
    }

    /**
     * Sends the mobile number and country code held by the presenter to the OTP screen.
     * FromEditProfileScreen false tells that screen the flow started at login. finish() keeps back
     * navigation from returning here.
     */
    @Override
    public void onSigninSuccess() {
        hideProgressDialog();
        Intent intent = new Intent(LoginPassengerActivity.this, OTPVerificationLoginActivity.class);
        intent.putExtra("MobileNumber", presenter.getMobileNumber());
        intent.putExtra("CountryCode", presenter.getCountryCode());
        intent.putExtra("FromEditProfileScreen", false);
        startActivity(intent);
        finish();
    }

    @Override
    public void openHome() {
        hideProgressDialog();
        startActivity(new Intent(LoginPassengerActivity.this, PassengerHomeActivity.class));
        finish();

    }


    @Override
    public void hideCountryCode() {
        spinerCountryCode.setVisibility(View.GONE);
    }

    @Override
    public void showCountryCode() {
        spinerCountryCode.setVisibility(View.VISIBLE);
    }

    /**
     * This method is used to initilaize forgotPassword Screen.
     */
    @OnClick(R.id.txt_login_forgot_password)
    public void forgotPassword() {
        presenter.onForgotPasswordClicked();
    }


    @Override
    public void showPassword() {
        passwordVisible = true;
        imgShowPassword.setSelected(true);
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public void hidePassword() {
        passwordVisible = false;
        imgShowPassword.setSelected(false);
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    /**
     * Login click.
     */
    @OnClick(R.id.btn_login)
    public void loginClick() {
        // The progress indicator is shown first, and the presenter's callbacks are expected to
        // hide it. The country code is only set when the spinner has a selection, otherwise it
        // stays at the LoginCredentials default. The token fetch is asynchronous, so
        // onLoginClicked can run before a new token arrives.
        showProgressDialog();
        LoginCredentials loginCredentials = new LoginCredentials();

        loginCredentials.setEmailOrNumber(etEmail.getText().toString());
        loginCredentials.setPassword(etPassword.getText().toString());
        if (spinerCountryCode.getSelectedItem() != null) {
            loginCredentials.setCountryCode(spinerCountryCode.getSelectedItem().toString());
        }

        ensureFirebaseToken();
        presenter.onLoginClicked(loginCredentials);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        activity = this;
        // Views are bound before the adapter and selection below use them. The returned Unbinder
        // is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        setupProgressDialog();

        SpinnerStringAdapter spinnerCountryCodeAdapter = new SpinnerStringAdapter(LoginPassengerActivity.this, getResources().getStringArray(R.array.array_country_code), -1);
        spinerCountryCode.setAdapter(spinnerCountryCodeAdapter);

        // Concatenation turns a null result into the text "null". That matches no entry, so
        // getPosition returns -1 and the first entry is selected.
        String code = "" + presenter.getInitialCountryCode() + "";
        if (!TextUtils.isEmpty(code)) {
            int spinnerPosition = spinnerCountryCodeAdapter.getPosition(code);
            spinerCountryCode.setSelection(spinnerPosition >= 0 ? spinnerPosition : 0);
        } else {
            spinerCountryCode.setSelection(0);

        }
        // Runs after the adapter is set, so the popup it resizes already exists.
        setSpinnerDropdownHeight();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and detaches the watchers and click listeners set up during
        // binding.
        unbinder.unbind();
    }

    @OnTextChanged(R.id.edt_login_email)
    void onEmailTextChanged() {
        // Every keystroke is forwarded, and the presenter decides from the text whether to show or
        // hide the country-code spinner.
        presenter.onEmailChanged(etEmail.getText().toString());

    }

    @OnTextChanged(R.id.edt_login_password)
    void onPasswordTextChanged(CharSequence charSequence) {
        // Spaces are stripped as they are typed: "ab c" becomes "abc" with the cursor at 3.
        // setText runs this watcher again, but the second pass finds no space and stops. The
        // cursor is moved to the end because setText resets it.
        if (etPassword.getText().toString().contains(" ")) {
            etPassword.setText(etPassword.getText().toString().replaceAll(" ", ""));
            etPassword.setSelection(etPassword.getText().length());
            etPassword.setError(getString(R.string.login_alert_password_space));
        }
    }

    /**
     * This method is used to show or hide or password.
     */
    @OnClick(R.id.img_login_show_password)
    public void showPasswordClick() {
        // The presenter gets the current state, not the new one, and flips it by calling
        // showPassword or hidePassword. Changing the transformation method resets the cursor, so
        // the saved length puts it back at the end.
        int positionPasswordCursor = etPassword.getText().length();
        presenter.onPasswordVisibilityChanged(passwordVisible);
        etPassword.setSelection(positionPasswordCursor);
    }

    @Override
    public void showProgressDialog() {
        UiUtils.showLoading(activity);
    }

    /**
     * This method is used to initiate signupActivity.
     */
    @OnClick(R.id.txt_login_signup_two)
    public void signupClick() {
        presenter.onSignupClicked();
    }

}
