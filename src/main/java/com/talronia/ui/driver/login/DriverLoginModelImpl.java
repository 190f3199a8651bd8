/*
 * Login model that leaves stored values to SessionManager and the sign-in call to UserApiService.
 * login runs the request on the io scheduler and delivers results to the callback on the Android
 * main thread, so presenter callbacks can touch views directly. saveLoginResponse copies the
 * sign-in response into the session, and the getters read stored values back.
 */
package com.talronia.ui.driver.login;

import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.SigninRequestApiModel;
import com.talronia.networkutil.model.responsemodels.SigninResponseModel;

public class DriverLoginModelImpl implements DriverLoginContract.DriverLoginModel {
    private final SessionManager sessionManager;
    private final UserApiService apiService;

    // Constructor params(Dependency Injection)
    DriverLoginModelImpl(final SessionManager prefUtils, final UserApiService apiService) {
        this.sessionManager = prefUtils;
        this.apiService = apiService;
    }

    @Override
    public String getNotificationToken() {
        return sessionManager.getNotificationToken();
    }

    @Override
    public void login(SigninRequestApiModel request, ApiErrorSubscriber<SigninResponseModel> callback) {
        // The call starts only when subscribe runs; the callback receives either success or error
        // on the main thread.
        apiService.driverLogin(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void saveLoginResponse(SigninResponseModel model) {
        // Requires the response to carry a user with user details and a duty status. A null at any
        // of those steps throws NullPointerException at the duty-status line, after the session
        // token and user have already been saved.
        sessionManager.saveSessionToken(model.getSessionToken());
        sessionManager.saveUser(model.getUser());
        sessionManager.setDutyStatus(model.getUser().getUserDetails().getDutyStatus().booleanValue());
        sessionManager.setRideShareStatus(model.isRideShareStatus());
        sessionManager.setRideShareServiceAvailable(model.isRideShareServiceAvailable());
        // The active token is taken from the notification token stored at the moment the response
        // is saved.
        sessionManager.setActiveToken(sessionManager.getNotificationToken());
        // Vehicle info is optional; when it is missing, this call leaves any vehicle info already
        // stored untouched.
        if (model.getVehicleInfo() != null) {
            sessionManager.saveVehicleInfo(model.getVehicleInfo());
        }
    }

    @Override
    public void saveNotificationToken(String token) {
        sessionManager.saveNotificationToken(token);
    }

    @Override
    public String getAppVersion() {
        return sessionManager.getAppVersion();
    }

    @Override
    public String getSessionToken() {
        return sessionManager.getSessionToken();
    }

    @Override
    public User getUser() {
        return sessionManager.getUser();
    }

    @Override
    public String getRoleId() {
        return sessionManager.getRoleId();
    }
}
