/*
 * Drives the login screen. It validates the entered email or phone number and password, builds a
 * sign-in request carrying device details and the stored notification token, and sends it through
 * the repository. The sign-in callback saves a non-null response. It then opens home or calls
 * onSigninSuccess, depending on whether the stored current user has a verified phone number.
 * Failures hide the progress dialog and show the server message. The other callbacks relay UI
 * events to the view, or read and store values through the repository.
 */
package com.talronia.ui.passenger.login;

import android.text.TextUtils;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.InputValidator;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.DeviceDetailModel;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.SigninRequestApiModel;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;
import com.talronia.passenger.R;
import com.talronia.ui.passenger.login.model.LoginCredentials;

public class LoginPresenterImpl implements LoginContract.Presenter {

    private final LoginContract.View2 view;
    private final LoginContract.Repository model;

    LoginPresenterImpl(LoginContract.View2 loginView, LoginContract.Repository modelView) {
        view = loginView;
        model = modelView;
    }



    /*-------------------Presenter callbacks - Start    ---------------------*/

    @Override
    public void onLoginClicked(LoginCredentials credentials) {
        // Only credentials that pass validation are sent. The role id comes from the repository
        // rather than from the form, and is set after the request is built.
        if (validateCredentials(credentials)) {
            SigninRequestApiModel signinRequestApiModel = buildSigninRequest(credentials);
            signinRequestApiModel.setRoleId(model.getRoleId());
            // A new callback is created for each sign-in. Its result arrives later, and the
            // callback hides the progress dialog only on a null response or an error.
            model.signIn(signinRequestApiModel, new SigninCallback());
        } else {
            // Validation has already shown its own error, so only the progress dialog is hidden
            // here.
            view.hideProgressDialog();
        }
    }

    /**
     * A purely numeric entry is treated as a phone number, so the country code is shown. Anything
     * else, such as an email address, hides it.
     */
    @Override
    public void onEmailChanged(String emailAddress) {
        // Emailaddress contains only numbers
        if (InputValidator.isNumeric(emailAddress)) view.showCountryCode();
        else view.hideCountryCode();
    }

    /**
     * A checked value of true hides the password and false shows it.
     */
    @Override
    public void onPasswordVisibilityChanged(boolean checked) {
        if (!checked) view.showPassword();
        else view.hidePassword();
    }

    @Override
    public void onForgotPasswordClicked() {
        view.openForgotPassword();
    }

    @Override
    public void onSignupClicked() {
        view.openSignup();
    }

    @Override
    public String getMobileNumber() {
        // Returns an empty string rather than null when there is no stored user or the user has no
        // phone number.
        User currentUser = model.getCurrentUser();
        if (currentUser == null ||
                TextUtils.isEmpty(currentUser.getPhoneNum())) return "";
        else return currentUser.getPhoneNum();
    }

    @Override
    public String getCountryCode() {
        // Uses the same empty-string fallback as getMobileNumber, here for the stored user's
        // number country code.
        if (model.getCurrentUser() == null ||
                TextUtils.isEmpty(model.getCurrentUser().getNumCountryCode()))
            return "";
        else return model.getCurrentUser().getNumCountryCode();
    }

    @Override
    public String getInitialCountryCode() {
        // Unlike getCountryCode, this value comes straight from the repository, not from the
        // stored user.
        return model.getCountryCode();
    }

    @Override
    public String getFcmToken() {
        return model.getFcmToken();
    }

    @Override
    public void onFcmTokenReceived(String token) {
        model.saveFcmToken(token);
    }

    /*-------------------Presenter callbacks - END    ---------------------*/



