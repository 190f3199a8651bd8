/*
 * Runs the driver settings screen, passing taps on the view to the view itself or to the model.
 * The view must be attached through attachView before any handler runs, since every handler except
 * isSessionActive calls it. The push notification and ride share toggles show loading, store the
 * chosen value in a field and send a request. The request's callback later reads that field: on
 * success it sets the switch and saves the value, and on error it turns the switch back. Logout
 * asks for confirmation first, and confirmLogout clears the session only after the server reports
 * success.
 */
package com.talronia.ui.driver.settings;

import com.talronia.helpers.AppConstants;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.NotifcationOnOffStatusRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareOnOffStatusRequestModel;

public class SettingsPresenter
        implements SettingsContract.SettingsPresenter {

    private final SettingsContract.SettingsModel model;
    /**
     * Set only by attachView; the constructor leaves it null.
     */
    private SettingsContract.SettingsView view;
    /**
     * Holds the value the last push toggle asked for, which PushNotificationCallback reads when
     * the response arrives. Example: true means that on success the switch is enabled and true is
     * saved, while on error the switch is disabled.
     */
    private boolean pushNotificationEnabled;
    /**
     * Holds the value the last ride share toggle asked for, read by RideShareCallback in the same
     * way.
     */
    private boolean rideShareEnabled;

    public SettingsPresenter(SettingsContract.SettingsModel model) {
        this.model = model;
    }

    @Override
    public void onProfileClicked() {
        view.refreshHomeScreen();
    }

    /**
     * @param pageId to view
     */
    @Override
    public void openWebPage(int pageId) {
        // Only ids 1001, 1002 and 1003 reach the view, each passed on unchanged; any other id is
        // ignored.
        switch (pageId) {
            case 1001:
                view.openWebPage(1001);
                break;
            case 1002:
                view.openWebPage(1002);
                break;
            case 1003:
                view.openWebPage(1003);
                break;
            default:
                break;
        }
    }

    @Override
    public void attachView(SettingsContract.SettingsView view) {
        this.view = view;
    }

    @Override
    public void onPushNotificationToggled(boolean isEnabled) {
        // view.showLoading() runs before the request starts. Each callback calls
        // view.hideLoading() first, on success and on error alike.
        view.showLoading();
        // Stored before the request goes out so that either callback can apply the value or undo
        // it.
        pushNotificationEnabled = isEnabled;
        NotifcationOnOffStatusRequestModel requestModel = new NotifcationOnOffStatusRequestModel();
        requestModel.setPushNotificationStatus(isEnabled);
        model.updatePushNotificationStatus(requestModel, new PushNotificationCallback());
    }

    @Override
    public void onShareClicked() {
        // Appends the package name from the view straight onto the share message constant, with no
        // separator added.
        view.shareText(AppConstants.shareAppMessage+ view.getAppPackageName());
    }

    @Override
    public void onRideShareToggled(boolean selected) {
        view.showLoading();
        // Stored before the request so RideShareCallback can apply it or revert it.
        rideShareEnabled = selected;
        RideShareOnOffStatusRequestModel requestModel = new RideShareOnOffStatusRequestModel();
        requestModel.setRideShareService(selected);
        model.updateRideShareStatus(requestModel, new RideShareCallback());
    }

    @Override
    public void onChangePasswordClicked() {
        view.openChangePassword();
    }

    @Override
    public void onLogoutClicked() {
        // A signed-in driver (token present) is asked to confirm; without a token the
        // trip-in-progress alert appears instead.
        if (!model.isTokenPresent()) {
            view.showTripInProgressAlert();
        } else {
            view.showLogoutConfirmation();
        }
    }

    @Override
    public void confirmLogout() {
        view.showLoading();
        // On success the session is cleared first, then the location service stops, notifications
        // are cancelled and the login screen opens. On error the session stays and only the error
        // message is shown.
        model.logoutUser(new ApiErrorSubscriber<SuccessResponseModel>() {
            @Override
            public void onSuccess(SuccessResponseModel responseModel) {
                view.hideLoading();
                model.clearSession();
                view.stopLocationService();
                view.cancelNotifications();
                view.navigateToLogin();
            }

            @Override
            public void onError(ErrorModel errorModel) {
                view.hideLoading();
                view.showShortMessage(errorModel.getMessage());
            }
        });
    }

    @Override
    public void loadSettings() {
        // The switch comes from the push flag on the locally stored user, not from the server.
        if (model.getUser().isPushNotificationStatus()) {
            view.enablePushNotifications();
        } else {
            view.disablePushNotifications();
        }
    }

    @Override
    public void onFaqClicked() {
        view.openFaqs();
    }

    @Override
    public void loadRideShareStatus() {
        // The switch shows the model's stored ride share value, which RideShareCallback saves on
        // success.
        view.setRideShareChecked(model.isRideShareEnabled());
    }

    @Override
    public boolean isSessionActive() {
        return model.getMetaData().isRideShareFeature();
    }


    /**
     * As an inner class it shares the presenter's view, model and pushNotificationEnabled field.
     */
    private class PushNotificationCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber<T> {
        private void savePushStatus(boolean pushNotificationStatus) {
            // Reads the whole stored user, changes only its push flag and saves the user back.
            User user = model.getUser();
            user.setPushNotificationStatus(pushNotificationStatus);
            model.saveUser(user);
        }

        private void updatePushToggle(boolean pushNotificationStatus) {
            if (pushNotificationStatus) {
                view.enablePushNotifications();
            } else {
                view.disablePushNotifications();
            }
        }

        @Override
        public void onSuccess(T successResponseModel) {
            view.hideLoading();
            updatePushToggle(pushNotificationEnabled);
            savePushStatus(pushNotificationEnabled);
            // The message shown is the first entry in the response's message list.
            view.showLongMessage(successResponseModel.getMessageList().get(0).getMessage());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showShortMessage(errorModel.getMessage());
            // Sets the switch to the opposite of the requested value, so a failed request to turn
            // on leaves the switch off. Nothing is saved.
            updatePushToggle(!pushNotificationEnabled);
        }
    }

    /**
     * Follows the same steps as PushNotificationCallback, but saves through
     * model.saveRideShareStatus instead of through the stored user.
     */
    private class RideShareCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber<T> {

        private void setRideShareToggle(boolean rideShare) {
            view.setRideShareChecked(rideShare);
        }

        private void saveRideShareStatus(boolean rideShare) {
            model.saveRideShareStatus(rideShare);
        }

        @Override
        public void onSuccess(T successResponseModel) {
            view.hideLoading();
            setRideShareToggle(rideShareEnabled);
            saveRideShareStatus(rideShareEnabled);
            view.showLongMessage(successResponseModel.getMessageList().get(0).getMessage());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showShortMessage(errorModel.getMessage());
            // Only the switch is reverted; the stored ride share status stays as it was.
            setRideShareToggle(!rideShareEnabled);

        }
    }
}
