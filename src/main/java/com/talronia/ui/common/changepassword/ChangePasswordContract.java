/*
 * Defines the three roles of the change-password screen: a view that the presenter drives, a
 * presenter that the view feeds user input to, and an API that the presenter sends the request
 * through.
 */
package com.talronia.ui.common.changepassword;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.ChangePasswordRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public interface ChangePasswordContract {

    interface ChangePasswordView {

        void showProgressDialog();

        void hideProgressDialog();

        void disableInputsAndClose();

        /**
         * The activity maps codes 101 to 105 to specific messages and any other code to a generic
         * one.
         */
        void showValidationError(int errorCode);

        void showError(String error);

        void showPasswordMatchTick();

        void hidePasswordMatchTick();

        void showSuccess(String message);
    }

    interface ChangePasswordPresenter {

        void closeWithSuccess();

        void updateMatchIndicator(String newPassword, String confirmPassword);

        void submitPasswordChange(String currentPassword, String newPassword, String confirmPassword);
    }

    interface ChangePasswordApi {
        void callChangePasswordApi(ChangePasswordRequestModel request, ApiErrorSubscriber<SuccessResponseModel> subscriber);
    }
}
