/*
 * Hosts the reset-password form: two password fields, a match tick, a submit button and a back
 * control, all bound through ButterKnife in onCreate. Each change in either field asks the
 * presenter to re-check the match. The submit button builds a request with the stored OTP id and
 * hands it to the presenter. On success the form is disabled, the server's message is shown and,
 * two seconds later, the user is sent to the login screen for their role. Back, from the system or
 * from the toolbar, also goes to login.
 */
package com.talronia.ui.common.resetpassword;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.networkutil.model.requestmodels.ResetPasswordRequestModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivity;

import javax.inject.Inject;


public class ResetPasswordActivity extends TripNotificationActivity implements ResetPasswordContract.ResetPasswordView {

    private Unbinder unbinder;
    @Inject
    public ResetPasswordContract.ResetPasswordPresenter presenter;
    /**
     * Read once in onCreate from the launching intent's otp_id extra; it is null when the extra is
     * absent and is sent as it stands.
     */
    String otpId;

    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_new_password)
    EditText etConfirmNewPassword;
    @BindView(R.id.img_password_match_tick)
    ImageView imgPasswordMatchTick;
    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.btn_change_password)
    Button btnChangePassword;

    @Override
    public void showProgressDialog() {
        UiUtils.showLoading(this);
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    @OnTextChanged({R.id.et_new_password, R.id.et_confirm_new_password})
    void onTextChanged() {
        // Both values are trimmed here, so "abc " and "abc" still show the match tick.
        presenter.validatePasswords(etNewPassword.getText().toString().trim(), etConfirmNewPassword.getText().toString().trim());
    }

    @Override
    public void showMessage(String msg) {
        // String messages use the short snackbar duration, while resource messages below use the
        // long one.
        AppUtils.showSnackbar(coordinatorLayout, msg, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showMessage(int id) {
        AppUtils.showSnackbar(coordinatorLayout, getString(id), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showPasswordMatchTick() {
        AppUtils.showView(imgPasswordMatchTick);
    }

    @Override
    public void hidePasswordMatchTick() {
        AppUtils.setViewVisibility(imgPasswordMatchTick, View.GONE);
    }

    @OnClick(R.id.btn_change_password)
    public void changePasswordClick() {
        // Unlike onTextChanged, this text is not trimmed, so spaces count toward the presenter's
        // length and match checks; "abc " and "abc" show the tick but are rejected as a mismatch.
        ResetPasswordRequestModel resetPasswordRequestModel = new ResetPasswordRequestModel(otpId,
                etNewPassword.getText().toString(),
                etConfirmNewPassword.getText().toString());

        presenter.submitPasswordReset(resetPasswordRequestModel);
    }

    @Override
    public void onPasswordChanged(String msg) {
        // Disabling the fields first stops new input or a second submit during the two-second
        // wait.
        presenter.disableForm();
        AppUtils.showSnackbar(coordinatorLayout, msg, Snackbar.LENGTH_LONG);
        // A Handler created here posts to the current thread's looper; the result arrives on the
        // main thread, so the navigation runs there after 2000 ms.
        new Handler().postDelayed(new NavigateToLoginRunnable(), 2000);
    }

    @Override
    public void disableFields() {
        etConfirmNewPassword.setEnabled(false);
        etNewPassword.setEnabled(false);
        btnChangePassword.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Back never returns to an earlier screen; it always opens the login screen instead.
        navigateToLogin();
    }

    @Override
    public void navigateToLogin() {
        Intent intent;
        if(AppConfig.isPassengerRole()){
            intent = new Intent(this, LoginPassengerActivity.class);
        }else {
            intent = new Intent(this, DriverLoginActivity.class);
        }
        // NEW_TASK combined with CLEAR_TASK empties the task, so this screen and every screen
        // before it are gone once login opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        unbinder = ButterKnife.bind(this);
        otpId = getIntent().getStringExtra("otp_id");
    }

    @OnClick(R.id.img_reset_password_back)
    void toolbarBackButtonPress(){
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls every bound view field and removes the listeners; a second call would
        // throw.
        unbinder.unbind();
    }

    /**
     * Runs when the delayed post fires and routes through the presenter, which calls back into
     * this activity's navigateToLogin.
     */
    private class NavigateToLoginRunnable implements Runnable {

        @Override
        public void run() {
            presenter.navigateToLogin();
        }
    }
}
