/*
 * Shows the driver signup form and handles its taps through ButterKnife bindings. Tapping the
 * profile image checks permissions and then opens the image pick options. The privacy checkbox
 * enables the signup button, the eye icon switches password masking, and the signup button
 * collects the field text and opens driver registration. Image results come back through
 * onActivityResult as a chain of request codes: a pick result, 7654 or 7655, is sent to cropping
 * under 7656, and the crop result is turned into a file path. For code 130, permission results
 * either ask again or show a dialog that leads to the app settings.
 */
package com.talronia.ui.driver.signup;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import dagger.android.AndroidInjection;

import com.talronia.helpers.AppConstants;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.FilePathResolver;
import com.talronia.helpers.ImagePicker;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.c.AppSettingsNavigator;
import com.talronia.c.PermissionManager;
import com.talronia.ui.common.dialog.SingleActionDialog;
import com.talronia.ui.driver.registration.DriverRegistrationActivity;
import com.talronia.ui.driver.signup.fields.SignupFields;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Tells lint not to warn that this activity is missing from the manifest.
 */
@SuppressLint("Registered")
public class DriverSignupActivity extends AppCompatActivity implements DriverSignupContract.DriverSignupView {

    @Inject
    DriverSignupContract.DriverSignupPresenter presenter;
    @BindView(R.id.btn_driver_signup)
    Button btnSignup;
    @BindView(R.id.check_box_driver_signup_privacy_policy)
    CheckBox chkBoxPrivacyPolicy;
    @BindView(R.id.et_driver_signup_country_code)
    EditText etCountryCode;
    @BindView(R.id.et_driver_signup_email)
    EditText etEmail;
    @BindView(R.id.et_driver_signup_first_name)
    EditText etFirstName;
    @BindView(R.id.et_driver_signup_last_name)
    EditText etLastName;
    @BindView(R.id.et_driver_signup_password)
    EditText etPassword;
    @BindView(R.id.et_driver_signup_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_driver_signup_referral_code)
    EditText etTextReferraCode;
    @BindView(R.id.img_driver_signup_profile)
    ImageView imgProfilePicture;
    @BindView(R.id.img_driver_signup_show_password)
    ImageView imgViewShowPassword;
    @BindView(R.id.txt_driver_signup_privacy_policy)
    TextView txtViewPrivacyPolicy;
    /**
     * Kept in a field so the dismiss listener can close the dialog it is attached to.
     */
    protected SingleActionDialog dialog;
    /**
     * Created in onCreate. Picking and cropping go through this one instance, which also holds the
     * pending Uri used for code 7655.
     */
    private ImagePicker imagePicker;
    /**
     * Starts false; showHidePasswordField sets which display state goes with each value.
     */
    private boolean passwordVisible;
    private Unbinder unbinder;

    private void showToast(String message) {
        AppUtils.showToast(this, message);
    }


