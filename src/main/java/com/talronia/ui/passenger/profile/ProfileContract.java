/*
 * Declares the three roles of the passenger profile screen. The view supplies raw form input and
 * renders results, the presenter validates that input and coordinates the steps, and the model
 * talks to the user API and the session store. Model network calls report back through
 * ApiErrorSubscriber callbacks instead of return values, so the presenter continues its work
 * inside those callbacks.
 */
package com.talronia.ui.passenger.profile;

import okhttp3.MultipartBody;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.EditProfileRequestModel;
import com.talronia.networkutil.model.responsemodels.UpdateProfileResponseModel;
import com.talronia.ui.passenger.signup.model.ImageUploadResponseModel;

public class ProfileContract {

    /**
     * Package-private, so only code in this package can implement or call it. The getters return
     * unvalidated form text, and the presenter does all checking.
     */
    interface ProfileView {
        void showProfile(User profile);

        void showErrorMessage(String error);

        void showToast(int messageId);

        void showProgressDialog();

        void hideProgressDialog();

        void onProfileSaved();

        String getFirstName();

        String getLastName();

        String getEmail();

        String getCountryCode();

        String getPhoneNumber();

        void showValidationError(int valStringResId);

        String getProfileImagePath();

        /**
         * reasonMessage is a string resource id that explains why verification is needed, not
         * literal text.
         */
        void showPhoneVerification(String phnNum, String countryCode, int reasonMessage);
    }

    public interface ProfilePresenter {
        void loadProfile();

        void saveProfile();

        String getCountryCode();

        void clearProfileImage();
    }

    public interface ProfileModel {
        void fetchProfile(ApiErrorSubscriber<User> callback);

        void updateProfile(EditProfileRequestModel profileRequest, ApiErrorSubscriber<UpdateProfileResponseModel> callback);

        void saveUser(User user);

        String getCountryCode();

        String getProfileImage2();

        void clearProfileImage();

        void uploadProfileImage(MultipartBody.Part image, String type, String docType, ApiErrorSubscriber<ImageUploadResponseModel> callback);
    }
}
