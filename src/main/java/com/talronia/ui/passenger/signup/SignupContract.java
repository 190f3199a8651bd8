package com.talronia.ui.passenger.signup;

import okhttp3.MultipartBody;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;
import com.talronia.ui.passenger.signup.model.ImageUploadResponseModel;
import com.talronia.ui.passenger.signup.model.SignupRequestModel;

/**
 * This is the central class that is contracted between {@link SignupRepositoryImpl},
 * {@link SignupPresenter} and {@link SignupActivity}
 */
public interface SignupContract {

    /**
     * Implemented by SignupActivity and driven by the presenter.
     */
    interface SignupView {
        /**
         * Show loader
         */
        void showLoader();

        /**
         * Show snack bar from resource
         *
         * @param stringRes res id
         */
        void showSnackbarRes(int stringRes);

        /**
         * Show Snack bar
         *
         * @param response Response message
         */
        void showSnackbar(String response);

        /**
         * Hide loader
         */
        void hideLoader();

        /**
         * Navigate to otp login screen
         */
        void navigateToOtpVerification();

        /**
         * True only while the privacy policy checkbox is checked.
         */
        boolean isPrivacyPolicyChecked();
    }

    interface SignupPresenter {
        void signup(SignupRequestModel requestModel, String profileImagePath);

        String getCountryCode();

        String getMobileNumber();

        /**
         * SignupActivity appends it to "" and preselects the matching entry in the country code
         * spinner.
         */
        String getSelectedCountryCode();
    }

    interface SignupRepository {
        /**
         * SignupRepositoryImpl forwards the two strings, in this order, to
         * signupProfileImageUpload.
         */
        void uploadProfileImage(MultipartBody.Part parts, String fileType, String uploadType, ApiErrorSubscriber<ImageUploadResponseModel> apiErrorSubscriber);

        void saveUser(User user);

        void signup(SignupRequestModel requestModel, ApiErrorSubscriber<SigninResponseModel> apiErrorSubscriber);

        void saveAuthToken(String token);

        String getCountryCode();

        User getUser();

        String getDeviceId();

        String getRoleId();

        String getFcmToken();
    }

}
