/*
 * Checks the sign-up form in a fixed order and shows the message for the first field that fails.
 * When every check passes, it adds device details and the role to the request. If there is an
 * image path, it uploads the image first and sends sign-up from the upload callback using the
 * returned file id; otherwise it sends sign-up at once. A successful sign-up stores the session
 * token and user, then opens OTP verification.
 */
package com.talronia.ui.passenger.signup;

import android.os.Build;
import android.text.TextUtils;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.FileUtils;
import com.talronia.helpers.InputValidator;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.DeviceDetailModel;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;
import com.talronia.passenger.R;
import com.talronia.ui.passenger.signup.model.ImageUploadResponseModel;
import com.talronia.ui.passenger.signup.model.SignupRequestModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SignupPresenter implements SignupContract.SignupPresenter {
    private SignupContract.SignupView view;
    private final SignupContract.SignupRepository model;
    /**
     * Shared with the image-upload callback, which reads it to attach the uploaded file id before
     * sending sign-up; it must be set before any upload starts.
     */
    private SignupRequestModel signupRequest;

    SignupPresenter(SignupContract.SignupView view, SignupContract.SignupRepository model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public String getCountryCode() {
        // Falls back to an empty string, not null, when no user is stored or the stored user has
        // no country code; the phone number getter below does the same.
        String countryCode = "";
        if (model.getUser() != null && !TextUtils.isEmpty(model.getUser().getNumCountryCode())) {
            countryCode = model.getUser().getNumCountryCode();
        }

        return countryCode;
    }

    @Override
    public String getMobileNumber() {
        String mobileNumber = "";
        User user = model.getUser();
        if (user != null && !TextUtils.isEmpty(user.getPhoneNum())) {
            mobileNumber = user.getPhoneNum();
        }

        return mobileNumber;
    }
    @Override
    public String getSelectedCountryCode() {
        // Read straight from the repository rather than from the stored user, unlike
        // getCountryCode.
        return model.getCountryCode();
    }

    @Override
    public void signup(SignupRequestModel requestModel, String path) {
        // Stored before validation so a later upload callback works on this same object, including
        // the device details and role set below.
        this.signupRequest = requestModel;

        // Only the first failing check shows a message, and nothing is sent unless all pass; an
        // empty first name with a bad email shows only the first-name message.
        if (TextUtils.isEmpty(requestModel.getFirstName())) {
            view.showSnackbarRes(R.string.plz_enter_first_name);
        } else if (requestModel.getFirstName().length() > 20) {
            view.showSnackbarRes(R.string.plz_enter_first_name_within_range);
        } else if (TextUtils.isEmpty(requestModel.getLastName())) {
            view.showSnackbarRes(R.string.plz_enter_last_name);
        } else if (requestModel.getLastName().length() > 20) {
            view.showSnackbarRes(R.string.plz_enter_last_name_within_range);
        } else if (TextUtils.isEmpty(requestModel.getEmailAddress())) {
            view.showSnackbarRes(R.string.plz_enter_email);
        } else if (!InputValidator.isValidEmail(requestModel.getEmailAddress())) {
            view.showSnackbarRes(R.string.plz_enter_valid_email);
        } else if (TextUtils.isEmpty(requestModel.getNumCountryCode())) {
            view.showSnackbarRes(R.string.plz_enter_country_code);
        } else if (TextUtils.isEmpty(requestModel.getPhoneNumber())) {
            view.showSnackbarRes(R.string.plz_enter_phone_number);
        } else if (requestModel.getPhoneNumber().length() < 7 || requestModel.getPhoneNumber().length() > 17) {
            view.showSnackbarRes(R.string.mobile_number_range_validation_message);
        } else if (TextUtils.isEmpty(requestModel.getPassword())) {
            view.showSnackbarRes(R.string.plz_enter_password);
        } else if (requestModel.getPassword().length() < 6) {
            view.showSnackbarRes(R.string.plz_enter_valid_password);
        } else if (!view.isPrivacyPolicyChecked()) {
            view.showSnackbarRes(R.string.plz_accept_terms_and_condition);
        } else {
            String os = String.valueOf(Build.VERSION.SDK_INT);
            // The role prefix is joined directly to the device id, so id abc gives "Passengerabc"
            // for the passenger role.
            String device = AppConfig.isPassengerRole() ? "Passenger" + model.getDeviceId() : "Driver" + model.getDeviceId();
            String version = "1.0";
            DeviceDetailModel deviceDetailModel = new DeviceDetailModel(device, os, version);
            deviceDetailModel.setNotificationToken(model.getFcmToken());
            requestModel.setDeviceDetails(deviceDetailModel);
            requestModel.setRoleId(model.getRoleId());
            // With an image path, sign-up waits until the upload callback succeeds.
            if (!TextUtils.isEmpty(path)) {
                uploadImage(path);
            } else {
                view.showLoader();
                model.signup(requestModel, new SigninCallback());
            }
        }
    }

    private void uploadImage(String path) {
        File file = new File(path);
        // The whole file is read into memory and sent as a multipart part named "file[]".
        byte[] bFile = FileUtils.readFileBytes(file);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), bFile);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file[]", file.getName() + ".jpg", requestFile);
        String type = "image";
        String description = "avatar";
        model.uploadProfileImage(body, type, description, new ImageUploadCallback());
        view.showLoader();
    }

    /**
     * Hides the loader on any response; only a non-null response stores the token and user and
     * navigates on.
     */
    private class SigninCallback<T extends SigninResponseModel> extends ApiErrorSubscriber {
        public void handleSigninResponse(SigninResponseModel response) {
            view.hideLoader();
            if (null != response) {
                model.saveAuthToken(response.getSessionToken());
                model.saveUser(response.getUser());
                view.navigateToOtpVerification();
            }
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.showSnackbar(errorModel.getMessage());
            view.hideLoader();
        }

        @Override
        public void onSuccess(Object t) {
            handleSigninResponse((SigninResponseModel) t);
        }
    }

    /**
     * Chains into sign-up, so the loader shown for the upload stays up until the sign-up callback
     * hides it.
     */
    private class ImageUploadCallback<T extends ImageUploadResponseModel> extends ApiErrorSubscriber {
        public void handleImageUploadResponse(ImageUploadResponseModel response) {
            // Relies on the request carrying user details, since the file id is written there as
            // the profile image.
            signupRequest.getUserDetails().setProfileImage(response.getFileId());
            model.signup(signupRequest, new SigninCallback());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.showSnackbar(errorModel.getMessage());
            view.hideLoader();
        }

        @Override
        public void onSuccess(Object response) {
            handleImageUploadResponse((ImageUploadResponseModel) response);
        }
    }
}
