/*
 * Drives the profile screen: it validates form fields read from the view, builds an edit request,
 * sends it through the model and turns each server reply into view updates. Saving takes one of
 * two paths. With a newly chosen local image, it uploads the image first and sends the profile
 * update from the upload callback. Otherwise it reuses the stored image reference and updates at
 * once. The inner callbacks share the view, the model and the single profileRequest. Whichever
 * callback ends a chain, on success or error, hides the progress indicator shown when the request
 * started.
 */
package com.talronia.ui.passenger.profile;

import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.talronia.helpers.FileUtils;
import com.talronia.helpers.InputValidator;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.EditProfileRequestModel;
import com.talronia.networkutil.model.responsemodels.UpdateProfileResponseModel;
import com.talronia.passenger.R;
import com.talronia.ui.passenger.signup.model.ImageUploadResponseModel;

import java.io.File;

public class ProfilePresenterImpl implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileModel model;
    private ProfileContract.ProfileView view;
    /**
     * Shared by the upload and update callbacks and reused across saves. Each value stays until
     * the next save overwrites it.
     */
    EditProfileRequestModel profileRequest;

    public ProfilePresenterImpl(ProfileContract.ProfileView view, ProfileContract.ProfileModel model) {
        profileRequest = new EditProfileRequestModel();
        this.model = model;
        this.view = view;
    }

    private void uploadImage(String filePath) {
        File image = new File(filePath);
        byte[] bytes = FileUtils.readFileBytes(image);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), bytes);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file[]", image.getName() + ".jpg", body);
        model.uploadProfileImage(part, "image", "avatar", new ImageUploadCallback());
        view.showProgressDialog();
    }

    @Override
    public void saveProfile() {
        // Checks run in order and stop at the first failure, so only one message shows per
        // attempt. Names allow 1 to 20 characters. The phone number allows 7 to 17 characters, so
        // 6 or 18 fail and 7 passes.
        if (TextUtils.isEmpty(view.getFirstName())) {
            view.showValidationError(R.string.plz_enter_first_name);
        } else if (view.getFirstName().length() > 20) {
            view.showValidationError(R.string.plz_enter_first_name_within_range);
        } else if (TextUtils.isEmpty(view.getLastName())) {
            view.showValidationError(R.string.plz_enter_last_name);
        } else if (view.getLastName().length() > 20) {
            view.showValidationError(R.string.plz_enter_last_name_within_range);
        } else if (TextUtils.isEmpty(view.getEmail())) {
            view.showValidationError(R.string.plz_enter_email);
        } else if (!InputValidator.isValidEmail(view.getEmail())) {
            view.showValidationError(R.string.plz_enter_valid_email);
        } else if (TextUtils.isEmpty(view.getCountryCode())) {
            view.showValidationError(R.string.plz_enter_country_code);
        } else if (TextUtils.isEmpty(view.getPhoneNumber())) {
            view.showValidationError(R.string.plz_enter_phone_number);
        } else if (view.getPhoneNumber().length() < 7 || view.getPhoneNumber().length() > 17) {
            view.showValidationError(R.string.mobile_number_range_validation_message);
        } else {
            view.showProgressDialog();

            // The request is filled only after every check passes, so a failed attempt leaves the
            // earlier request contents untouched.
            profileRequest.setFirstName(view.getFirstName());
            profileRequest.setLastName(view.getLastName());
            profileRequest.setPhoneNum(view.getPhoneNumber());
            profileRequest.setNumCountryCode(view.getCountryCode());
            profileRequest.setEmail(view.getEmail());

            // A newly picked image is uploaded first; the profile update follows once it succeeds
            if (!TextUtils.isEmpty(view.getProfileImagePath())) {
                uploadImage(view.getProfileImagePath());
                return;
            }

            // Without a new image, the stored reference is sent, which is an empty string when the
            // session has none.
            profileRequest.setProfileImage(model.getProfileImage2());
            model.updateProfile(profileRequest, new ProfileUpdateCallback());
        }
    }

    @Override
    public void loadProfile() {
        // UserCallback hides this indicator on both success and error.
        view.showProgressDialog();
        model.fetchProfile(new UserCallback());
    }

    @Override
    public String getCountryCode() {
        return model.getCountryCode();
    }

    @Override
    public void clearProfileImage() {
        model.clearProfileImage();
    }

    /**
     * Shows the fetched profile only when its phone number is verified. Otherwise it sends the
     * view to phone verification with the stored number and country code.
     */
    private class UserCallback<T extends User> extends ApiErrorSubscriber {
        public void onProfileLoaded(User user) {
            view.hideProgressDialog();
            // A null user only hides progress, and nothing is shown.
            if (user == null) return;
            if (user.isPhoneNumVerified() == true) {
                view.showProfile(user);
            } else {
                view.showPhoneVerification(user.getPhoneNum(), user.getNumCountryCode(),
                        R.string.edit_profile_phone_not_verified_message);
            }
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideProgressDialog();
            view.showErrorMessage(error.getMessage());
        }

        @Override
        public void onSuccess(Object result) {
            // Casts the untyped result, so a response that is not a User fails with
            // ClassCastException here.
            onProfileLoaded((User) result);
        }
    }

    private class ProfileUpdateCallback<T extends UpdateProfileResponseModel> extends ApiErrorSubscriber {
        /**
         * Saves the returned user to the session before notifying the view, so later session reads
         * such as getProfileImage2 see the new data even when verification is still pending.
         */
        public void onProfileUpdated(UpdateProfileResponseModel responseModel) {
            view.hideProgressDialog();
            User tempUser = responseModel.getUser();
            model.saveUser(tempUser);
            view.onProfileSaved();
            // onProfileSaved has already run for both branches. The success toast appears only
            // when the phone is verified.
            if (tempUser.isPhoneNumVerified() == true) {
                view.showProfile(tempUser);
                view.showToast(R.string.edt_profile_update_success_msg);
            } else {
                view.showPhoneVerification(responseModel.getUser().getPhoneNum(),
                        responseModel.getUser().getNumCountryCode(),
                        R.string.edit_profile_phone_not_verified_message);
            }
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideProgressDialog();
            view.showErrorMessage(error.getMessage());
        }

        @Override
        public void onSuccess(Object result) {
            onProfileUpdated((UpdateProfileResponseModel) result);
        }
    }

    private class ImageUploadCallback<T extends ImageUploadResponseModel> extends ApiErrorSubscriber {
        /**
         * Stores the uploaded file id as the profile image in the shared request, then sends the
         * profile update. Progress stays visible until ProfileUpdateCallback finishes.
         */
        public void onImageUploaded(ImageUploadResponseModel responseModel) {
            profileRequest.setProfileImage(responseModel.getFileId());
            model.updateProfile(profileRequest, new ProfileUpdateCallback());
        }

        @Override
        public void onError(ErrorModel error) {
            // An upload failure ends the save here, and the profile update is not sent.
            view.showErrorMessage(error.getMessage());
            view.hideProgressDialog();
        }

        @Override
        public void onSuccess(Object result) {
            onImageUploaded((ImageUploadResponseModel) result);
        }
    }
}
