/*
 * The view only displays and navigates, the presenter turns taps and toggles into calls on that
 * view and the repository, and the repository holds the stored user and makes the logout and
 * push-setting server calls, answering through ApiErrorSubscriber.
 */
package com.talronia.ui.passenger.passengersetting;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.NotifcationOnOffStatusRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

/**
 * View, presenter and repository of the passenger settings screen.
 */
public interface PassengerSettingsContract {

    interface PassengerSettingsView {

        void showProgress();

        void hideProgress();

        /**
         * Web pages are named by an int id on both sides: onWebPageSelected on the presenter and
         * openWebView on the view.
         */
        void openWebView(int webPageId);

        void showErrorMessage(String message);

        void showSuccessMessage(String message);

        void openProfile();

        void openChangePassword();

        void showLogoutDialog();

        void navigateToLogin();

        void openManageCards();

        void enablePushToggle();

        void disablePushToggle();

        void shareApp();

        void cancelNotifications();

        void openFaqs();
    }

    interface PassengerSettingsPresenter {

        void attachView(PassengerSettingsView view);

        void openProfile();

        void onWebPageSelected(int webPageId);

        /**
         * Receives the switch's new state; the repository's updatePushNotificationStatus carries
         * such a change to the server wrapped in a request model.
         */
        void onPushNotificationToggled(boolean status);

        void onShareClicked();

        void onChangePasswordClicked();

        void onManageCardsClicked();

        void onLogoutClicked();

        void logout();

        void syncPushNotificationStatus();

        void onFaqClicked();
    }

    interface PassengerSettingsRepository {

        /**
         * getUser and saveUser return and take a User directly with no callback, unlike logoutUser
         * and updatePushNotificationStatus, whose results arrive later through the subscriber.
         */
        User getUser();

        void saveUser(User user);

        void logoutUser(ApiErrorSubscriber<SuccessResponseModel> subscriber);

        void updatePushNotificationStatus(NotifcationOnOffStatusRequestModel notifcationOnOffStatusRequestModel,
                                          ApiErrorSubscriber<SuccessResponseModel> subscriber);

        void clearSession();
    }
}
