/*
 * Drives the driver home screen from the data source: it mirrors the stored duty flag onto the
 * toggle, chooses the confirmation message, and runs a duty change as an asynchronous server call.
 * The stored flag is the single source of truth. It changes only in
 * StatusUpdateCallback.onSuccess, after which the toggle and the status indicator are redrawn from
 * it. loadProfile fills in the name and, when an image name exists, the profile image URL.
 */
package com.talronia.ui.driver.home;

import android.text.TextUtils;

import com.talronia.models.User;
import com.talronia.models.UserDetails;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;

public class DriverHomePresenter implements DriverHomeContract.DriverHomePresenterContract {

    private final DriverHomeContract.DriverHomeView view;
    private final DriverHomeContract.DriverDataSource dataSource;

    public DriverHomePresenter(DriverHomeContract.DriverHomeView view,
                               DriverHomeContract.DriverDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    @Override
    public void refreshStatus() {
        view.setToggleChecked(dataSource.isOnDuty());
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void showConfirmationMessage() {
        // The message asks about the opposite state: when on duty, the off-duty confirmation is
        // shown, otherwise the on-duty one.
        int dialogMessageResId = R.string.driver_on_duty_confirmation_message;
        if (dataSource.isOnDuty()) {
            dialogMessageResId = R.string.driver_off_duty_confirmation_message;
        }
        view.showDialogMessage(dialogMessageResId);
    }

    @Override
    public void toggleDutyStatus() {
        // Both callback paths hide this dialog again.
        view.showProgressDialog();
        // Sends the negated stored flag; the stored flag itself is not touched until the server
        // reports success.
        boolean toggleDutyStatus = !dataSource.isOnDuty();
        dataSource.updateDriverStatus(toggleDutyStatus, new StatusUpdateCallback());
    }

    @Override
    public void loadProfile() {
        User currentUser = dataSource.getCurrentUser();
        if (currentUser == null) {
            return;
        }

        view.showLoadingProfile();
        String firstName = currentUser.getFirstName();
        String lastName = currentUser.getLastName();

        // Empty or null parts become empty strings before joining: first name "A" with a null last
        // name gives "A ", which trims to "A".
        if (TextUtils.isEmpty(firstName)) firstName = "";
        if (TextUtils.isEmpty(lastName)) lastName = "";
        view.setDriverName((firstName + " " + lastName).trim());
        UserDetails adminDetails = currentUser.getUserDetails();
        // Without user details or an image name, the name is still shown but no image is
        // requested.
        if (adminDetails == null) {
            return;
        }
        String imageName = adminDetails.getProfileImage();
        if (TextUtils.isEmpty(imageName)) {
            return;
        }
        // The base URL string resource and the image name are joined as they are, with no
        // separator added.
        String imageUrl = com.talronia.application.ApplicationController.getAppResources().getString(R.string.file_base_url) + imageName;
        view.loadProfileImage(imageUrl);
    }

    @Override
    public boolean isOnDuty() {
        return dataSource.isOnDuty();
    }

    private class StatusUpdateCallback extends ApiErrorSubscriber<SuccessResponseModel> {
        @Override
        public void onSuccess(SuccessResponseModel successResponseModel) {
            view.hideProgressDialog();
            // Stores the opposite of the stored flag rather than the value that was sent, then
            // redraws both the toggle and the indicator from the stored value.
            dataSource.saveOnDutyStatus(!dataSource.isOnDuty());
            view.setToggleChecked(dataSource.isOnDuty());
            view.setStatusIndicator(dataSource.isOnDuty());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            // On failure the stored flag is left as it was and the server's error message is
            // shown.
            view.showCommonDialog(errorModel.getMessage());
        }
    }
}
