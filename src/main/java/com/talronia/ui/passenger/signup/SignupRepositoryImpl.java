/*
 * Implements the signup repository by delegating to a session manager for stored values and to a
 * user API service for network calls. The two network methods subscribe the request on the RxJava
 * io scheduler and deliver results to the given subscriber on the Android main thread, so
 * subscriber callbacks may update views. The remaining methods read or write the session directly
 * and return at once.
 */
package com.talronia.ui.passenger.signup;

import okhttp3.MultipartBody;

import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;
import com.talronia.ui.passenger.signup.model.ImageUploadResponseModel;
import com.talronia.ui.passenger.signup.model.SignupRequestModel;

public class SignupRepositoryImpl implements SignupContract.SignupRepository {

    private final SessionManager session;
    private final UserApiService apiService;

    /**
     * @param sessionManager this is the sessionManager object
     * @param apiService user api service
     */
    SignupRepositoryImpl(SessionManager sessionManager, UserApiService apiService) {
        this.session = sessionManager;
        this.apiService = apiService;
    }

    @Override
    public User getUser() {
        return session.getUser();
    }

    @Override
    public void uploadProfileImage(MultipartBody.Part parts, String fileType, String uploadType, ApiErrorSubscriber<ImageUploadResponseModel> apiErrorSubscriber) {
        // Returns as soon as the upload is subscribed; the response or error arrives later on the
        // main thread through apiErrorSubscriber.
        apiService.signupProfileImageUpload(parts, fileType, uploadType).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(apiErrorSubscriber);
    }

    @Override
    public void saveUser(User user) {
        session.saveUser(user);
    }

    @Override
    public void signup(SignupRequestModel requestModel, ApiErrorSubscriber<SigninResponseModel> apiErrorSubscriber) {
        // Same pattern as the upload: the request runs on the io scheduler, and apiErrorSubscriber
        // receives the result on the main thread.
        apiService.postSignup(requestModel).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(apiErrorSubscriber);
    }

    @Override
    public void saveAuthToken(String token) {
        // Stores the token, then copies the session's current mobile number as the last mobile
        // number.
        session.saveAuthToken(token);
        // The number copied is whatever the session holds at this moment; this method does not set
        // it.
        session.saveLastMobileNumber(session.getMobileNumber());
    }

    @Override
    public String getCountryCode() {
        return session.getCountryCode();
    }

    @Override
    public String getDeviceId() {
        return session.getDeviceId();
    }

    @Override
    public String getRoleId() {
        return session.getRoleId();
    }

    @Override
    public String getFcmToken() {
        return session.getFreshFcmToken();
    }
}
