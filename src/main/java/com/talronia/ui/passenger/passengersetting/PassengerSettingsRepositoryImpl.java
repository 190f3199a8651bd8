/*
 * Gives the settings presenter access to the stored session user and to the two user API calls it
 * needs. getUser, saveUser and clearSession pass straight through to SessionManager. Both network
 * calls attach the current session token and subscribe the caller's observer.
 */
package com.talronia.ui.passenger.passengersetting;

import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.NotifcationOnOffStatusRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class PassengerSettingsRepositoryImpl implements PassengerSettingsContract.PassengerSettingsRepository {
    private final SessionManager sessionManager;
    private final UserApiService userApiService;

    public PassengerSettingsRepositoryImpl(SessionManager sessionManager, UserApiService userApiService) {
        this.sessionManager = sessionManager;
        this.userApiService = userApiService;
    }

    @Override
    public User getUser() {
        return sessionManager.getUser();
    }

    @Override
    public void saveUser(User user) {
        sessionManager.saveUser(user);
    }

    @Override
    public void logoutUser(ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // Work runs on the io scheduler and results arrive on the Android main thread, which the
        // observers rely on because they update views.
        userApiService.callUserLogoutApi(sessionManager.getToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void updatePushNotificationStatus(NotifcationOnOffStatusRequestModel notifcationOnOffStatusRequestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // Same threading as logoutUser; the request model carries the new push status, and the
        // token is read from the session at call time.
        userApiService.callPushNotificationOnOffStatusUpdateApi(sessionManager.getToken(), notifcationOnOffStatusRequestModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void clearSession() {
        // The presenter calls this only after a successful logout reply.
        sessionManager.clearSession();
    }
}
