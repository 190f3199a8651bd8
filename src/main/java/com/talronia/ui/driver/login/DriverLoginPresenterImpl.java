/*
 * Presenter for driver login. onLoginClick reads the entered values from the view, validates them
 * and builds a sign-in request with device details and the role id, then shows progress and starts
 * the model's login call. LoginResponseCallback then hides the progress. On success it saves the
 * response and opens the home screen or the OTP screen, depending on whether the stored user's
 * phone is verified; on error it shows the server message. The other methods answer view queries
 * from the model's stored values.
 */
package com.talronia.ui.driver.login;

import android.os.Build;
import android.text.TextUtils;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.InputValidator;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.DeviceDetailModel;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.SigninRequestApiModel;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;
import com.talronia.ui.passenger.login.model.LoginCredentials;

public class DriverLoginPresenterImpl implements DriverLoginContract.DriverLoginPresenter {
    private final DriverLoginContract.DriverLoginView view;
    private final DriverLoginContract.DriverLoginModel model;

    // Constructor params(Dependency Injection)
    DriverLoginPresenterImpl(final DriverLoginContract.DriverLoginView view, final DriverLoginContract.DriverLoginModel model) {
        this.view = view;
        this.model = model;
    }

    private SigninRequestApiModel buildSigninRequest(String emailOrNumber, String countryCode, String password) {
        SigninRequestApiModel request;
        if (InputValidator.isNumeric(emailOrNumber))
            request = new SigninRequestApiModel(emailOrNumber, countryCode, password);
        else
            request = new SigninRequestApiModel(emailOrNumber, password);
        String deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
        // The device name is the role label followed by the model's app version, e.g. "Driver"
        // plus a stored version of 2.3 gives "Driver2.3".
        String deviceName = (AppConfig.isPassengerRole() ? "Passenger" : "Driver") + model.getAppVersion();
        String appVersion = "1.0";
        DeviceDetailModel deviceDetail = new DeviceDetailModel(deviceName, deviceOsVersion,
                appVersion);
        // Carries the notification token stored at this moment, which DriverLoginActivity tries to
        // fetch just before login when it is missing.
        deviceDetail.setNotificationToken(model.getNotificationToken());
        request.setDeviceDetails(deviceDetail);
        return request;
    }

    /**
     * Returns true if user input validation success
     *
     * @param credentials input params
     * @return true if validation success, false otherwise
     */
    private boolean validateInput(LoginCredentials credentials) {
        // Checks whether email or number is empty or null
        if (TextUtils.isEmpty(credentials.getEmailOrNumber())) {
            // Only the first failing check shows an error and stops validation; the password is
            // checked only after the email or number passes.
            view.showEmailOrNumberError();
            return false;
            // Checks whether email or number is valid
        } else if (!InputValidator.isNumeric(credentials.getEmailOrNumber())) {
            if (!InputValidator.isValidEmail(credentials.getEmailOrNumber())) {
                view.showEmailError();
                return false;
            }
        } else if (InputValidator.isNumeric(credentials.getEmailOrNumber())) {
            // Numeric entries must be 7 to 17 digits long inclusive, e.g. a 6-digit entry fails
            // with the invalid-credentials error, while 7 or 17 digits go on to the password
            // check.
            if (credentials.getEmailOrNumber().length() < 7 || credentials.getEmailOrNumber().length() > 17) {
                view.showInvalidCredentialsError();
                return false;
            }
        }
        // Checks whether password is empty or null
        if (TextUtils.isEmpty(credentials.getPassword())) {
            view.showPasswordError();
            return false;
        }
        return true;
    }

    @Override
    public void onLoginClick() {
        String email = view.getEmail();
        String password = view.getPassword();
        // The country code is read even for email logins, but buildSigninRequest uses it only for
        // numeric entries.
        String countryCode = view.getCountryCode();

        LoginCredentials credentials = new LoginCredentials();
        credentials.setEmailOrNumber(email);
        credentials.setPassword(password);

        // check validation
        if (validateInput(credentials)) {
            SigninRequestApiModel request = buildSigninRequest(email, countryCode, password);
            // The role id comes from the model and is set before the request is handed to login.
            request.setRoleId(model.getRoleId());
            // Progress shows only after validation passes, and the callback hides it on both
            // success and error.
            view.showProgressDialog();
            // LoginResponseCallback is an inner class, so its handlers reach this presenter's view
            // and model.
            model.login(request, new LoginResponseCallback());
        }
    }

    /**
     * Saves the notification token.
     *
     * @param token token received from firebase
     */
    @Override
    public void onNotificationTokenReceived(String token) {
        model.saveNotificationToken(token);
    }

    @Override
    public void onForgotPasswordClick() {
        view.openForgotPasswordScreen();
    }

    @Override
    public void onEmailChanged() {
        String emailOrPhoneNo = view.getEmail();
        // A null or non-numeric entry hides the spinner, e.g. typing "555" shows it and typing
        // "55a" hides it.
        if (emailOrPhoneNo != null && InputValidator.isNumeric(emailOrPhoneNo)) {
            view.showCountryCode();
        } else
            view.hideCountryCode();
    }

    @Override
    public String getSessionToken() {
        return model.getSessionToken();
    }

    @Override
    public String getPhoneNumber() {
        User user = model.getUser();
        // Returns an empty string, never null, when no user or phone number is stored, so the OTP
        // screen extra is always a string.
        if (user != null && !TextUtils.isEmpty(user.getPhoneNum()))
            return user.getPhoneNum();
        else
            return "";
    }

    @Override
    public String getCountryCode() {
        // Same rule as getPhoneNumber: an empty string when no user or code is stored, which also
        // makes onCreate skip the spinner preselection.
        if (model.getUser() != null && !TextUtils.isEmpty(model.getUser().getNumCountryCode()))
            return model.getUser().getNumCountryCode();
        else
            return "";
    }

    @Override
    public String getNotificationToken() {
        return model.getNotificationToken();
    }


    class LoginResponseCallback<T extends SigninResponseModel> extends ApiErrorSubscriber {

        private boolean isPhoneVerified() {
            // Runs after saveLoginResponse, so it reads the user as stored from this response; a
            // missing user counts as unverified and leads to the OTP screen.
            return model.getUser() != null && model.getUser().isPhoneNumVerified();
        }

        @Override
        public void onSuccess(Object data) {
            // The raw data is cast to SigninResponseModel, and a response of another type throws
            // ClassCastException here.
            handleLoginResponse((SigninResponseModel) data);
        }


        public void handleLoginResponse(SigninResponseModel data) {
            view.hideProgressDialog();
            // A null response only hides the progress and leaves the user on the login screen with
            // no message.
            if (data != null) {
                model.saveLoginResponse(data);
                if (isPhoneVerified()) {
                    view.openHomeScreen();
                } else {
                    view.openOtpScreen();
                }
            }
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideProgressDialog();
            // The server's error message is shown as is, in the activity's error snackbar.
            view.showMessage(error.getMessage());
        }
    }
}
