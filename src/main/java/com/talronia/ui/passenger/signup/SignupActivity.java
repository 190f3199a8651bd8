/*
 * Runs the passenger signup screen: it collects name, phone, country code, email, password,
 * referral code and an optional profile image, and hands them to the injected presenter when the
 * sign-up button is tapped. In onCreate, Dagger injection and ButterKnife binding must happen
 * before any presenter or view is touched, and onDestroy unbinds the views. Picking an image goes
 * through a permission check, then one of two pick flows whose results are cropped and shown
 * through onActivityResult. The presenter calls back through the SignupView methods to show
 * progress and messages and, on success, to open OTP verification, and it reads the terms checkbox
 * through isPrivacyPolicyChecked.
 */
package com.talronia.ui.passenger.signup;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.talronia.helpers.AppConstants;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.FilePathResolver;
import com.talronia.helpers.ImagePicker;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.c.AppSettingsNavigator;
import com.talronia.c.PermissionManager;
import com.talronia.ui.common.adapter.SpinnerStringAdapter;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;
import com.talronia.ui.common.webview.WebViewActivity;
import com.talronia.ui.passenger.signup.model.SignupRequestModel;
import com.talronia.ui.passenger.signup.model.UserDetailsModel;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.inject.Inject;

public class SignupActivity extends AppCompatActivity implements SignupContract.SignupView {
    @BindView(R.id.et_first_name)
    EditText etFirstName;

