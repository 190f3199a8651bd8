/*
 * Backs the settings screen with local session storage and server calls. Reads and saves go
 * straight to SessionManager. The three server calls take the auth token from the session, run on
 * an io scheduler and hand the result to the caller's subscriber on the Android main thread.
 * clearSession also disconnects the socket connection, so logout ends both the stored state and
 * the live connection.
 */
package com.talronia.ui.driver.settings;

import android.text.TextUtils;

import com.talronia.socket.SocketConnection;
import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.NotifcationOnOffStatusRequestModel;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareOnOffStatusRequestModel;

public class SettingsModelImpl implements SettingsContract.SettingsModel {

    private final SessionManager session;
    private final UserApiService apiService;
    /**
     * Used only by clearSession, to disconnect.
     */
    private SocketConnection appState;

    public SettingsModelImpl(SessionManager sessionManager, UserApiService apiService, SocketConnection appState) {
        this.session = sessionManager;
        this.apiService = apiService;
        this.appState = appState;
    }

    @Override
    public void clearSession() {
        // Session data is cleared before the socket disconnects, and both run on the calling
        // thread.
        session.clearSession();
        appState.disconnect();
    }

    @Override
    public void saveUser(User user) {
        session.saveUser(user);
    }

    @Override
    public void logoutUser(ApiErrorSubscriber<SuccessResponseModel> callback) {
        // Sent with session.getAuthToken(). The result or error reaches only the given callback.
        apiService.callUserLogoutApi(session.getAuthToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void updatePushNotificationStatus(NotifcationOnOffStatusRequestModel model,
                                             ApiErrorSubscriber<SuccessResponseModel> apiCallback) {
        // subscribeOn moves the request off the main thread, and observeOn brings the callback
        // back to it so the subscriber can touch views.
        apiService.callPushNotificationOnOffStatusUpdateApi(session.getAuthToken(), model)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(apiCallback);
    }

    @Override
    public void updateRideShareStatus(RideShareOnOffStatusRequestModel model,
                                      ApiErrorSubscriber<SuccessResponseModel> apiCallback) {
        // Uses the same threading as the push notification update, and sends the model object as
        // given.
        apiService.callRideShareOnOffStatusUpdateApi(session.getAuthToken(), model)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(apiCallback);
    }

    @Override
    public void saveRideShareStatus(boolean isRideShareEnabled) {
        // Stores the flag locally only; the server is told separately through
        // updateRideShareStatus.
        session.saveRideShareStatus(isRideShareEnabled);
    }

    @Override
    public User getUser() {
        return session.getUser();
    }

    @Override
    public boolean isTokenPresent() {
        // TextUtils.isEmpty is true for null and for "", so both count as no token.
        return !TextUtils.isEmpty(session.getAuthToken());
    }

    @Override
    public MetaDataResponse getMetaData() {
        return session.getMetaData();
    }

    @Override
    public boolean isRideShareEnabled() {
        return session.isRideShareEnabled();
    }
}
