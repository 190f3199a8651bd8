/*
 * Carries out the forgot-password work for the presenter. UserApiService makes the reset call, and
 * SessionManager supplies the saved country code and the role ID. requestPasswordReset sends the
 * request together with the session's request header and reports the outcome to the subscriber it
 * is given.
 */
package com.talronia.ui.common.forgotpassword;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.common.forgotpassword.model.ForgetPasswordRequestModel;

public class ForgotPasswordDataSourceImpl implements ForgotPasswordContract.ForgotPasswordDataSource {
    private final UserApiService apiService;
    private final SessionManager sessionManager;

    public ForgotPasswordDataSourceImpl(UserApiService apiService, SessionManager sessionManager) {
        this.apiService = apiService;
        this.sessionManager = sessionManager;
    }

    @Override
    public void requestPasswordReset(ForgetPasswordRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> callback) {
        // The call runs on the RxJava io scheduler and its result is delivered on the Android main
        // thread, so the subscriber can update views directly. Subscribing here is what starts the
        // request.
        apiService.forgotPassword(sessionManager.getRequestHeader(), requestModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public String getSavedCountryCode() {
        return sessionManager.getCountryCode();
    }
    @Override
    public String getRoleId() {
        return sessionManager.getRoleId();
    }
}
