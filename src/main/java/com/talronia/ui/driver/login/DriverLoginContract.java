/*
 * Declares the three roles of the driver login screen. The view shows errors, progress and
 * navigation and exposes the entered text. The model reaches stored session data and the login
 * API. The presenter receives user events and connects the two. DriverLoginActivity implements the
 * view, DriverLoginModelImpl the model and DriverLoginPresenterImpl the presenter, which holds the
 * other two.
 */
package com.talronia.ui.driver.login;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.SigninRequestApiModel;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;

/**
 * <p>
 * The interface contains method declaration for Driver login screen
 */
public interface DriverLoginContract {
    interface DriverLoginView {
        void showEmailError();

        void showMessage(String errorMsg);

        void showEmailOrNumberError();

        void showPasswordError();

        void showInvalidCredentialsError();

        void openForgotPasswordScreen();

        void openHomeScreen();

        void hideCountryCode();

        void showCountryCode();

        void hideProgressDialog();

        String getEmail();

        String getPassword();

        void openOtpScreen();

        /**
         * Returns the spinner's current selection; the activity returns an empty string rather
         * than null when there is none.
         */
        String getCountryCode();

        void showProgressDialog();
    }

    interface DriverLoginModel {
        String getNotificationToken();

        /**
         * The result comes back asynchronously through the callback, not as a return value.
         */
        void login(SigninRequestApiModel request, ApiErrorSubscriber<SigninResponseModel> callback);

        void saveLoginResponse(SigninResponseModel model);

        void saveNotificationToken(String token);

        String getAppVersion();

        String getSessionToken();

        User getUser();

        String getRoleId();
    }

    interface DriverLoginPresenter {

        void onLoginClick();

        void onNotificationTokenReceived(String token);

        void onForgotPasswordClick();

        void onEmailChanged();

        String getSessionToken();

        /**
         * The implementation returns the stored user's phone number, or an empty string when there
         * is none.
         */
        String getPhoneNumber();

        String getCountryCode();

        String getNotificationToken();
    }
}
