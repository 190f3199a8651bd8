/*
 * Validates the reset-password input, submits it through the repository and turns the result into
 * view calls. submitPasswordReset stops at the first failed check and shows a message. Otherwise
 * it shows progress and sends the request, and a success passes the server's first message into
 * the view's changed-password flow. validatePasswords drives the live match tick, and the
 * remaining methods pass straight through to the view.
 */
package com.talronia.ui.common.resetpassword;

import android.text.TextUtils;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.ResetPasswordRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;

import java.util.List;

public class ResetPasswordPresenterImpl implements ResetPasswordContract.ResetPasswordPresenter {

    private final ResetPasswordContract.ResetPasswordView view;
    private final ResetPasswordContract.ResetPasswordRepository repository;

    public ResetPasswordPresenterImpl(ResetPasswordContract.ResetPasswordView view, ResetPasswordContract.ResetPasswordRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void submitPasswordReset(ResetPasswordRequestModel resetPasswordRequestModel) {

        // Checks run in a fixed order and stop at the first failure: empty new password, fewer
        // than six characters, empty confirmation, then mismatch. For example, "abc" reports the
        // minimum-length error whatever the confirmation is, while "abcdef" with "abcdeg" reaches
        // the mismatch message.
        if (TextUtils.isEmpty(resetPasswordRequestModel.getPassword())) {
            view.showMessage(R.string.error_empty_new_password);
            return;
        }

        if(!TextUtils.isEmpty(resetPasswordRequestModel.getPassword()) && resetPasswordRequestModel.getPassword().length()<6){
            view.showMessage(R.string.error_minimum_character_password);
            return;
        }

        if (TextUtils.isEmpty(resetPasswordRequestModel.getConfirmPassword())) {
            view.showMessage(R.string.error_empty_confirm_password);
            return;
        }

        if (!passwordsMatch(resetPasswordRequestModel.getPassword(), resetPasswordRequestModel.getConfirmPassword())) {
            view.showMessage(R.string.error_password_mismatch);
            return;
        }

        view.showProgressDialog();
        // The confirmation is cleared on the caller's own request object before sending, after it
        // has been checked equal to the password.
        resetPasswordRequestModel.setConfirmPassword(null);
        repository.resetPassword(resetPasswordRequestModel, new ApiErrorSubscriber() {
            public void onSuccessResponse(SuccessResponseModel responseModel) {
                view.hideProgressDialog();
                // The text shown is the first message of the response, or an empty string when the
                // response or its list is null or empty.
                view.onPasswordChanged(extractErrorMessage(responseModel));
            }

            @Override
            public void onError(ErrorModel error) {
                view.hideProgressDialog();
                view.showMessage(error.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                onSuccessResponse((SuccessResponseModel) o);
            }
        });
    }

    @Override
    public void validatePasswords(String password, String confirmPass) {

        // The tick appears only when both values are non-empty and equal, so two empty fields hide
        // it even though they are equal.
        if (password.length() > 0 && confirmPass.length() > 0 && passwordsMatch(password, confirmPass)) {
            view.showPasswordMatchTick();
        } else {
            view.hidePasswordMatchTick();
        }
    }

    @Override
    public void disableForm() {
        view.disableFields();
    }

    @Override
    public void navigateToLogin() {
        view.navigateToLogin();
    }

    private boolean passwordsMatch(String password, String confirmPass) {
        // An exact, case-sensitive comparison, so "Secret1" and "secret1" do not match; the first
        // argument must not be null.
        return password.equals(confirmPass);
    }

    private String extractErrorMessage(SuccessResponseModel successResponseModel) {

        if (successResponseModel == null) return "";

        List<ErrorModel> msgList = successResponseModel.getMessageList();

        if (msgList == null) return "";

        if (msgList.isEmpty()) return "";

        return msgList.get(0).getMessage().trim();
    }
}
