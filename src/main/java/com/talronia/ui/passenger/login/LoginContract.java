/*
 * Defines the three roles of the passenger login screen. The activity implements View2,
 * LoginPresenterImpl implements Presenter and LoginRepositoryImpl implements Repository. Screen
 * events flow from View2 to Presenter, the Presenter reads and writes session data and calls the
 * sign-in API through Repository, and it answers by calling View2 methods for navigation, errors
 * and field visibility.
 */
package com.talronia.ui.passenger.login;

import android.support.annotation.StringRes;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.SigninRequestApiModel;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;
import com.talronia.ui.passenger.login.model.LoginCredentials;

public interface LoginContract {

    /**
     * Callbacks the presenter uses to drive the screen. hideProgressDialog, onSigninSuccess and
     * openHome end the progress state that the view starts when login is clicked.
     */
    interface View2 {

        void openSignup();

        void showErrorRes(@StringRes int messageRes);

        void showError(String errorMessage);

        void openForgotPassword();

        void showMessageRes(@StringRes int messageRes);

        void onSigninSuccess();

        void openHome();

        void hideCountryCode();

        void showCountryCode();

        void showPassword();

        void hidePassword();

        void hideProgressDialog();

    }

    /**
     * Receives raw user events. getMobileNumber and getCountryCode supply the values that the view
     * forwards to the OTP screen after sign-in.
     */
    interface Presenter {

        void onForgotPasswordClicked();

        void onEmailChanged(String text);

        void onLoginClicked(LoginCredentials loginCredentials);

        void onPasswordVisibilityChanged(boolean passwordVisible);

        void onSignupClicked();

        /**
         * Called asynchronously once Firebase returns a token, possibly after onLoginClicked has
         * already run.
         */
        void onFcmTokenReceived(String newToken);

        String getMobileNumber();

        String getCountryCode();

        String getInitialCountryCode();

        String getFcmToken();
    }

    /**
     * Session storage and the sign-in call. signIn delivers its outcome only through the passed
     * subscriber.
     */
    interface Repository {

        User getCurrentUser();

        void signIn(SigninRequestApiModel signinRequestApiModel, ApiErrorSubscriber<SigninResponseModel> responseApiErrorSubscriber);

        void saveSignInResponse(SigninResponseModel signinResponseModel);

        void saveFcmToken(String newToken);

        String getCountryCode();

        String getDeviceId();

        String getRoleId();

        String getFcmToken();
    }
}
