/*
 * Splits the driver settings screen into a view, a presenter and a model. The fragment forwards
 * user actions to the presenter, and the presenter reads or updates state through the model and
 * then drives the view. Network results come back through ApiErrorSubscriber callbacks. The view
 * must be handed over with attachView before the other presenter calls; the fragment does this in
 * onAttach, before onCreateView calls loadSettings.
 */
package com.talronia.ui.driver.settings;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.NotifcationOnOffStatusRequestModel;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareOnOffStatusRequestModel;

public interface SettingsContract {

    /**
     * UI operations the presenter can call; the fragment carries them out with toggles, snackbars,
     * dialogs and activity launches.
     */
    interface SettingsView {

        void showLoading();

        /**
         * Takes an int page code, which is passed on unchanged to the web view screen.
         */
        void openWebPage(int webPage);

        void showShortMessage(String message);

        void setRideShareChecked(boolean isRideShareEnabled);

        void hideLoading();

        void showLongMessage(String message);

        void refreshHomeScreen();

        void shareText(String string);

        void openChangePassword();

        void showLogoutConfirmation();

        void navigateToLogin();

        void enablePushNotifications();

        void disablePushNotifications();

        String getAppPackageName();

        void showTripInProgressAlert();

        void cancelNotifications();

        void openFaqs();

        void stopLocationService();
    }

    interface SettingsPresenter {

        void onProfileClicked();

        void openWebPage(int webPage);

        void attachView(SettingsContract.SettingsView view);

        void onPushNotificationToggled(boolean isChecked);

        void onShareClicked();

        void onRideShareToggled(boolean isChecked);

        void onChangePasswordClicked();

        void onLogoutClicked();

        void confirmLogout();

        void loadSettings();

        void onFaqClicked();

        void loadRideShareStatus();

        /**
         * Its answer decides whether the ride share switch is shown at all.
         */
        boolean isSessionActive();
    }

    /**
     * Session storage and server calls; in SettingsModelImpl the three update methods deliver
     * their outcome only through the supplied subscriber.
     */
    interface SettingsModel {

        void clearSession();

        void saveUser(User user);

        void logoutUser(ApiErrorSubscriber<SuccessResponseModel> callback);

        void updatePushNotificationStatus(NotifcationOnOffStatusRequestModel model,
                                          ApiErrorSubscriber<SuccessResponseModel> apiCallback);

        void updateRideShareStatus(RideShareOnOffStatusRequestModel model,
                                   ApiErrorSubscriber<SuccessResponseModel> apiCallback);

        void saveRideShareStatus(boolean isRideShareEnabled);

        User getUser();

        boolean isTokenPresent();

        MetaDataResponse getMetaData();

        boolean isRideShareEnabled();
    }

}
