/*
 * Defines the three roles of the OTP screen: the view the activity implements, the presenter that
 * receives the view's actions, and the data source that reaches the API and the local session.
 * Actions flow from view to presenter to data source. Network results come back through
 * ApiCallback objects passed to the data source, and the view methods are what the presenter can
 * call back on.
 */
package com.talronia.ui.common.otploginverification;

import com.talronia.models.ChangeMobileNumberModel;
import com.talronia.networkutil.ApiCallback;
import com.talronia.networkutil.model.requestmodels.OtpVerificationRequestModel;
import com.talronia.networkutil.model.responsemodels.OtpVerificationResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

//Otp  verification contract
public interface OtpVerificationContract {

    interface OtpVerificationPresenter {
        /**
         * verifyOtp
         *  verifyOtp Method
         * @param params params
         */
        void verifyOtp(OtpVerificationRequestModel params);

        //change mobile_number
        void changeMobileNumber(ChangeMobileNumberModel params);

        /**
         * logout
         * logout method
         */
        void logout();

        String getStoredToken();

        /**
         * This role id is sent with the four-digit code when verifying.
         */
        String getRoleId();

        String getCountryCode();

        /**
         * Takes no number; the data source request carries only the session access token.
         */
        void resendOtp();
    }

    /**
     * Implemented by OtpVerificationDataSourceImpl, where each network method delivers its result
     * on the main thread.
     */
    interface OtpVerificationDataSource {
        /**
         * verifyOtp
         *  verifyOtp Method
         * @param params params
         * @param callback callback
         */
        void verifyOtp(OtpVerificationRequestModel params, ApiCallback<OtpVerificationResponse> callback);

        //change mobile_number
        void changeMobileNumber(ChangeMobileNumberModel params, ApiCallback<SuccessResponseModel> callback);

        /**
         * clearSession
         * clears the stored session
         */
        void clearSession();

        /**
         * Implemented by rewriting the stored session user with the new phone number and country
         * code.
         */
        void saveMobileNumber(String mobileNumber, String countryCode);

        /**
         * Implemented by setting the verified flag on the stored session user and saving it.
         */
        void markPhoneVerified(boolean verified);

        String getStoredToken();

        String getRoleId();

        /**
         * Both take only a callback; the request carries the session access token.
         */
        void logout(ApiCallback<SuccessResponseModel> callback);

        void resendOtp(ApiCallback<SuccessResponseModel> callback);
    }

    /**
     * Implemented by OTPVerificationLoginActivity.
     */
    interface OtpVerificationView {
        void showProgress();

        void showMessage(int messageId);

        void showMessage(String message);

        /**
         * Updates both the number label and the country code label.
         */
        void showMobileNumber(String mobileNumber, String countryCode);

        void hideProgress();

        void showErrorMessage(String message);

        void navigateToLogin();

        void navigateToHome();

        void closeScreen();

        /**
         * Returns the FromEditProfileScreen intent flag, false when absent.
         */
        boolean isFromEditProfile();

        /**
         * Empties all four boxes and puts focus on the first.
         */
        void clearOtpFields();
    }
}
