/*
 * Groups the three roles in the forgot-password flow. The view shows state and navigates. The
 * presenter validates and submits requests and supplies the saved country code. The data source
 * makes the network call and reads session values. The presenter sits between the other two, and
 * requestPasswordReset reports its result only through the subscriber it is given.
 */
package com.talronia.ui.common.forgotpassword;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.common.forgotpassword.model.ForgetPasswordRequestModel;

public interface ForgotPasswordContract {
    interface ForgotPasswordDataSource{
        void requestPasswordReset(ForgetPasswordRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> callback);

        String getSavedCountryCode();
        String getRoleId();
    }

    interface ForgotPasswordPresenter{
        void submitForgotPassword(ForgetPasswordRequestModel requestModel);
        String getSavedCountryCode();
    }

    interface ForgotPasswordView{
        void showLoading();
        void showMessageById(int messageId);
        void showMessage(String message);

        void hideLoading();
        void navigateToOtp();
    }
}
