/*
 * Implements the driver home data source over two collaborators: SessionManager holds the duty
 * flag and the user, and UserApiService sends duty status changes to the server. The local flag
 * and the server call are kept apart. updateDriverStatus only sends and saveOnDutyStatus only
 * stores, so callers persist the new state themselves once the server accepts it.
 */
package com.talronia.ui.driver.home;

import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.DailyStatusRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverDataSourceImpl implements DriverHomeContract.DriverDataSource {
    private SessionManager userSession;
    private UserApiService userApiService;

    DriverDataSourceImpl(SessionManager userSession, UserApiService userApiService) {
        this.userSession = userSession;
        this.userApiService = userApiService;
    }

    @Override
    public User getCurrentUser() {
        return userSession.getUser();
    }

    @Override
    public void saveOnDutyStatus(boolean dutyStatus) {
        // Writes only the local session flag and sends no request; the presenter calls this after
        // a successful updateDriverStatus to keep both sides in step.
        userSession.setOnDuty(dutyStatus);
    }

    @Override
    public void updateDriverStatus(boolean dutyStatus, ApiErrorSubscriber<SuccessResponseModel> callback) {
        // Uses the session's token and the stored user's id, so a null user throws
        // NullPointerException before any request is made. The call runs on the io scheduler and
        // the callback is invoked on the main thread, where it may update views.
        userApiService.updateDriverStatus(userSession.getAccessToken(), userSession.getUser().getId(),
                new DailyStatusRequestModel(dutyStatus)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public boolean isOnDuty() {
        return userSession.isOnDuty();
    }
}