    @OnClick(R.id.img_driver_signup_profile)
    void captureImage(){
        if (UiUtils.isMarshmallow()) {
            // Asks for the permissions from AppConstants.getSecondIds() under code 130. A true
            // result means a request has started, so the picker does not open now, and
            // onRequestPermissionsResult does not open it either.
            boolean isRequested = PermissionManager.getInstance().checkAndRequest(this, AppConstants.getSecondIds(), 130);

            if (isRequested) {
                return;
            }
            // Reached only when no request was needed, and shows the R.string.ok text as a toast
            // before the picker opens.
            showToast(getResources().getString((R.string.ok)));
        }
        // Below Marshmallow the permission check is skipped and the picker opens at once.
        imagePicker.showPickOptions(7655, 7654);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if(requestCode == 7654) {
                Uri uri = data.getData();
                // For 7654 the image Uri comes from the returned Intent and is cropped with the
                // flag true; the crop result returns as 7656.
                imagePicker.cropImage(uri, true, 7656);

            }else if(requestCode == 7655) {
                // For 7655 the Uri comes from the picker's pending Uri instead of the Intent, and
                // nothing happens when it has none.
                if (imagePicker != null && imagePicker.getPendingUri() != null) {
                    imagePicker.cropImage(imagePicker.getPendingUri(), true, 7656);
                }
            } else if(requestCode == 7656) {
                Uri resultUri = data.getData();
                // Resolves the cropped image Uri to a file path. A null path is skipped, and a
                // non-null path is only written to the log.
                String attachmentPath = FilePathResolver.getPath(this,resultUri);
                if(attachmentPath != null) {
                    com.b.common.log.Logger.error("onActivityResult: "+"HERE"+attachmentPath);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as AndroidInjection expects for activities, so the
        // presenter is set first.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_signup);
        // Binding comes after setContentView so the views exist; the Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        imagePicker = new ImagePicker(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and listeners; a second unbind would throw from the binding
        // class.
        unbinder.unbind();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        switch (requestCode) {
            case 130:
                ArrayList<String> requiredPermission = new ArrayList<>();
                ArrayList<String> permDeniedForever = new ArrayList<>();
                // Each denied permission goes into exactly one list. It goes to the denied-forever
                // list when no rationale should be shown, and otherwise back to the list of
                // permissions to ask for again. Example: permission A denied with a rationale
                // available and permission B denied permanently puts one permission in each list.
                for (int i = 0; i < results.length; i++) {
                    if (results[i] != PackageManager.PERMISSION_GRANTED) {
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            permDeniedForever.add(permissions[i]);
                        } else if (results[i] != PackageManager.PERMISSION_GRANTED) {
                            requiredPermission.add(permissions[i]);
                        }
                    }
                }

                // Asking again comes first. The settings dialog appears only when nothing is left
                // to ask for and at least one permission is blocked. When every permission is
                // granted, neither branch runs.
                if (!requiredPermission.isEmpty()) {
                    PermissionManager.getInstance().requestPermissions(this, requiredPermission);
                } else if (!permDeniedForever.isEmpty()) {
                    String appName = getString(R.string.app_name);
                    String title = getString(R.string.required_permission);
                    // The app name fills both placeholders of the message format.
                    String message = String.format(getString(R.string.app_required_permissions), appName, appName);
                    String btnLabel = getString(R.string.ok);
                    dialog = SingleActionDialog.showDialog(this, title, message, btnLabel);
                    dialog.setActionListener(new DialogDismissListener());

                }
                break;
        }
    }

    @OnCheckedChanged(R.id.check_box_driver_signup_privacy_policy)
    void permissionChanged(boolean check) {
        // The signup button is enabled only while the privacy checkbox is checked.
        btnSignup.setEnabled(check);
    }

    @OnClick(R.id.img_driver_signup_show_password)
    void showHidePasswordField() {
        // Because the flag starts false, the first tap applies PasswordTransformationMethod, which
        // masks the text, and sets the flag true. The next tap applies
        // HideReturnsTransformationMethod, which shows the text, and sets the flag false.
        if (!passwordVisible) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = true;
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = false;
        }
    }

    @OnClick(R.id.btn_driver_signup)
    void signupClick() {
        // Reads the raw text of each field, with no trimming or validation, then goes on to the
        // registration steps.
        SignupFields fields = new SignupFields();
        fields.setValue1(etFirstName.getText().toString());
        fields.setValue2(etLastName.getText().toString());
        fields.setValue3(etCountryCode.getText().toString());
        fields.setValue4(etPhoneNumber.getText().toString());
        fields.setValue5(etEmail.getText().toString());
        fields.setValue6(etPassword.getText().toString());
        startActivity(new Intent(this, DriverRegistrationActivity.class));
    }

    /**
     * Dismisses the permission dialog if it is still showing, then opens this app's settings
     * screen.
     */
    public class DialogDismissListener implements SingleActionDialog.ActionListener {
        @Override
        public void onPositiveClick() {
            if(dialog != null && dialog.isShowing())
                dialog.dismiss();
            AppSettingsNavigator.openAppSettings(DriverSignupActivity.this);
        }
    }
}