    // Check the validity of the input data.
    // @return True if all inputs are in a valid state.
    private boolean validateCredentials(LoginCredentials loginCredentials) {

        // Checks run in order and stop at the first failure, so only one error is shown: empty
        // identifier, then empty password, then format.
        if (TextUtils.isEmpty(loginCredentials.getEmailOrNumber())) {
            view.showErrorRes(R.string.login_error_msg_for_email_or_number);
            return false;
        }

        if (TextUtils.isEmpty(loginCredentials.getPassword())) {
            view.showMessageRes(R.string.login_error_msg_for_password);
            return false;
        }


        //only number as emailOrMobile, then mobile number constraints checks
        if (!InputValidator.isNumeric(loginCredentials.getEmailOrNumber())) {
            // A non-numeric entry must pass the email check.
            if (!InputValidator.isValidEmail(loginCredentials.getEmailOrNumber())) {
                view.showErrorRes(R.string.login_error_msg_for_email);
                return false;
            }
        } else if (InputValidator.isNumeric(loginCredentials.getEmailOrNumber())
                && (loginCredentials.getEmailOrNumber().length() < 7
                || loginCredentials.getEmailOrNumber().length() > 17)) {
            // Reached for numeric entries shorter than 7 or longer than 17 characters. For
            // example, "123456" (6 digits) lands here, while a 10-digit number falls through to
            // return true.
            view.showErrorRes(R.string.msg_invalid_login_credentials);
            return false;
        }

        return true;
    }

    // Converts the UI entered email/mobile number and password to SigninRequestApiModel format.
    // @param credentials  Credentials with mobile number and password fields.
    // @return SigninRequestApiModel  contains input in the required format for API call.
    private SigninRequestApiModel buildSigninRequest(LoginCredentials credentials) {

        SigninRequestApiModel signinRequestApiModel;
        // A numeric entry is built with the entered country code. Any other entry uses the
        // two-argument constructor, with no country code.
        if (InputValidator.isNumeric(credentials.getEmailOrNumber()))
            signinRequestApiModel = new SigninRequestApiModel(credentials.getEmailOrNumber(),
                    credentials.getCountryCode(), credentials.getPassword());
        else
            signinRequestApiModel = new SigninRequestApiModel(credentials.getEmailOrNumber(),
                    credentials.getPassword());

        // Sends the platform API level as a string, e.g. 28 becomes "28".
        String sdkVersion = "" + android.os.Build.VERSION.SDK_INT;

        // For example, a stored device id "abc" becomes "Passengerabc" in the passenger role and
        // "Driverabc" otherwise.
        String device_id = AppConfig.isPassengerRole() ?
                ("Passenger" + model.getDeviceId()) :
                ("Driver" + model.getDeviceId()); // device id is prefixed with the app role
        DeviceDetailModel deviceDetailModel = new DeviceDetailModel(device_id,
                sdkVersion, "1.0");
        // The token saved through onFcmTokenReceived goes along with the sign-in request.
        deviceDetailModel.setNotificationToken(model.getFcmToken());

        signinRequestApiModel.setDeviceDetails(deviceDetailModel);

        return signinRequestApiModel;
    }

    /**
     * This is an inner class so it can reach the presenter's view and model.
     */
    private class SigninCallback<T extends SigninResponseModel> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object response) {
            // The raw response object is cast to SigninResponseModel before handling.
            handleSigninResponse((SigninResponseModel) response);
        }

        public void handleSigninResponse(SigninResponseModel response) {

            if (response != null) {
                // The response is saved before the verification check, because isPhoneVerified
                // reads the current user back from the model.
                model.saveSignInResponse(response);
                if (isPhoneVerified()) {
                    view.openHome();
                } else {
                    view.onSigninSuccess();
                }
            } else {
                // A null response only hides the dialog and shows nothing else.
                view.hideProgressDialog();
            }
        }

        @Override
        public void onError(ErrorModel errorCode) {
            // Errors hide the dialog and show the message carried by the error model.
            view.hideProgressDialog();
            view.showError(errorCode.getMessage());
        }

        private boolean isPhoneVerified() {

            // Having no stored user counts as unverified.
            return model.getCurrentUser() != null &&
                    model.getCurrentUser().isPhoneNumVerified();

        }

    }

}
