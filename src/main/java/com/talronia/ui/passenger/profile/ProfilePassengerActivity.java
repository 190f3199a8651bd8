/*
 * Shows the passenger profile in a read-only view mode and switches to an edit mode where the
 * name, email, phone, country code and photo can change. The injected presenter loads and saves
 * the profile and calls back through the ProfileView methods. The editMode flag decides which
 * views are visible and enabled: enterEditMode and onProfileSaved flip them as a set, and onResume
 * reloads the profile only outside edit mode, so edits survive a trip to another screen. A new
 * photo passes a permission check, a pick choice and a crop step, with each result handled in
 * onActivityResult by its request code.
 */
package com.talronia.ui.passenger.profile;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;


import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.helpers.AppConstants;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.FilePathResolver;
import com.talronia.helpers.ImageLoader;
import com.talronia.helpers.ImagePicker;
import com.talronia.helpers.UiUtils;
import com.talronia.models.User;
import com.talronia.passenger.R;
import com.talronia.c.AppSettingsNavigator;
import com.talronia.c.PermissionManager;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.common.adapter.CountryCodeSpinnerAdapter;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.dialog.SingleActionDialog;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Activity to view and edit the passenger profile.
 */
public class ProfilePassengerActivity extends TripNotificationActivity
        implements ProfileContract.ProfileView {

    /**
     * Must already be set when onCreate calls presenter.getCountryCode.
     */
    @Inject
    ProfileContract.ProfilePresenter presenter;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.ibtn_edit_pencil)
    ImageButton iBtnEditPencil;

    @BindView(R.id.spn_signup_country_code)
    Spinner spinerCountryCode;

    @BindView(R.id.divider_first_name)
    View bottomLineDividerFirstName;
    @BindView(R.id.divider_last_name)
    View bottomLineDividerLastName;
    @BindView(R.id.divider_phone)
    View bottomLineDividerPhone;
    @BindView(R.id.divider_email)
    View bottomLineDividerEmail;
    @BindView(R.id.divider_country_code)
    View bottomLineDividerCountryCode;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.img_camera_picture)
    RoundedImageViewWithBorder imgCameraViewImage;
    @BindView(R.id.img_profile_pic_camera)
    RoundedImageViewWithBorder imgProfilePicCameraEdit;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    CountryCodeSpinnerAdapter countryCodeAdapter;
    /**
     * Last profile passed to showProfile. The phone and country code helpers read it to rebuild
     * the phone text whenever the spinner is shown or hidden.
     */
    User user;
    protected SingleActionDialog permissionDialog;
    /**
     * True while editing. onResume, onBackPressed and the edit toggle check it, and openOtpScreen
     * and showToast clear it.
     */
    private boolean editMode;
    private ImagePicker imagePicker;
    /**
     * URL or local path of the photo shown. Null or an empty string means there is no photo, which
     * makes captureImage offer the plain pick options instead of the ones with a clear action.
     */
    private String profileImagePath;
    /**
     * Set only from a cropped local image or cleared to empty, so getProfileImagePath reports a
     * newly picked photo rather than the server URL.
     */
    private String profileImageUri;
    private Unbinder unbinder;

    /**
     * Reaches into Spinner's private popup by reflection to cap the country code list height. Each
     * caught failure simply leaves the default height.
     */
    private void configureSpinnerPopup() {
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            android.widget.ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(spinerCountryCode);

            // Limit the dropdown height to 800px
            popupWindow.setHeight(800);
        } catch (NoClassDefFoundError ignored) {
            // ListPopupWindow does not exists on this version of Android
        } catch (ClassCastException ignored) {
            // mPopup field is different class than expected
        } catch (NoSuchFieldException ignored) {
            // mPopup field does not exists on this version of Android
        } catch (IllegalAccessException ignored) {
            // mPopup could not be accessed
        }
    }

    private void showLongSnackbar(String errorMessage) {
        AppUtils.showSnackbar(coordinatorLayout, errorMessage, Snackbar.LENGTH_LONG);
    }

    @Override
    public String getFirstName() {
        return etFirstName.getText().toString();
    }

    @Override
    public String getLastName() {
        return etLastName.getText().toString();
    }

    @Override
    public String getPhoneNumber() {
        return etPhone.getText().toString();
    }

    @Override
    public String getCountryCode() {
        return spinerCountryCode.getSelectedItem().toString();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString();
    }

    @Override
    public String getProfileImagePath() {
        // Returns the picked local path, not profileImagePath, so a photo that only came from the
        // server is reported as null until one is picked.
        return profileImageUri;
    }

    public ImageButton getEditPencilButton() {
        return iBtnEditPencil;
    }

    public void showEditPencil() {
        AppUtils.showView(getEditPencilButton());
    }

    public void hideEditPencil() {
        AppUtils.setViewVisibility(getEditPencilButton(), View.GONE);
    }

    public void showBottomLineDividers() {
        AppUtils.showView(bottomLineDividerFirstName);
        AppUtils.showView(bottomLineDividerLastName);
        AppUtils.showView(bottomLineDividerPhone);
        AppUtils.showView(bottomLineDividerEmail);
        AppUtils.showView(bottomLineDividerCountryCode);
    }

    public void hideBottomLineDividers() {
        AppUtils.setViewVisibility(bottomLineDividerFirstName, View.GONE);
        AppUtils.setViewVisibility(bottomLineDividerLastName, View.GONE);
        AppUtils.setViewVisibility(bottomLineDividerPhone, View.GONE);
        AppUtils.setViewVisibility(bottomLineDividerEmail, View.GONE);
        AppUtils.setViewVisibility(bottomLineDividerCountryCode, View.GONE);
    }

    /**
     * Puts the controls back into view mode. setEditMode(false) and onBackPressed also call it, so
     * it runs even when nothing was saved.
     */
    @Override
    public void onProfileSaved() {
        hideSaveButton();
        disableProfileImageClick();
        disableFirstNameField();
        disableEmailField();
        disableLastNameField();
        disablePhoneField();
        showEditPencil();
        hideCameraImage();
        hideCountryCodeSpinner();
        hideBottomLineDividers();
    }

    @Override
    public void showValidationError(int messageId) {
        showShortSnackbar(getString(messageId));
    }

    /**
     * Binds the given user's profile details to the views.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showProfile(User user) {
        this.user = user;
        // A null field leaves the existing text in place rather than clearing it.
        if (user.getFirstName() != null)
            etFirstName.setText(user.getFirstName());

        if (user.getLastName() != null)
            etLastName.setText(user.getLastName());

        if (user.getEmail() != null)
            etEmail.setText(user.getEmail());
        if (user.getNumCountryCode() != null) {
            // A code that is not in the list gives a negative position, so the first entry is
            // selected instead; for example, a getPosition result of -1 selects index 0.
            int dialCodePosition = countryCodeAdapter.getPosition(user.getNumCountryCode());
            spinerCountryCode.setSelection(dialCodePosition >= 0 ? dialCodePosition : 0);
        }
        if (user.getPhoneNum() != null) {
            // With the spinner visible (edit mode), only the number goes in the field. Otherwise
            // the code and the number share the field, joined by a space.
            if (spinerCountryCode.getVisibility() == View.VISIBLE)
                etPhone.setText("" + user.getPhoneNum());
            else
                etPhone.setText(user.getNumCountryCode() + " " + user.getPhoneNum());
        }
        if (user.getUserDetails() != null && !TextUtils.isEmpty(user.getUserDetails().getProfileImage())) {
            progressBar.setVisibility(View.VISIBLE);
            // The profile image value is appended to the file_base_url string to form the address
            // to load.
            profileImagePath = getString(R.string.file_base_url) + user.getUserDetails().getProfileImage();
            // Both listener methods hide the progress bar and return false, which lets the image
            // loader still set the image or its placeholder.
            ImageLoader.getInstance().load(this, imgProfilePicCameraEdit, profileImagePath, R.drawable.img_signup_default_profile, new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });

        } else {
            imgProfilePicCameraEdit
                    .setImageDrawable(getResources().getDrawable(R.drawable.img_signup_default_profile));
            // An empty path marks that there is no photo, so captureImage offers the options
            // without a clear action.
            profileImagePath = "";
        }
    }

    @Override
    public void showErrorMessage(String error) {
        AppUtils.showSnackbar(coordinatorLayout, error, Snackbar.LENGTH_SHORT);
    }

    /**
     * Leaves edit mode before opening OTP verification, so onResume on return reloads the profile
     * instead of keeping the edits.
     */
    void openOtpScreen(String mobileNumber, String countryCode) {
        editMode = false;
        Intent intent = new Intent(this, OTPVerificationLoginActivity.class);
        intent.putExtra("MobileNumber", mobileNumber);
        intent.putExtra("CountryCode", countryCode);
        intent.putExtra("FromEditProfileScreen", true);
        startActivity(intent);
    }

    @Override
    public void showPhoneVerification(final String mobileNumber, final String countryCode, final int messageId) {
        // The OTP screen opens only after the dialog's action completes.
        new MiCabDialog(this,
                getString(messageId), new MiCabDialog.ActionListener() {
            @Override
            public void afterActionCompleted() {
                openOtpScreen(mobileNumber, countryCode);
            }
        }).show();
    }

    /**
     * The flag is set before the views change, so isEditMode is already correct inside either
     * branch.
     */
    public void setEditMode(boolean isEditMode) {
        this.editMode = isEditMode;
        if (isEditMode) {
            enterEditMode();
        } else {
            onProfileSaved();
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void enterEditMode() {
        showSaveButton();
        enableProfileImageClick();
        etFirstName.requestFocus();
        enableFirstNameField();
        enableLastNameField();
        enablePhoneField();
        enableEmailField();
        showCountryCodeSpinner();
        showCameraImage();
        hideEditPencil();
        showBottomLineDividers();
    }

    public void enableFirstNameField() {
        etFirstName.setEnabled(true);
    }

    public void enableLastNameField() {
        etLastName.setEnabled(true);
    }

    public void enableEmailField() {
        etEmail.setEnabled(true);
    }

    /**
     * Replaces the combined code-and-number text from view mode with the bare number, since the
     * spinner holds the code while editing.
     */
    public void enablePhoneField() {
        etPhone.setEnabled(true);
        if (user != null && user.getPhoneNum() != null) {
            etPhone.setText("" + user.getPhoneNum());
        }
    }

    public void disableFirstNameField() {
        etFirstName.setEnabled(false);
    }

    @Override
    public void showToast(int statusMessage) {
        // A status message also ends edit mode, so the next onResume reloads the profile.
        editMode = false;
        showLongSnackbar(getString(statusMessage));
    }

    public void showShortSnackbar(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG);
    }

    public void disableLastNameField() {
        etLastName.setEnabled(false);
    }

    public void disableEmailField() {
        etEmail.setEnabled(false);
    }

    public void disablePhoneField() {
        etPhone.setEnabled(false);
    }

    public void showCountryCodeSpinner() {
        spinerCountryCode.setVisibility(View.VISIBLE);
        bottomLineDividerCountryCode.setVisibility(View.VISIBLE);
        if (user != null && user.getNumCountryCode() != null) {
            countryCodeAdapter.getPosition(user.getNumCountryCode());
        }
    }

    @Override
    public void showProgressDialog() {
        UiUtils.showLoading(this);
    }

    public void showCameraImage() {
        imgCameraViewImage.setVisibility(View.VISIBLE);
    }

    /**
     * Below Marshmallow no runtime permission is asked, so the options show at once. On newer
     * versions they show here only when checkAndRequest returns false; request code 130 is the one
     * handled in onRequestPermissionsResult.
     */
    @OnClick
    void captureImage() {
        //Show pick options
        if (!UiUtils.isMarshmallow()) {
            if (profileImagePath != null && !profileImagePath.equals("")) {
                // With an existing photo, the options include a clear action through
                // ClearImageCallback. 7655 and 7654 are the request codes that onActivityResult
                // handles.
                imagePicker.showProfilePickOptions(7655, 7654, new ClearImageCallback());
            } else {
                imagePicker.showPickOptions(7655, 7654);
            }
        } else {
            if (!PermissionManager.getInstance().checkAndRequest(this, AppConstants.getSecondIds(), 130)) {
                if (profileImagePath != null && !profileImagePath.equals("")) {
                    imagePicker.showProfilePickOptions(7655, 7654, new ClearImageCallback());
                } else {
                    imagePicker.showPickOptions(7655, 7654);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the current photo as it is.
        if (resultCode == Activity.RESULT_OK) {
            // 7654 carries the picked image's URI in the intent, and that URI is sent to cropping
            // with result code 7656.
            if (requestCode == 7654) {
                Uri uri = data.getData();
                imagePicker.cropImage(uri, true, 7656);
            } else if (requestCode == 7655) {
                if (imagePicker != null && imagePicker.getPendingUri() != null) {
                    imagePicker.cropImage(imagePicker.getPendingUri(), true, 7656);
                }
            } else if (requestCode == 7656) {
                Uri uri = data.getData();
                profileImagePath = FilePathResolver.getPath(this, uri);
                profileImageUri = profileImagePath;
                // When the URI cannot be resolved, the path stays null and the image view is not
                // updated.
                if (profileImagePath != null) {
                    imgProfilePicCameraEdit.setImageURI(Uri.parse(profileImagePath));
                }
            } else if (requestCode == 7657) {
                profileImagePath = "";
                imgProfilePicCameraEdit.setImageURI(Uri.parse(profileImagePath));
                presenter.clearProfileImage();
            }
        }
    }

    @OnClick
    void toolbarBackButtonPress() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // In edit mode, Back cancels editing: the views return to view mode and the profile is
        // reloaded to replace the edited fields. The activity closes only when Back is pressed
        // outside edit mode.
        if (isEditMode()) {
            editMode = !isEditMode(); // To be in VIEW mode
            onProfileSaved();
            presenter.loadProfile();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_passenger_profile);
        // Views must be bound before anything below touches them, including setEditMode.
        unbinder = ButterKnife.bind(this);
        txtTitle.setText(getString(R.string.toolbar_title_my_profile));

        imagePicker = new ImagePicker(this);
        // Starting in view mode hides the edit controls. user is still null here, so the phone
        // text is not rebuilt yet.
        setEditMode(false);
        countryCodeAdapter = new CountryCodeSpinnerAdapter(this, getResources().getStringArray(R.array.array_country_code), Color.BLACK);
        spinerCountryCode.setAdapter(countryCodeAdapter);
        // The presenter's stored country code preselects the spinner before any profile loads. A
        // code missing from the list falls back to the first entry.
        String temp = presenter.getCountryCode();
        if (!TextUtils.isEmpty(temp)) {
            int dialCodePosition = countryCodeAdapter.getPosition(temp);
            spinerCountryCode.setSelection(dialCodePosition >= 0 ? dialCodePosition : 0);
        }
        configureSpinnerPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, so the bound view fields must not be used after this.
        unbinder.unbind();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case 130: {
                ArrayList<String> toRequest = new ArrayList<>();
                ArrayList<String> declined = new ArrayList<>();
                // Each denied permission is sorted: if no rationale should be shown it counts as
                // declined, otherwise it is queued for a new request. For example, one denial with
                // a rationale and one without sends only the first back for a new request, and no
                // settings dialog appears.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            declined.add(permissions[i]);
                        } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            toRequest.add(permissions[i]);
                        }
                    }
                }

                if (!toRequest.isEmpty()) {
                    PermissionManager.getInstance().requestPermissions(this, toRequest);
                } else if (!declined.isEmpty()) {
                    String appName = getString(R.string.app_name);
                    // The app name fills two placeholders in the message.
                    String message = String.format(getString(R.string.app_required_permissions), appName, appName);
                    permissionDialog = SingleActionDialog.showDialog(this,
                            getString(R.string.required_permission), message,
                            getString(R.string.ok));
                    permissionDialog.setActionListener(new OpenSettingsListener());
                } else if (profileImagePath != null && !profileImagePath.equals("")) {
                    imagePicker.showProfilePickOptions(7655, 7654, new ClearImageCallback());
                } else {
                    imagePicker.showPickOptions(7655, 7654);
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading is skipped in edit mode, so returning from the picker or cropper keeps the
        // fields being edited.
        if (!editMode) {
            presenter.loadProfile();
        }
    }

    @OnClick
    void onSaveClicked() {
        presenter.saveProfile();
    }

    @OnClick
    void toolbarEditButtonPress() {
        // Toggles the mode without saving. Leaving edit mode this way only resets the views, with
        // no reload.
        setEditMode(!isEditMode());
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    public void hideCameraImage() {
        imgCameraViewImage.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public void hideCountryCodeSpinner() {
        spinerCountryCode.setVisibility(View.GONE);
        bottomLineDividerCountryCode.setVisibility(View.GONE);
        // Rebuilds the combined text for view mode, with the country code, a space and the number
        // in one field.
        if (user != null && user.getPhoneNum() != null) {
            etPhone.setText(user.getNumCountryCode() + " " + user.getPhoneNum());
        }
    }

    public void enableProfileImageClick() {
        imgProfilePicCameraEdit.setClickable(true);
    }

    public void disableProfileImageClick() {
        imgProfilePicCameraEdit.setClickable(false);
    }

    public void showSaveButton() {
        AppUtils.showView(btnSave);
    }

    public void hideSaveButton()  {
        AppUtils.setViewVisibility(btnSave, View.GONE);
    }

    public class OpenSettingsListener implements SingleActionDialog.ActionListener {
        @Override
        public void onPositiveClick() {
            // Dismiss previous instance of dialog
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }

            // Open App/Phone Settings
            AppSettingsNavigator.openAppSettings(ProfilePassengerActivity.this);
        }
    }

    /**
     * Handed to the image picker so its clear option can reset the photo: both paths become empty,
     * the default picture is shown and the presenter clears the stored image.
     */
    public class ClearImageCallback {
        public void clearImage() {
            profileImagePath = "";
            profileImageUri = profileImagePath;
            imgProfilePicCameraEdit.setImageDrawable(getResources().getDrawable(R.drawable.img_signup_default_profile));
            presenter.clearProfileImage();
        }
    }
}
