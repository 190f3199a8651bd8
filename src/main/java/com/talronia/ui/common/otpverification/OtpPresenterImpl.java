/*
 * Runs the forgot-password OTP requests for the view. verifyOtp and resendOtp each show progress,
 * then pass a request and an inner ApiErrorSubscriber to the remote data source. Those subscribers
 * hide progress and either show the error message or report success: a verified code opens the
 * reset-password screen with its otp id, and a resent code shows the server's first message.
 */
package com.talronia.ui.common.otpverification;

import com.b.common.log.Logger;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.OtpVerificationRequestModel;
import com.talronia.networkutil.model.responsemodels.OtpVerificationResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.common.forgotpassword.model.ForgetPasswordRequestModel;

public class OtpPresenterImpl implements OtpContract.OtpPresenter {

    private final OtpContract.OtpView view;
    private final OtpContract.OtpRemoteDataSource remoteDataSource;

    public OtpPresenterImpl(OtpContract.OtpView view, OtpContract.OtpRemoteDataSource remoteDataSource) {
        this.view = view;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public String getRoleId() {
        return remoteDataSource.getRoleId();
    }

    @Override
    public void verifyOtp(OtpVerificationRequestModel otpRequest) {
        view.showProgress();
        remoteDataSource.verifyOtp(otpRequest, new VerifyOtpCallback());
    }

    @Override
    public void resendOtp(ForgetPasswordRequestModel forgetPasswordRequestModel) {
        // The view's own clearing leaves focus on the first box, ready for the new code.
        view.clearOtpFields();
        view.showProgress();
        // The role id is taken from the data source here, so the activity does not need to set it
        // on the request.
        forgetPasswordRequestModel.setRoleId(remoteDataSource.getRoleId());
        remoteDataSource.resendOtp(forgetPasswordRequestModel, new ResendOtpCallback());
    }

    private class VerifyOtpCallback<T extends OtpVerificationResponse> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object t) {
            // Unchecked cast: T erases to OtpVerificationResponse, so a response of another type
            // throws ClassCastException here.
            handleSuccess((T) t);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showErrorMessage(errorModel.getMessage());
        }

        public void handleSuccess(T data) {
            view.hideProgress();
            Logger.error(data.getOtpId());
            // The same otp id is carried into the reset-password screen as its "otp_id" extra.
            view.navigateToResetPassword(data.getOtpId());
        }
    }

    private class ResendOtpCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object t) {
            handleSuccess((T) t);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showErrorMessage(errorModel.getMessage());
        }

        public void handleSuccess(T data) {
            view.hideProgress();
            view.hideProgress();
            // Only the first server message is shown, so an empty message list throws here.
            view.showSuccessMessage(data.getMessageList().get(0).getMessage());
        }
    }
}
