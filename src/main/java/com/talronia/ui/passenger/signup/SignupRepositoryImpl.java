package com.talronia.ui.passenger.signup;

import c.w;

import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;
import com.talronia.ui.passenger.signup.model.ImageUploadResponseModel;
import com.talronia.ui.passenger.signup.model.SignupRequestModel;

/**
 * Session reads and writes go to SessionManager, and network calls go to UserApiService.
 */
public class SignupRepositoryImpl implements SignupContract.SignupRepository {

    private final SessionManager session;
    private final UserApiService apiService;

    /**
     * @param sessionManager this is the sessionManager object
     * @param apiService user api service
     */
    SignupRepositoryImpl(SessionManager sessionManager, UserApiService apiService) {
        // The constructor is package-private, and SignupModule creates the instance.
        this.session = sessionManager;
        this.apiService = apiService;
    }

    @Override
    public User getUser() {
        return session.getUser();
    }

    @Override
    public void uploadProfileImage(w.b_2 parts, String countryCode, String number, ApiErrorSubscriber<ImageUploadResponseModel> apiErrorSubscriber) {
        // Both strings reach the upload call in the order they were received.
        apiService.signupProfileImageUpload(parts, countryCode, number).b(rx.f.a_2.a()).a(rx.a.b.a_2.a()).a(apiErrorSubscriber);
    }

    @Override
    public void saveUser(User user) {
        session.saveUser(user);
    }

    @Override
    public void signup(SignupRequestModel requestModel, ApiErrorSubscriber<SigninResponseModel> apiErrorSubscriber) {
        apiService.postSignup(requestModel).b(rx.f.a_2.a()).a(rx.a.b.a_2.a()).a(apiErrorSubscriber);
    }

    @Override
    public void saveAuthToken(String mobileNumber) {
        // Stores the argument as the token, then copies the session's current mobile number, not
        // the argument, as the last mobile number.
        session.saveAuthToken(mobileNumber);
        session.saveLastMobileNumber(session.getMobileNumber());
    }

    @Override
    public String getAuthToken() {
        return session.getAuthToken();
    }

    @Override
    public String getCountryCode() {
        return session.getCountryCode();
    }

    @Override
    public String getUserId() {
        return session.getUserId();
    }

    @Override
    public String getMobileNumber() {
        return session.getMobileNumber();
    }
}
