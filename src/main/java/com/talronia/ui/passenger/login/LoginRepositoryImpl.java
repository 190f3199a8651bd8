/*
 * Login repository over SessionManager and UserApiService. Reads such as the current user, country
 * code, device id, role id and push token come straight from the session. signIn starts the
 * passenger login request, and once it succeeds the presenter is expected to call
 * saveSignInResponse, which writes the user and session token and copies values already in the
 * session.
 */
package com.talronia.ui.passenger.login;

import com.google.gson.Gson;
import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.SigninRequestApiModel;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;

class LoginRepositoryImpl implements LoginContract.Repository {

    private final SessionManager sessionManager;
    private final UserApiService apiService;
    private final Gson gson;

    LoginRepositoryImpl(SessionManager sessionManager, UserApiService apiService, Gson gson) {
        this.sessionManager = sessionManager;
        this.apiService = apiService;
        this.gson = gson;
    }

    @Override
    public User getCurrentUser() {
        return sessionManager.getUser();
    }

    @Override
    public void signIn(SigninRequestApiModel signinRequestApiModel, ApiErrorSubscriber<SigninResponseModel> responseApiErrorSubscriber) {
        // Returns at once. The request runs on the io scheduler and the subscriber receives the
        // result or error on the main thread, so it can update views.
        apiService.postPassengerLogin(signinRequestApiModel).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseApiErrorSubscriber);
    }

    @Override
    public void saveSignInResponse(SigninResponseModel signinResponseModel) {
        sessionManager.saveUser(signinResponseModel.getUser());
        sessionManager.saveSessionToken(signinResponseModel.getSessionToken());
        sessionManager.saveUser(signinResponseModel.getUser());
        // The last country code is taken from the session's current value, not from the response.
        sessionManager.saveLastCountryCode(sessionManager.getCountryCode());
        // Marks the fresh push token as the active one, so the token present at sign-in is the one
        // recorded.
        sessionManager.setActiveToken(sessionManager.getFreshFcmToken());
    }



    @Override
    public void saveFcmToken(String newToken) {
        sessionManager.saveFcmToken(newToken);
    }

    @Override
    public String getCountryCode() {
        return sessionManager.getCountryCode();
    }

    @Override
    public String getDeviceId() {
        return sessionManager.getDeviceId();
    }

    @Override
    public String getRoleId() {
        return sessionManager.getRoleId();
    }

    @Override
    public String getFcmToken() {
        // Returns the same fresh token that saveSignInResponse promotes to active. An empty value
        // makes the activity fetch a new one.
        return sessionManager.getFreshFcmToken();
    }
}
