/*
 * Declares the view, presenter and repository roles of the reset-password screen. The view renders
 * messages, the match tick and the disabled state and also performs navigation. The presenter
 * validates and submits, and the repository sends the request and reports back through a
 * subscriber.
 */
package com.talronia.ui.common.resetpassword;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.ResetPasswordRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public interface ResetPasswordContract {

    interface ResetPasswordView {

        void showProgressDialog();

        void hideProgressDialog();

        void showMessage(String msg);

        void showMessage(int id);

        void showPasswordMatchTick();

        void hidePasswordMatchTick();

        void onPasswordChanged(String msg);

        void disableFields();

        void navigateToLogin();
    }

    interface ResetPasswordPresenter {

        void submitPasswordReset(ResetPasswordRequestModel resetPasswordRequestModel);

        void validatePasswords(String password, String confirmPass);

        void disableForm();

        void navigateToLogin();
    }

    interface ResetPasswordRepository {

        /**
         * Results arrive through the given subscriber instead of as a return value.
         */
        void resetPassword(ResetPasswordRequestModel resetPasswordRequestModel, ApiErrorSubscriber<SuccessResponseModel> callback);
    }
}
