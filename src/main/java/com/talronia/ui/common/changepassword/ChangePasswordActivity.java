/*
 * Runs the change-password screen. It binds the form views and passes edits of the two
 * new-password fields and clicks of the submit button to the injected presenter. It renders the
 * presenter's callbacks as snackbars, a match tick, a loading dialog or a delayed close. The
 * presenter field must hold a presenter before any text change or click arrives, because every
 * handler dereferences it. A successful change loops through the presenter: showSuccess asks it to
 * close, and it calls back into disableInputsAndClose.
 */
package com.talronia.ui.common.changepassword;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.talronia.helpers.AppUtils;
import com.talronia.passenger.R;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.common.dialog.DialogManager;

import javax.inject.Inject;

public class ChangePasswordActivity extends TripNotificationActivity implements ChangePasswordContract.ChangePasswordView {

    @Inject
    public ChangePasswordContract.ChangePasswordPresenter presenter;

    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.et_current_password)
    EditText etCurrentPassword;

    @BindView(R.id.et_new_password)
    EditText etNewPassword;

    @BindView(R.id.et_confirm_new_password)
    EditText etConfirmNewPassword;

    @BindView(R.id.img_password_match_tick)
    ImageView imgPasswordMatchTick;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView, because the generated binding looks up each required
        // view in the inflated layout and fails if one is absent.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and detaches the watchers and click listeners; a second
        // call would throw, so this must run once per bind.
        unbinder.unbind();
    }

    @OnTextChanged(value = {R.id.et_new_password, R.id.et_confirm_new_password})
    void onTextChanged() {
        // Both values are trimmed here but not in changePasswordClick, so the tick reflects
        // trimmed text while submission checks the raw text.
        presenter.updateMatchIndicator(etNewPassword.getText().toString().trim(),
                etConfirmNewPassword.getText().toString().trim());
    }

    @OnClick(R.id.btn_change_password)
    public void changePasswordClick() {
        presenter.submitPasswordChange(etCurrentPassword.getText().toString(), etNewPassword.getText().toString(),
                etConfirmNewPassword.getText().toString());
    }

    @OnClick(R.id.img_reset_password_back)
    void toolbarBackButtonPress() {
        finish();
    }

    @Override
    public void showProgressDialog() {
        DialogManager.showLoadingDialog((Context) this);
    }

    @Override
    public void hideProgressDialog() {
        DialogManager.dismissLoadingDialog(this);
    }

    @Override
    public void disableInputsAndClose() {

        etConfirmNewPassword.setEnabled(false);
        etCurrentPassword.setEnabled(false);
        etNewPassword.setEnabled(false);

        Handler handler = new Handler();
        // The Handler attaches to the calling thread's looper, which is the main thread here, so
        // finish runs there after a 2000 ms delay while the disabled inputs stay on screen.
        handler.postDelayed(new FinishRunnable(), 2000);
    }

    @Override
    public void showValidationError(int errorCode) {
        // Any code outside 101 to 105 keeps this generic message; for example, 106 shows
        // something_went_wrong.
        int resourceId = R.string.something_went_wrong;

        // Codes are produced by the presenter's input validation
        switch (errorCode) {

            case 101:
                resourceId = R.string.error_empty_current_password;
                break;

            case 102:
                resourceId = R.string.error_empty_new_password;
                break;

            case 103:
                resourceId = R.string.error_empty_confirm_password;
                break;

            case 104:
                resourceId = R.string.error_password_mismatch;
                break;

            case 105:
                resourceId = R.string.error_incorrect_new_password_length;
                break;

            default:
                break;
        }

        String message = getString(resourceId);
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showError(String error) {
        AppUtils.showSnackbar(coordinatorLayout, error, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showPasswordMatchTick() {
        AppUtils.showView(imgPasswordMatchTick);
    }

    @Override
    public void hidePasswordMatchTick() {
        AppUtils.setViewVisibility(imgPasswordMatchTick, View.GONE);
    }

    @Override
    public void showSuccess(String message) {
        // The presenter answers by calling disableInputsAndClose, so the inputs are locked and the
        // close is scheduled before the message is shown.
        presenter.closeWithSuccess();
        AppUtils.showSnackbar(coordinatorLayout, message, 1);
    }

    private class FinishRunnable implements Runnable {

        @Override
        public void run() {
            finish();
        }
    }
}
