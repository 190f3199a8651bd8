/*
 * Validates the change-password form, sends the request and turns the outcome into view calls.
 * submitPasswordChange checks the fields in a fixed order and stops at the first failure with its
 * code; otherwise it shows progress and calls the API. The anonymous subscriber hides the progress
 * and then shows either the error's message or, as a success, the first message of the response.
 * updateMatchIndicator runs separately on each edit and only toggles the tick.
 */
package com.talronia.ui.common.changepassword;

import android.text.TextUtils;

import com.talronia.helpers.InputValidator;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.ChangePasswordRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import java.util.List;

public class ChangePasswordPresenterImpl implements ChangePasswordContract.ChangePasswordPresenter {

    private final ChangePasswordContract.ChangePasswordView view;

    private final ChangePasswordContract.ChangePasswordApi api;

    public ChangePasswordPresenterImpl(ChangePasswordContract.ChangePasswordView view,
                                       ChangePasswordContract.ChangePasswordApi api) {
        this.view = view;
        this.api = api;

    }

    /**
     * Returns the first entry of the response's message list, trimmed, or an empty string when the
     * response or the list is null or the list is empty; for example, a first message of "  done "
     * gives "done".
     */
    private String extractFirstErrorMessage(SuccessResponseModel response) {

        if (response == null) {
            return "";
        }

        List<ErrorModel> errorModelList = response.getMessageList();

        if (errorModelList == null) {
            return "";
        }

        if (errorModelList.isEmpty()) {
            return "";
        }

        return errorModelList.get(0).getMessage().trim();
    }

    private ChangePasswordRequestModel buildRequest(String currentPassword, String newPassword) {
        ChangePasswordRequestModel request = new ChangePasswordRequestModel();

        request.setOldPassword(currentPassword);
        request.setNewPassword(newPassword);

        return request;
    }

    /**
     * Compares the values exactly, so "abc " does not match "abc", and the new password is sent
     * as typed.
     */
    private boolean passwordsMatch(String newPassword, String confirmPassword) {
        if (newPassword.equals(confirmPassword)) {
            return true;
        }

        return false;
    }

    @Override
    public void closeWithSuccess() {
        view.disableInputsAndClose();
    }

    @Override
    public void updateMatchIndicator(String newPassword, String confirmPassword) {

        // With both fields empty the tick is hidden; if only one is empty, equals fails and the
        // else branch hides the tick too.
        if (TextUtils.isEmpty(newPassword) && TextUtils.isEmpty(confirmPassword)) {
            view.hidePasswordMatchTick();
            return;
        }

        if (newPassword.equals(confirmPassword)) {
            view.showPasswordMatchTick();
        } else {
            view.hidePasswordMatchTick();
        }
    }

    @Override
    public void submitPasswordChange(String currentPassword, String newPassword, String confirmPassword) {
        if (TextUtils.isEmpty(currentPassword)) {
            view.showValidationError(101);
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            view.showValidationError(102);
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            view.showValidationError(103);
            return;
        }

        // Length is checked before the match, so a too-short new password with a different
        // confirmation reports 105, not 104.
        if (!InputValidator.isValidPasswordLength(newPassword)) {
            view.showValidationError(105);
            return;
        }

        if (!passwordsMatch(newPassword, confirmPassword)) {
            view.showValidationError(104);
            return;
        }

        // Progress is shown only after every check passes, and each callback below hides it again.
        view.showProgressDialog();

        ChangePasswordRequestModel request = buildRequest(currentPassword, newPassword);

        //noinspection unchecked
        api.callChangePasswordApi(request, new ApiErrorSubscriber() {
            @Override
            public void onSuccess(Object object) {
                // The raw subscriber hands over an Object, which is cast here to the response type
                // the API declares.
                handleSuccess((SuccessResponseModel) object);

            }

            @Override
            public void onError(ErrorModel error) {
                view.hideProgressDialog();
                view.showError(error.getMessage());
            }

            public void handleSuccess(SuccessResponseModel response) {
                view.hideProgressDialog();
                String message = extractFirstErrorMessage(response);
                // showSuccess in the activity calls back into closeWithSuccess, which disables the
                // inputs and schedules the close.
                view.showSuccess(message);
            }
        });
    }
}
