/*
 * Driver login screen that reads an email or phone number, a password and a country code, and
 * passes every user action to the injected presenter. The presenter calls back through the
 * DriverLoginView methods to show errors, toggle the country code spinner, show progress or move
 * to another screen. onCreate binds the views, fills the spinner from a string array, preselects
 * the stored user's code and caps the dropdown height. A login click first starts a Firebase token
 * fetch when no token is stored, then asks the presenter to log in. Views are unbound in
 * onDestroy.
 */
package com.talronia.ui.driver.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.signup.DriverSignupActivity;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * <p>
 * The login screen contains two sign in methods i.e using email and mobile number
 */
public class DriverLoginActivity extends TripNotificationActivity implements
        DriverLoginContract.DriverLoginView {

    /**
     * onCreate calls presenter.getCountryCode(), so this field must be injected before onCreate
     * runs.
     */
    @Inject
    public DriverLoginContract.DriverLoginPresenter presenter;
    @BindView(R.id.edt_driver_login_email)
    EditText etEmail;
    @BindView(R.id.edt_driver_login_password)
    EditText etPassword;
    @BindView(R.id.img_driver_login_show_password)
    ImageView imgShowPassword;
    @BindView(R.id.spn_country_code)
    Spinner spinerCountryCode;
    @BindView(R.id.cordinate_layout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Tracks whether the password is shown as plain text; it starts false and only
     * showPasswordClick flips it.
     */
    private boolean passwordVisible;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy; unbinding a second time
     * throws IllegalStateException.
     */
    private Unbinder unbinder;

    @OnClick(R.id.img_driver_login_show_password)
    public void showPasswordClick() {
        // The text length doubles as the cursor position to restore. With an empty field the click
        // does nothing, so the icon state and passwordVisible stay unchanged.
        int cursorPosition = etPassword.getText().length();
        if (cursorPosition > 0) {
            if (!passwordVisible) {
                passwordVisible = true;
                imgShowPassword.setSelected(true);
                // HideReturnsTransformationMethod shows the characters, while
                // PasswordTransformationMethod in the other branch masks them again.
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordVisible = false;
                imgShowPassword.setSelected(false);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the transformation changes, e.g.
            // after the 8th character for an 8-character password.
            etPassword.setSelection(cursorPosition);
        }
    }

    private void showSnackbar(String errorMsg) {
        AppUtils.showErrorSnackbar(coordinatorLayout, errorMsg);
    }

    @Override
    public void showEmailError() {
        showSnackbar(getString(R.string.login_error_msg_for_email));
    }

    @Override
    public void showMessage(String errorMsg) {
        // Shows a server-supplied message as is, in the same error snackbar the fixed-string
        // errors use.
        AppUtils.showErrorSnackbar(coordinatorLayout, errorMsg);
    }

    @Override
    public void showEmailOrNumberError() {
        showSnackbar(getString(R.string.login_error_msg_for_email_or_number));
    }

    @Override
    public void showPasswordError() {
        showSnackbar(getString(R.string.login_error_msg_for_password));
    }

    @Override
    public void showInvalidCredentialsError() {
        showSnackbar(getString(R.string.msg_invalid_login_credentials));
    }

    @Override
    public void openForgotPasswordScreen() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @Override
    public void openHomeScreen() {
        startActivity(new Intent(this, DriverHomeActivity.class));
        // finish takes the login screen off the back stack, so Back from the home screen does not
        // return here.
        finish();
    }

    @OnClick(R.id.txt_driver_login_forgot_password)
    public void forgotPassword() {
        presenter.onForgotPasswordClick();
    }

    @OnClick(R.id.txt_driver_login_signup)
    public void signupClick() {
        startActivity(new Intent(this, DriverSignupActivity.class));
    }

    @Override
    public void hideCountryCode() {
        spinerCountryCode.setVisibility(View.GONE);
    }

    @Override
    public void showCountryCode() {
        spinerCountryCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public void openOtpScreen() {
        Intent intent = new Intent(this, OTPVerificationLoginActivity.class);
        // Both values come from the stored user and are empty strings when none is stored;
        // FromEditProfileScreen is always false on this path, and the login screen finishes after
        // starting the OTP screen.
        intent.putExtra("MobileNumber", presenter.getPhoneNumber());
        intent.putExtra("CountryCode", presenter.getCountryCode());
        intent.putExtra("FromEditProfileScreen", false);
        startActivity(intent);
        finish();
    }

    @Override
    public String getCountryCode() {
        // Returns an empty string instead of null when the spinner is unbound or has no selection,
        // so the presenter always gets a non-null code.
        if (spinerCountryCode != null && spinerCountryCode.getSelectedItem() != null)
            return spinerCountryCode.getSelectedItem().toString();
        else
            return "";
    }

    @OnClick(R.id.btn_driver_login)
    public void loginClick() {
        // Request the notification token if not already present before logging in
        requestFirebaseTokenIfMissing();
        // The token fetch is asynchronous, so onLoginClick runs at once and builds its request
        // with whatever token is stored at that moment; a token that arrives later is stored only
        // for later use.
        presenter.onLoginClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_login);
        // Binding must come before the spinner is used below; until then spinerCountryCode is
        // null.
        unbinder = ButterKnife.bind(this);
        SpinnerStringAdapter countryCodeAdapter = new SpinnerStringAdapter(this, getResources().getStringArray(R.array.array_country_code), -1);
        spinerCountryCode.setAdapter(countryCodeAdapter);
        String countryCode = "" + presenter.getCountryCode();
        // presenter.getCountryCode returns an empty string when no user or code is stored, and in
        // that case no preselection is made.
        if (!TextUtils.isEmpty(countryCode)) {
            // getPosition returns -1 when the stored code is not among the array entries, and the
            // first entry is then selected, e.g. a code missing from the list falls back to
            // position 0.
            int spinnerPosition = countryCodeAdapter.getPosition(countryCode);
            spinerCountryCode.setSelection(spinnerPosition >= 0 ? spinnerPosition : 0);
        }
        // Runs after the adapter is set; it changes only the dropdown height and leaves the
        // selection as it is.
        limitSpinnerDropdownHeight();
    }
    // Limit height of country code spinner through reflection on its private popup

    private void limitSpinnerDropdownHeight() {

        // Reads Spinner's private mPopup field by reflection. This works only where that field
        // exists and holds a ListPopupWindow; any of the caught failures leaves the default
        // dropdown height in place.
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            android.widget.ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(spinerCountryCode);

            // set popupWindow height to 800px
            popupWindow.setHeight(800);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbinding, the bound view fields are null, so no view code may run later.
        unbinder.unbind();
    }

    /**
     * Linked to the email field's text watcher, so on every edit the presenter shows or hides the
     * country code spinner depending on whether the text is numeric.
     */
    @OnTextChanged
    void onTextChanged() {
        presenter.onEmailChanged();
    }

    @Override
    public void showProgressDialog() {
        UiUtils.showLoading(this);
    }

    private void requestFirebaseTokenIfMissing() {
        // Skips the fetch when there is no presenter or when a token is already stored; a null or
        // empty token counts as missing.
        if (presenter != null && TextUtils.isEmpty(presenter.getNotificationToken())) {
            fetchFirebaseToken();
        }
    }

    private void fetchFirebaseToken() {
        // No request is made offline, and login goes on without a fresh token. The listener is
        // registered with this activity, so the Tasks API removes it when the activity stops.
        if (NetworkChecker.getInstance().isConnected(this)) {
            //retrieve firebase token for this device
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    String token = instanceIdResult.getToken();
                    com.b.common.log.Logger.error("loginFirebaseToken received");
                    //save token so we can use it later
                    if (!TextUtils.isEmpty(token)) {
                        // Only a non-empty token is passed to the presenter, which stores it
                        // through the model.
                        presenter.onNotificationTokenReceived(token);
                    }
                }

            });
        }
    }

}
