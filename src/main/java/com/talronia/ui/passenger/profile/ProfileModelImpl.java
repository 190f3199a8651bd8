/*
 * Implements the profile model by sending authenticated requests through UserApiService and by
 * reading and writing the cached User in SessionManager. Each network call attaches the session's
 * auth header, runs on the RxJava io scheduler and delivers its result on the Android main thread,
 * so callbacks can touch views directly. The image methods work on the cached user's details, and
 * saveUser is how fresh server data replaces that cache.
 */
package com.talronia.ui.passenger.profile;

import android.text.TextUtils;

import okhttp3.MultipartBody;

import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.EditProfileRequestModel;
import com.talronia.networkutil.model.responsemodels.UpdateProfileResponseModel;
import com.talronia.ui.passenger.signup.model.ImageUploadResponseModel;

public class ProfileModelImpl implements ProfileContract.ProfileModel {

    private final UserApiService apiService;
    private final SessionManager session;

    ProfileModelImpl(UserApiService apiService, SessionManager session) {
        this.apiService = apiService;
        this.session = session;
    }

    @Override
    public String getProfileImage2() {
        User user = session.getUser();
        // Returns an empty string when there is no session user or no stored image, so the
        // presenter can put the result straight into the update request without a null check.
        return user != null && !TextUtils.isEmpty(user.getUserDetails().getProfileImage()) ? user.getUserDetails().getProfileImage() : "";
    }

    @Override
    public void uploadProfileImage(MultipartBody.Part image, String type, String docType, ApiErrorSubscriber<ImageUploadResponseModel> callback) {
        // subscribeOn moves the request off the main thread, and observeOn brings delivery back to
        // it before the callback runs.
        apiService.editProfileImageUpload(session.getAuthHeader(), image, type, docType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void saveUser(User user) {
        this.session.saveUser(user);
    }

    @Override
    public void fetchProfile(ApiErrorSubscriber<User> callback) {
        apiService.getProfileInfo(session.getAuthHeader())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void updateProfile(EditProfileRequestModel profileRequest, ApiErrorSubscriber<UpdateProfileResponseModel> callback) {
        this.apiService.updateUserProfile(session.getAuthHeader(), profileRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public String getCountryCode() {
        return this.session.getCountryCode();
    }

    @Override
    public void clearProfileImage() {
        // Blanks the image on the cached user and writes it back. The change stays in the local
        // session and sends nothing to the server.
        User user = session.getUser();
        user.getUserDetails().setProfileImage("");
        this.session.saveUser(user);
    }
}
