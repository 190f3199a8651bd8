/*
 * Runs the four-box one-time-code screen: it collects one digit per box, joins them into a code
 * and hands it to the injected presenter, which reports back through the view methods here
 * (progress, snackbars, navigation, clearing the boxes). Four text watchers and four key listeners
 * move focus between the boxes as digits are typed or deleted, and they share the deletingDigit
 * flag to tell a fresh entry from an edit made after a delete. onCreate must bind the views before
 * initOtpInputs attaches these listeners. Back presses ask for confirmation and then log out
 * through the presenter, and navigation picks passenger or driver screens from AppConfig.
 */
package com.talronia.ui.common.otploginverification;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.models.ChangeMobileNumberModel;
import com.talronia.networkutil.model.requestmodels.OtpVerificationRequestModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogMobileNumberChange;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivity;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

//Otp view class
public class OTPVerificationLoginActivity extends DaggerAppCompatActivity implements OtpVerificationContract.OtpVerificationView {
    //Otp field
    @BindView(R.id.et_otp_code_digit_one)
    EditText etOtpDigitOne;
    //Otp filed second
    @BindView(R.id.et_otp_code_digit_second)
    EditText etOtpDigitTwo;
    //Otp filed third
    @BindView(R.id.et_otp_code_digit_three)
    EditText etOtpDigitThree;
    //Otp field four
    @BindView(R.id.et_otp_code_digit_four)
    EditText etOtpDigitFour;
    //mobile number field
    @BindView(R.id.txt_change_mobile_number)
    TextView txtChangeMobileNumber;
    // country code field
    @BindView(R.id.txt_change_country_code)
    TextView txtChangeCountryCode;
    //edit field
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.txt_otp_verification_msg)
    TextView txtOtpVerification;
    //Coordinatr field
    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Set through OTPVerificationLoginActivity_MembersInjector, which writes this field directly
     * and so needs it non-private. Every user action on this screen is forwarded to it.
     */
    @Inject
    public OtpVerificationContract.OtpVerificationPresenter presenter;

    /**
     * Set when the delete key goes down in boxes two to four, and cleared only by box one, through
     * its key listener or its watcher. While it is set, a single digit typed in box two or three
     * does not jump focus forward, and an extra digit typed in box one is carried into box two.
     */
    boolean deletingDigit = false;
    /**
     * Both start from the intent extras in onCreate; mobileNumber is the value the edit dialog is
     * prefilled with.
     */
    String mobileNumber, countryCode;
    /**
     * Read from the FromEditProfileScreen extra, false when absent, and reported through
     * isFromEditProfile.
     */
    boolean fromEditProfileScreen;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;


    /**
     * TextWatcher interface implementation
     * Handles digit changes in 1st OTP field
     */
    private TextWatcher digitOneWatcher = new TextWatcher() {
        // Box one's content just before each edit; afterTextChanged uses it to undo input that
        // would leave more than one character.
        String previousText;

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: box one holds 3 and the user types 5, giving 35; the text is put back to 3,
            // so the box never keeps two characters.
            if (editable.length() > 1)
                etOtpDigitOne.setText(previousText);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            previousText = etOtpDigitOne.getText().toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Any non-empty content moves focus on to box two.
            if (charSequence.toString().length() >= 1) {

                etOtpDigitTwo.requestFocus();

                // After a delete in another box, the digit just typed here is written into box two
                // with the cursor at its end. That digit is the new text with the old text
                // removed, so 35 minus 3 gives 5. If the removal leaves nothing, the old text is
                // used instead.
                if (deletingDigit) {
                    // Clearing the flag first means only the first entry after a delete is carried
                    // over.
                    deletingDigit = false;

                    String currentText = charSequence.toString().replaceAll(previousText, "");

                    if (TextUtils.isEmpty(currentText))
                        currentText = previousText;

                    etOtpDigitTwo.setText(currentText);
                    etOtpDigitTwo.setSelection(etOtpDigitTwo.getText().length());
                }
            }
        }
    };

    /**
     * TextWatcher interface implementation
     * Handles digit changes in 2nd OTP field
     */
    private TextWatcher digitTwoWatcher = new TextWatcher() {
        // Box two's content before the edit, used the same way as in box one's watcher.
        String previousText;

        @Override
        public void afterTextChanged(Editable editable) {
            // Same trim as box one: two characters are rolled back to the single previous one.
            if (editable.length() > 1)
                etOtpDigitTwo.setText(previousText);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            previousText = etOtpDigitTwo.getText().toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Empty text after a digit was just removed keeps focus here. Empty text when the box
            // was already empty moves focus back to box one.
            if (charSequence.toString().length() == 0) {
                if (!TextUtils.isEmpty(previousText)) {
                    previousText = "";
                    return;
                } else
                    etOtpDigitOne.requestFocus();
            } else if (charSequence.toString().length() == 1 && !deletingDigit)
                etOtpDigitThree.requestFocus();
            else {
                // More than one character: the new part is carried into box three and focus
                // follows it, so 47 with old text 4 sends 7 on. A single digit typed while
                // deletingDigit is set takes the else branch and stays here with no focus change.
                if (charSequence.toString().length() > 1) {

                    String currentText = charSequence.toString().replaceAll(previousText, "");

                    if (TextUtils.isEmpty(currentText))
                        currentText = previousText;

                    // Writing into box three runs box three's own watcher on that text.
                    etOtpDigitThree.setText(currentText);
                    etOtpDigitThree.setSelection(etOtpDigitThree.getText().length());
                } else
                    return;

                etOtpDigitThree.requestFocus();
            }
        }
    };

    /**
     * TextWatcher interface implementation
     * Handles digit changes in 3rd OTP field
     */
    private TextWatcher digitThreeWatcher = new TextWatcher() {
        String previousText;

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 1)
                etOtpDigitThree.setText(previousText);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            previousText = etOtpDigitThree.getText().toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Same rules as box two, one box further on: empty text steps back to box two, a fresh
            // single digit moves to box four, and overflow is carried into box four.
            if (charSequence.toString().length() == 0) {
                if (!TextUtils.isEmpty(previousText)) {
                    previousText = "";
                    return;
                } else
                    etOtpDigitTwo.requestFocus();
            } else if (charSequence.toString().length() == 1 && !deletingDigit)
                etOtpDigitFour.requestFocus();
            else {
                if (charSequence.toString().length() > 1) {

                    String currentText = charSequence.toString().replaceAll(previousText, "");

                    if (TextUtils.isEmpty(currentText))
                        currentText = previousText;

                    etOtpDigitFour.setText(currentText);
                    etOtpDigitFour.setSelection(etOtpDigitFour.getText().length());
                } else
                    return;

                etOtpDigitFour.requestFocus();
            }

        }
    };

    /**
     * TextWatcher interface implementation
     * Handles digit changes in 4th OTP field
     */
    private TextWatcher digitFourWatcher = new TextWatcher() {
        String previousText;

        // Unlike boxes one to three, this watcher does not trim extra characters.
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            previousText = etOtpDigitFour.getText().toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Only the empty case is handled. With no previous digit, focus steps back to box
            // three; otherwise the remembered text is cleared and focus stays.
            if (charSequence.toString().length() == 0)
                if (TextUtils.isEmpty(previousText))
                    etOtpDigitThree.requestFocus();
                else
                    previousText = "";
        }
    };

    /**
     * Implementation class of @View.OnKeyListener
     * Handles delete key press for 1st OTP field
     */
    private class DigitOneKeyListener implements View.OnKeyListener {
        /**
         * Clears the delete flag on both the down and up events of the delete key, because box one
         * has no box before it to return to.
         */
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {

            if (i == KeyEvent.KEYCODE_DEL) {
                deletingDigit = false;
            }
            // Returning false leaves the key to the box's default handling, which does the actual
            // deletion.
            return false;
        }
    }

    /**
     * Implementation class of @View.OnKeyListener
     * Handles delete key press for 2nd OTP field
     */
    private class DigitTwoKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {

            // Only the key-down event counts. If this box is already empty, focus moves back to
            // box one with the cursor after its text, so the next delete acts there.
            if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                deletingDigit = true;

                if (TextUtils.isEmpty(etOtpDigitTwo.getText().toString())) {
                    etOtpDigitOne.requestFocus();
                    etOtpDigitOne.setSelection(etOtpDigitOne.getText().length());
                }
            }

            return false;
        }
    }

    /**
     * Implementation class of @View.OnKeyListener
     * Handles delete key press for 3rd OTP field
     */
    private class DigitThreeKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {

            // Same as box two's listener, stepping back to box two when this box is empty.
            if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                deletingDigit = true;

                if (TextUtils.isEmpty(etOtpDigitThree.getText().toString())) {
                    etOtpDigitTwo.requestFocus();
                    etOtpDigitTwo.setSelection(etOtpDigitTwo.getText().length());
                }
            }

            return false;
        }
    }

    /**
     * Implementation class of @View.OnKeyListener
     * Handles delete key press for 4th OTP field
     */
    private class DigitFourKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {

            // Same as box two's listener, stepping back to box three when this box is empty.
            if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                deletingDigit = true;

                if (TextUtils.isEmpty(etOtpDigitFour.getText().toString())) {
                    etOtpDigitThree.requestFocus();
                    etOtpDigitThree.setSelection(etOtpDigitThree.getText().length());
                }
            }

            return false;
        }
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound boxes; each box gets its own
     * watcher and key listener.
     */
    private void initOtpInputs() {
        etOtpDigitOne.addTextChangedListener(digitOneWatcher);
        etOtpDigitTwo.addTextChangedListener(digitTwoWatcher);
        etOtpDigitThree.addTextChangedListener(digitThreeWatcher);
        etOtpDigitFour.addTextChangedListener(digitFourWatcher);

        etOtpDigitOne.setOnKeyListener(new DigitOneKeyListener());
        etOtpDigitTwo.setOnKeyListener(new DigitTwoKeyListener());
        etOtpDigitThree.setOnKeyListener(new DigitThreeKeyListener());
        etOtpDigitFour.setOnKeyListener(new DigitFourKeyListener());
    }

    /**
     * Reads the label rather than the countryCode field, so the edit dialog sees whatever
     * showMobileNumber last displayed.
     */
    private String getCountryCodeText() {
        return txtChangeCountryCode.getText().toString();
    }

    @Override
    public void showProgress() {
        UiUtils.showLoading(this);
    }

    @Override
    public void showMessage(int messageId) {
        AppUtils.showSnackbar(coordinatorLayout, getString(messageId), 1);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, 1);
    }

    /**
     * This updates mobileNumber, which the edit dialog uses. The countryCode field is left as set
     * in onCreate.
     */
    @Override
    public void showMobileNumber(String mobileNumber, String countryCode) {
        txtChangeMobileNumber.setText(mobileNumber);
        txtChangeCountryCode.setText("" + countryCode);
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void hideProgress() {
        UiUtils.dismissProgress();
    }

    @Override
    public void showErrorMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void navigateToLogin() {
        Intent intent;

        // The role check picks which login screen to open; finish removes this screen so back does
        // not return to it.
        if (AppConfig.isPassengerRole()) {
            intent = new Intent(OTPVerificationLoginActivity.this, LoginPassengerActivity.class);
        } else {
            intent = new Intent(OTPVerificationLoginActivity.this, DriverLoginActivity.class);
        }

        startActivity(intent);
        finish();
    }

    @OnClick(R.id.img_edit)
    public void changeMobileNumber() {
        // Prefilled with the shown country code label and the latest mobileNumber.
        DialogMobileNumberChange dialog = new DialogMobileNumberChange(this, getCountryCodeText(),
                mobileNumber);
        dialog.setListener(new DialogMobileNumberChange.MobileNumberChangeListener() {
            @Override
            public void onConfirmed(String countryCodeNumber, String number) {
                // On confirm, the new number goes to the presenter, and the four boxes are emptied
                // with focus on box one, as clearOtpFields does.
                ChangeMobileNumberModel requestModel = new ChangeMobileNumberModel();
                requestModel.setPhoneNum(number);
                requestModel.setNumCountryCode(countryCodeNumber);
                presenter.changeMobileNumber(requestModel);

                etOtpDigitOne.setText("");
                etOtpDigitTwo.setText("");
                etOtpDigitThree.setText("");
                etOtpDigitFour.setText("");
                etOtpDigitOne.requestFocus();
            }

            // Cancelling leaves the number and the boxes untouched.
            @Override
            public void onCancelled() {
            }
        });
        dialog.show();
    }

    @OnClick(R.id.btn_otp_verification)
    public void otpVerification() {
        String digitOne = etOtpDigitOne.getText().toString();
        String digitTwo = etOtpDigitTwo.getText().toString();
        String digitThree = etOtpDigitThree.getText().toString();
        String digitFour = etOtpDigitFour.getText().toString();

        // The code is sent only when all four boxes are non-empty. For example, 1, 2, 3 and 4 join
        // in box order to 1234. Otherwise the msg_empty_otp error is shown and the presenter is
        // not called.
        if (!TextUtils.isEmpty(digitOne) && !TextUtils.isEmpty(digitTwo)
                && !TextUtils.isEmpty(digitThree) && !TextUtils.isEmpty(digitFour)) {
            // The role id is read at submit time, so it reflects any change since the screen
            // opened.
            String roleId = presenter.getRoleId();
            String otpCode = digitOne + digitTwo + digitThree + digitFour;
            // Only the code and role id are filled in; the first two constructor arguments are
            // passed as null.
            OtpVerificationRequestModel requestModel = new OtpVerificationRequestModel(
                    null, null, otpCode, roleId);
            presenter.verifyOtp(requestModel);
        } else {
            showErrorMessage(getResources().getString(R.string.msg_empty_otp));
        }
    }

    @Override
    public void navigateToHome() {
        Intent intent;

        // Same role switch as navigateToLogin, here to the home screen; finishing keeps this
        // screen off the back stack.
        if (AppConfig.isPassengerRole())
            intent = new Intent(OTPVerificationLoginActivity.this, PassengerHomeActivity.class);
        else
            intent = new Intent(OTPVerificationLoginActivity.this, DriverHomeActivity.class);

        startActivity(intent);
        finish();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public boolean isFromEditProfile() {
        return fromEditProfileScreen;
    }

    @Override
    public void clearOtpFields() {
        etOtpDigitOne.setText("");
        etOtpDigitTwo.setText("");
        etOtpDigitThree.setText("");
        etOtpDigitFour.setText("");
        etOtpDigitOne.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass, so the screen leaves only through this dialog. The
        // yes action runs the callback below, which logs out.
        MiCabDialog dialog = new MiCabDialog(this,
                getString(R.string.alert_title),
                getString(R.string.logout_confirm_message),
                getString(R.string.yes),
                getString(R.string.no),
                new MiCabLogoutCallback());
        dialog.show();
    }

    /**
     * Hands the confirmed logout to the presenter.
     */
    class MiCabLogoutCallback implements MiCabDialog.ActionListener {

        @Override
        public void afterActionCompleted() {
            presenter.logout();
        }

    }

    @OnClick(R.id.txt_otp_verification_resend)
    public void resendOtp() {
        // The server resends to the number it holds for the signed-in user.
        presenter.resendOtp();
    }

    @OnClick(R.id.img_otp_verification_back)
    void toolbarBackButtonPress() {
        // The toolbar arrow follows the same confirm-then-logout path as the system back key.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the layout must be set before ButterKnife.bind looks up the views, and
        // bind must finish before initOtpInputs uses them.
        setContentView(R.layout.activity_otp_verification);

        unbinder = ButterKnife.bind(this);

        initOtpInputs();

        // MobileNumber and CountryCode come from the launching intent and are null when those
        // extras are absent.
        mobileNumber = getIntent().getStringExtra("MobileNumber");
        countryCode = getIntent().getStringExtra("CountryCode");
        fromEditProfileScreen = getIntent().getBooleanExtra("FromEditProfileScreen", false);

        // The number label and the edit icon are made visible every time the screen is created.
        txtChangeMobileNumber.setVisibility(View.VISIBLE);
        imgEdit.setVisibility(View.VISIBLE);
        txtChangeMobileNumber.setText(mobileNumber);
        txtChangeCountryCode.setText("" + countryCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references taken in onCreate; the binding throws if unbind runs a
        // second time.
        unbinder.unbind();
    }
}
