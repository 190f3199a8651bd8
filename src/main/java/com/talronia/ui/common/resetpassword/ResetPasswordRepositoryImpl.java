/*
 * Sends a reset-password request, together with the session's auth token, to the user API and
 * passes the outcome to the caller's subscriber.
 */
package com.talronia.ui.common.resetpassword;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.ResetPasswordRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPasswordRepositoryImpl implements ResetPasswordContract.ResetPasswordRepository {

    private final SessionManager session;

    private final UserApiService userApiService;

    ResetPasswordRepositoryImpl(SessionManager session, UserApiService userApiService) {
        this.session = session;
        this.userApiService = userApiService;
    }

    @Override
    public void resetPassword(ResetPasswordRequestModel resetPasswordRequestModel, ApiErrorSubscriber<SuccessResponseModel> callback) {
        // The call runs on RxJava's IO scheduler and is observed on the Android main thread, so
        // the subscriber's view updates run on the UI thread; the token is read from the session
        // on each call.
        userApiService.callResetPasswordApi(session.getAuthToken(), resetPasswordRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
