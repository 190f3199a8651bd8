/*
 * Sends a change-password request carrying the current session's auth token and delivers the
 * result to the caller's subscriber.
 */
package com.talronia.ui.common.changepassword;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.ChangePasswordRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class ChangePasswordApiClient implements ChangePasswordContract.ChangePasswordApi {

    private final SessionManager session;

    private final UserApiService apiService;

    ChangePasswordApiClient(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void callChangePasswordApi(ChangePasswordRequestModel request, ApiErrorSubscriber<SuccessResponseModel> subscriber) {

        // The token is read on every call, so a token that changed in the session is picked up.
        final String token = session.getAuthToken();

        // The request runs on the io scheduler, and the subscriber is called on the Android main
        // thread, so its callbacks may update views.
        apiService.callChangePasswordApi(token, request).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