    @BindView(R.id.et_last_name)
    EditText etLastName;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;

    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.et_referral_code)
    EditText etReferraCode;

    @BindView(R.id.btn_sign_up)
    Button btnSignup;

    @BindView(R.id.check_box_privacy_policy)
    CheckBox chkBoxPrivacyPolicy;

    @BindView(R.id.img_profile)
    ImageView imgProfilePicture;

    @BindView(R.id.img_view_show_password)
    ImageView imgViewShowPassword;

    @BindView(R.id.txt_privacy_policy)
    TextView txtViewPrivacyPolicy;

    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;

    @BindView(R.id.spn_signup_country_code)
    Spinner spinerCountryCode;

    //region Private Variables
    private Unbinder unbinder;
    /**
     * Path of the cropped profile image. It is null until a crop result resolves to a path, is set
     * to an empty string when the image is reset, and is passed to the presenter as it stands on
     * sign-up.
     */
    private String profileImagePath;
    /**
     * Whether the password is currently shown as plain text; it starts false and is flipped on
     * each tap of the eye icon.
     */
    private boolean passwordVisible;
    /**
     * Created in onCreate; the pick options and every crop request go through this one instance,
     * whose pending URI is read back for request 7655.
     */
    private ImagePicker imagePicker;
    /**
     * Mirrors the terms checkbox through permissionChanged; the presenter reads it via
     * isPrivacyPolicyChecked.
     */
    boolean privacyPolicyAccepted;
    //endregion

    //region SPANS
    SpannableString privacyText;
    /**
     * These four pieces are only used for their lengths, which give the span offsets inside
     * privacyText.
     */
    SpannableString byAgreeingText;
    SpannableString termsOfUseText;
    SpannableString andText;
    SpannableString privacyPolicyText;
    //endregion

    @Inject
    SignupContract.SignupPresenter presenter;
    /**
     * When the permission dialog reports its action complete, the app's settings screen is opened
     * so that permissions refused for good can be granted there.
     */
    private MiCabDialog.ActionListener permissionDialogCallback = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            AppSettingsNavigator.openSettings(SignupActivity.this);
        }
    };


    /**
     * The given id travels as an int extra under the key WEB_VIEW_URL; the terms span passes 1002
     * and the privacy span passes 1001.
     */
    private void openWebView(int urlId) {
        Bundle bundle = new Bundle();
        bundle.putInt("WEB_VIEW_URL", urlId);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Set popup height for spnner
     */
    private void fixSpinnerPopupHeight() {
        // Reaches the Spinner's private mPopup field by reflection and sets the dropdown list to
        // 800 pixels high. If the field is absent, is not a ListPopupWindow, or cannot be read,
        // the exception is swallowed and the popup keeps its default height.
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow window = (ListPopupWindow) popup.get(spinerCountryCode);
            window.setHeight(800);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
        }
    }

    /**
     * setup privacy text
     */
    private void setupPrivacyText() {
        // privacyText is the whole sentence. The span methods assume it is exactly the other four
        // strings joined in order with nothing between them, because the offsets are sums of their
        // lengths.
        privacyText = new SpannableString(getString(R.string.check_terms_privacy_policy_full_text));
        byAgreeingText = new SpannableString(getString(R.string.by_signing_up_txt));
        termsOfUseText = new SpannableString(getString(R.string.terms_of_use_txt));
        andText = new SpannableString(getString(R.string.and));
        privacyPolicyText = new SpannableString(getString(R.string.privacy_policy));
        setupTermsSpans();
        setupPrivacyPolicySpans();
        txtViewPrivacyPolicy.setText(privacyText);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // not respond.
        txtViewPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link from being painted with a selection
        // colour.
        txtViewPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Setup privacy policy spans
     */
    private void setupPrivacyPolicySpans() {
        // Covers the fourth piece, starting after the first three lengths and running for
        // privacyPolicyText's length. For example, with lengths 14, 12, 5 and 14 the range is 31
        // to 45. The click, underline and colour spans share this range, so the phrase looks and
        // acts as one link. If the full text is shorter than the summed end, setSpan throws
        // IndexOutOfBoundsException.
        privacyText.setSpan(new PrivacyPolicySpan(), byAgreeingText.length() + termsOfUseText.length() + andText.length(), byAgreeingText.length() + termsOfUseText.length()
                + andText.length() + privacyPolicyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(new UnderlineSpan(), byAgreeingText.length() + termsOfUseText.length() + andText.length(),
                byAgreeingText.length() + termsOfUseText.length() + andText.length() + privacyPolicyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_txt_color_primary)),
                byAgreeingText.length() + termsOfUseText.length() + andText.length(),
                byAgreeingText.length() + termsOfUseText.length() + andText.length() + privacyPolicyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * This will setup the terms of use spans
     */
    private void setupTermsSpans() {
        // Covers the second piece, from the end of byAgreeingText to that point plus
        // termsOfUseText's length; with lengths 14 and 12 this is 14 to 26.
        privacyText.setSpan(new TermsOfUseSpan(), byAgreeingText.length(), byAgreeingText.length() + termsOfUseText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(new UnderlineSpan(), byAgreeingText.length(), byAgreeingText.length() + termsOfUseText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_txt_color_primary)), byAgreeingText.length(),
                byAgreeingText.length() + termsOfUseText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Show loader
     */
    @Override
    public void showLoader() {
        UiUtils.showLoading(this);
    }

    /**
     * Show snack bar from resource
     *
     * @param stringRes res id
     */
    @Override
    public void showSnackbarRes(int stringRes) {
        // Anchored to the sign-up button and shown for the long duration, unlike showSnackbar,
        // which uses the root layout and the short duration.
        AppUtils.showSnackbar(btnSignup, getString(stringRes), Snackbar.LENGTH_LONG);
    }

    /**
     * Show Snack bar
     *
     * @param response Response message
     */
    @Override
    public void showSnackbar(String response) {
        AppUtils.showSnackbar(relativeLayout, response, Snackbar.LENGTH_SHORT);
    }

    /**
     * Hide loader
     */
    @Override
    public void hideLoader() {
        UiUtils.dismissProgress();
    }

    /**
     * Navigate to otp login screen
     */
    @Override
    public void navigateToOtpVerification() {
        // The mobile number and country code come from the presenter, not from the form fields.
        Intent intent = new Intent(this, OTPVerificationLoginActivity.class);
        intent.putExtra("MobileNumber", presenter.getMobileNumber());
        intent.putExtra("CountryCode", presenter.getCountryCode());
        // NEW_TASK with CLEAR_TASK empties the task, so pressing back from OTP verification does
        // not land on this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the image pick options, asking for the permissions first on Marshmallow and above
     */
    @OnClick(R.id.img_profile)
    void captureImage() {
        // On Marshmallow and above, nothing opens here when checkAndRequest returns true;
        // onRequestPermissionsResult with code 130 makes the same choice once the permission
        // results come back. Below Marshmallow there are no runtime permissions, so the options
        // open at once.
        if (UiUtils.isMarshmallow()) {
            boolean needPermission = PermissionManager.getInstance().checkAndRequest(SignupActivity.this, AppConstants.getSecondIds(), 130);
            if (!needPermission) {
                // When an image path is held, the signup variant also gets a reset callback so the
                // image can be cleared; otherwise the plain pick options open. Both use 7655 and
                // 7654, the request codes handled in onActivityResult.
                if (profileImagePath != null && profileImagePath != "")
                    imagePicker.showSignupPickOptions(7655, 7654, new ProfileImageResetCallback());
                else imagePicker.showPickOptions(7655,
                        7654);
            }
        } else {
            if (profileImagePath != null && profileImagePath != "")
                imagePicker.showSignupPickOptions(7655, 7654, new ProfileImageResetCallback());
            else imagePicker.showPickOptions(7655,
                    7654);
        }
    }

    /**
     * Returns whether privacy policy is accepted
     * @return true when the privacy policy checkbox is checked
     */
    @Override
    public boolean isPrivacyPolicyChecked() {
        return privacyPolicyAccepted;
    }

    /**
     * REsult for intent
     * @param requestCode request code
     * @param resultCode result code
     * @param data data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the current image and path unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 7654) {
                // A 7654 result carries the chosen image URI in its data, which is sent for
                // cropping under code 7656.
                Uri imageUri = data.getData();
                imagePicker.cropImage(imageUri, true, 7656);
            } else if (requestCode == 7655) {
                // A 7655 result is read from the URI the picker stored, not from data; if no URI
                // was stored, nothing happens.
                if (imagePicker != null && imagePicker.getPendingUri() != null) {
                    imagePicker.cropImage(imagePicker.getPendingUri(), true, 7656);
                }
            } else if (requestCode == 7656) {
                // The crop result URI is turned into a file path. When that fails, the path
                // becomes null and the old preview stays, so null is what signupClick later passes
                // on.
                profileImagePath = FilePathResolver.getPath(SignupActivity.this, data.getData());
                if (profileImagePath != null) {
                    Log.i("SignupActivity", "onActivityResult: path" + profileImagePath);
                    imgProfilePicture.setImageURI(Uri.parse(profileImagePath));
                }
            }
        }
    }

    /**
     * View set up
     * @param savedInstanceState saved state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the presenter field is set before anything
        // below reads it.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_signup);
        // Binding fills every @BindView field and wires the click, text and checkbox handlers; all
        // view access below depends on it.
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.sign_up));

        imagePicker = new ImagePicker(this);
        setupPrivacyText();
        SpinnerStringAdapter adapter = new SpinnerStringAdapter(this, getResources().getStringArray(R.array.array_country_code), Color.BLACK);
        spinerCountryCode.setAdapter(adapter);
        // Appending an empty string turns a null code into the text null rather than an empty
        // string; only an empty code skips preselection. A code that is not in the list gives a
        // negative position, and the first item is selected instead.
        String preselectedItem = presenter.getSelectedCountryCode() + "";
        if(!TextUtils.isEmpty(preselectedItem)){
            int position = adapter
                    .getPosition(preselectedItem);
            spinerCountryCode.setSelection(position >= 0 ? position : 0);
        }
        // Runs after the adapter is set; it changes only the popup's height.
        fixSpinnerPopupHeight();
    }

    /**
     * Butterknife unbind view
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and detaches the listeners; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each refused permission is sorted. If the rationale should still be shown, it can be
        // asked for again and goes to permissionsList. If not, it was refused with don't-ask-again
        // or by policy and goes to permissionsDeniedCompletely.
        if (requestCode == 130) {
            ArrayList<String> permissionsList = new ArrayList<>();
            ArrayList<String> permissionsDeniedCompletely = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        permissionsDeniedCompletely.add(permissions[i]);
                    } else {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            permissionsList.add(permissions[i]);
                        }
                    }
                }
            }
            // Asking again takes priority. With one permission refusable again and one refused for
            // good, only the re-request happens this round, and the settings dialog waits for a
            // later result. The pick options open only when nothing was refused.
            if (!permissionsList.isEmpty()) {
                PermissionManager.getInstance().requestPermissions(SignupActivity.this, permissionsList);
            } else if (!permissionsDeniedCompletely.isEmpty()) {
                final String appName = getString(R.string.app_name);
                // The app name fills both placeholders of the message string.
                final String message = String.format(getString(R.string.app_required_permissions), appName, appName);
                final String title = getString(R.string.required_permission);
                MiCabDialog miCabDialog = new MiCabDialog(SignupActivity.this, title, message, getString(R.string.btn_yes), getString(R.string.btn_no), permissionDialogCallback);
                miCabDialog.show();
            } else {
                if (profileImagePath != null && profileImagePath != "")
                    imagePicker.showSignupPickOptions(7655, 7654, new ProfileImageResetCallback());
                else imagePicker.showPickOptions(
                        7655,
                        7654);
            }
        }
    }

    /**
     * Password change listner
     * @param charSequence char sequence
     */
    @OnTextChanged(R.id.et_password)
    void onTextChanged(CharSequence charSequence) {
        // Any space that is typed or pasted is removed at once. setText fires this handler again,
        // but the new text has no spaces, so it stops there. The cursor is moved to the end
        // because setText resets it, and an error hint explains the removal.
        if (etPassword.getText().toString().contains(" ")) {
            etPassword.setText(etPassword.getText().toString().replaceAll(" ", ""));
            etPassword.setSelection(etPassword.getText().length());
            etPassword.setError(getString(R.string.login_alert_password_space));
        }
    }

    /**
     * Privacy policy checkbox checked state changed
     *
     * @param checked whether the checkbox is checked
     */
    @OnCheckedChanged(R.id.check_box_privacy_policy)
    void permissionChanged(boolean checked) {
        privacyPolicyAccepted = checked;
    }



    /**
     * Show or hide password field
     */
    @OnClick(R.id.img_view_show_password)
    void showHidePasswordField() {
        // Changing the transformation method resets the cursor, so the length is saved first and
        // the cursor is put back at the end of the text.
        int beforeEditTextLength = etPassword.getText().length();
        if (!passwordVisible) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
        }
        imgViewShowPassword.setSelected(passwordVisible);
        etPassword.setSelection(beforeEditTextLength);
    }


    /**
     * Signup button pressed
     */
    @OnClick(R.id.btn_sign_up)
    void signupClick() {
        // No field is checked here. The raw text of every field goes into the request model, and
        // any validation is left to presenter.signup.
        UiUtils.hideKeyboard(this);
        SignupRequestModel requestModel = new SignupRequestModel();
        requestModel.setFirstName(etFirstName.getText().toString());
        requestModel.setLastName(etLastName.getText().toString());
        // The country code is the text of the spinner's selected item, not its index.
        requestModel.setNumCountryCode(spinerCountryCode.getSelectedItem().toString());
        requestModel.setPhoneNumber(etPhoneNumber.getText().toString());
        requestModel.setEmailAddress(etEmail.getText().toString());
        requestModel.setPassword(etPassword.getText().toString());
        UserDetailsModel userDetailsModel = new UserDetailsModel();
        // The referral code travels inside a nested UserDetailsModel, even when it is empty.
        userDetailsModel.setReferralCode(etReferraCode.getText().toString());
        requestModel.setUserDetails(userDetailsModel);
        // The image path is passed separately from the model and may be null or empty when no
        // image was chosen.
        presenter.signup(requestModel, profileImagePath);
    }

    /**
     * Back button pressed
     */
    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        finish();
    }

    /**
     * Defualt image set callback
     */
    public class ProfileImageResetCallback {
        /**
         * Passed to the signup pick options. It sets the path to an empty string and restores the
         * default profile drawable, so the next tap on the image offers the plain pick options.
         */
        public void resetProfileImage() {
            profileImagePath = "";
            imgProfilePicture.setImageDrawable(getResources().getDrawable(R.drawable.img_signup_default_profile));
        }
    }

    /**
     * Terms of use span
     */
    private class TermsOfUseSpan extends ClickableSpan {

        /**
         * Open terms of use
         *
         * @param widget clicked view
         */
        @Override
        public void onClick(View widget) {
            openWebView(1002);
        }
    }

    /**
     * Privacy policy span
     */
    private class PrivacyPolicySpan extends ClickableSpan {
        /**
         * Open Privacy policy
         *
         * @param widget clicked view
         */
        @Override
        public void onClick(View widget) {
            openWebView(1001);

        }
    }
}
