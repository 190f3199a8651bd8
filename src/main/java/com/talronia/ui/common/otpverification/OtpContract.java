/*
 * Defines the three roles of the forgot-password OTP screen: OTPVerificationActivity implements
 * OtpView, OtpPresenterImpl implements OtpPresenter and OtpRemoteDataSourceImpl implements
 * OtpRemoteDataSource. The view calls the presenter, the presenter calls the data source with an
 * ApiErrorSubscriber, and that subscriber reports back through the OtpView methods.
 */
package com.talronia.ui.common.otpverification;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.OtpVerificationRequestModel;
import com.talronia.networkutil.model.responsemodels.OtpVerificationResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.common.forgotpassword.model.ForgetPasswordRequestModel;

public interface OtpContract {

    interface OtpView {
        void showProgress();

        void showSuccessMessage(String message);

        void hideProgress();

        void showErrorMessage(String message);

        void clearOtpFields();

        /**
         * Receives the otp id from a successful verification, for the reset-password step.
         */
        void navigateToResetPassword(String otpId);

    }

    interface OtpPresenter {

        String getRoleId();

        void verifyOtp(OtpVerificationRequestModel otpRequest);

        void resendOtp(ForgetPasswordRequestModel forgetPasswordRequestModel);
    }

    interface OtpRemoteDataSource {

        String getRoleId();

        /**
         * The result reaches the caller only through the subscriber, as either the response or an
         * ErrorModel.
         */
        void verifyOtp(OtpVerificationRequestModel otpRequest, ApiErrorSubscriber<OtpVerificationResponse> errorSubscriber);

        void resendOtp(ForgetPasswordRequestModel forgetPasswordRequestModel, ApiErrorSubscriber<SuccessResponseModel> errorSubscriber);
    }
}
