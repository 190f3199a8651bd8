/*
 * Checks a forgot-password request, adds the session's role ID and sends it through the data
 * source, then reports the outcome to the view. submitForgotPassword shows the loading indicator
 * before the call. ForgotPasswordCallback hides it on both success and error and then shows the
 * server's message. Only the success path goes on to navigateToOtp.
 */
package com.talronia.ui.common.forgotpassword;

import android.text.TextUtils;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.forgotpassword.model.ForgetPasswordRequestModel;

public class ForgotPasswordPresenterImpl implements ForgotPasswordContract.ForgotPasswordPresenter {
    private final ForgotPasswordContract.ForgotPasswordView view;
    private final ForgotPasswordContract.ForgotPasswordDataSource dataSource;

    public ForgotPasswordPresenterImpl(ForgotPasswordContract.ForgotPasswordView view,
                                       ForgotPasswordContract.ForgotPasswordDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    private boolean validateRequest(ForgetPasswordRequestModel requestModel) {
        // A request is accepted if either field has text, and the activity fills only one of them.
        // Example: email and phone both empty shows R.string.valid_email_mobile and sends nothing,
        // while phone "98765" alone passes.
        if (TextUtils.isEmpty(requestModel.getEmailId()) && TextUtils.isEmpty(requestModel.getPhoneNum())) {
            view.showMessageById(R.string.valid_email_mobile);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void submitForgotPassword(ForgetPasswordRequestModel requestModel) {
        if (validateRequest(requestModel)) {
            // The role is added only after validation passes, so a rejected request is left
            // unchanged.
            requestModel.setRoleId(dataSource.getRoleId());
            view.showLoading();
            // The callback is an inner class, so it keeps a reference to this presenter and its
            // view until the request completes.
            dataSource.requestPasswordReset(requestModel, new ForgotPasswordCallback());
        }
    }
    @Override
    public String getSavedCountryCode() {
        return dataSource.getSavedCountryCode();
    }
    private class ForgotPasswordCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber {
        public void handleSuccess(SuccessResponseModel response) {
            view.hideLoading();
            // Shows the first entry in the response's message list, before navigateToOtp starts
            // the OTP screen.
            view.showMessage(response.getMessageList().get(0).getMessage());

            view.navigateToOtp();
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showMessage(errorModel.getMessage());
        }

        @Override
        public void onSuccess(Object response) {
            // The subscriber's onSuccess receives an untyped response and casts it to
            // SuccessResponseModel before the view is updated.
            handleSuccess((SuccessResponseModel) response);
        }
    }
}
