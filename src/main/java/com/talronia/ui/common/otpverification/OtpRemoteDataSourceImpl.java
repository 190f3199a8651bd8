/*
 * Sends the two OTP calls through UserApiService with the session's auth token and reads the role
 * id from the session. Each call runs its request on RxJava's io scheduler and delivers the
 * outcome on the Android main thread to the subscriber it was given. Because of that, the
 * presenter's callbacks can update the views directly, and the methods return nothing.
 */
package com.talronia.ui.common.otpverification;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.OtpVerificationRequestModel;
import com.talronia.networkutil.model.responsemodels.OtpVerificationResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.common.forgotpassword.model.ForgetPasswordRequestModel;

public class OtpRemoteDataSourceImpl implements OtpContract.OtpRemoteDataSource {

    private final UserApiService apiService;
    private final SessionManager sessionManager;

    public OtpRemoteDataSourceImpl(UserApiService apiService, SessionManager sessionManager) {
        this.apiService = apiService;
        this.sessionManager = sessionManager;
    }

    /**
     * The role id sent with the OTP requests.
     */
    @Override
    public String getRoleId() {
        return sessionManager.getRoleId();
    }

    @Override
    public void verifyOtp(OtpVerificationRequestModel otpRequest, ApiErrorSubscriber<OtpVerificationResponse> errorSubscriber) {
        // The token is read from the session on every call, so a token changed in the session is
        // used by the next request; main-thread delivery lets the subscriber touch UI.
        apiService.otpVerficationApi(sessionManager.getAuthToken(), otpRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(errorSubscriber);
    }

    @Override
    public void resendOtp(ForgetPasswordRequestModel forgetPasswordRequestModel, ApiErrorSubscriber<SuccessResponseModel> errorSubscriber) {
        // Uses the same token, scheduler and delivery pattern as verifyOtp, with the
        // forgot-password request model as the body.
        apiService.resendOtpForForgotPassword(sessionManager.getAuthToken(), forgetPasswordRequestModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(errorSubscriber);
    }
}
