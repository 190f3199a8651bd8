/*
 * Decides what the settings screen does for each user action. Plain navigation taps go straight
 * back to the attached view, while push toggling and logout go through the repository as network
 * requests whose results arrive on inner observer classes. attachView must be called before any
 * other method, since every method uses view. The toggle's requested value is held in
 * pushNotificationStatus between request and response, and is then either saved to the stored user
 * or undone on screen.
 */
package com.talronia.ui.passenger.passengersetting;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.NotifcationOnOffStatusRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class PassengerSettingsPresenterImpl implements PassengerSettingsContract.PassengerSettingsPresenter {
    private final PassengerSettingsContract.PassengerSettingsRepository repository;
    private PassengerSettingsContract.PassengerSettingsView view;
    /**
     * Value most recently requested by the toggle; PushNotificationObserver reads it when the
     * reply arrives rather than capturing it when the request starts.
     */
    private boolean pushNotificationStatus;

    public PassengerSettingsPresenterImpl(PassengerSettingsContract.PassengerSettingsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void openProfile() {
        view.openProfile();
    }

    @Override
    public void onWebPageSelected(int webPageId) {
        // Only 1001, 1002 and 1003 open a page, each passed on unchanged; any other id is ignored
        // with no feedback.
        switch (webPageId) {
            case 1002:
                view.openWebView(1002);
                break;
            case 1003:
                view.openWebView(1003);
                break;
            case 1001:
                view.openWebView(1001);
                break;
            default:
        }
    }

    @Override
    public void attachView(PassengerSettingsContract.PassengerSettingsView view) {
        this.view = view;
    }

    @Override
    public void onPushNotificationToggled(boolean status) {
        // Progress is shown before the request and hidden in both observer callbacks.
        view.showProgress();
        this.pushNotificationStatus = status;
        NotifcationOnOffStatusRequestModel notifcationOnOffStatusRequestModel = new NotifcationOnOffStatusRequestModel();
        notifcationOnOffStatusRequestModel.setPushNotificationStatus(status);
        repository.updatePushNotificationStatus(notifcationOnOffStatusRequestModel, new PushNotificationObserver());
    }

    @Override
    public void onShareClicked() {
        view.shareApp();
    }

    @Override
    public void onChangePasswordClicked() {
        view.openChangePassword();
    }

    @Override
    public void onManageCardsClicked() {
        view.openManageCards();
    }

    @Override
    public void onLogoutClicked() {
        view.showLogoutDialog();
    }

    @Override
    public void logout() {
        view.showProgress();
        repository.logoutUser(new LogoutObserver());
    }

    @Override
    public void syncPushNotificationStatus() {
        // Reads the stored user rather than the network, so the toggle shows the last saved value;
        // the repository must return a user here.
        if (repository.getUser().isPushNotificationStatus()) {
            view.enablePushToggle();
        } else {
            view.disablePushToggle();
        }
    }

    @Override
    public void onFaqClicked() {
        view.openFaqs();
    }

    /**
     * Handles the logout reply on the main thread, as scheduled by the repository.
     */
    private class LogoutObserver<T extends SuccessResponseModel> extends ApiErrorSubscriber {

        @Override
        public void onSuccess(Object response) {
            onLogoutSuccess((SuccessResponseModel) response);

        }

        /**
         * The session is cleared only on success and only after navigation to login has started;
         * on error the user stays signed in and sees the message.
         */
        public void onLogoutSuccess(SuccessResponseModel successResponseModel) {
            view.hideProgress();
            view.cancelNotifications();
            view.navigateToLogin();
            repository.clearSession();
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showErrorMessage(errorModel.getMessage());
        }
    }

    private class PushNotificationObserver<T extends SuccessResponseModel> extends ApiErrorSubscriber {

        private void savePushStatus(boolean status) {
            User user = repository.getUser();
            user.setPushNotificationStatus(status);
            repository.saveUser(user);
        }

        /**
         * Example: a failed request for true passes false here, which turns the toggle off again.
         */
        private void updatePushToggle(boolean status) {
            if (status) {
                view.enablePushToggle();
            } else {
                view.disablePushToggle();
            }
        }

        @Override
        public void onSuccess(Object response) {
            onPushSuccess((SuccessResponseModel) response);

        }

        /**
         * The toggle and the stored user change only once the server accepts the new status; the
         * first entry of the message list, which must exist, becomes the success snackbar.
         */
        public void onPushSuccess(SuccessResponseModel successResponseModel) {
            view.hideProgress();
            updatePushToggle(pushNotificationStatus);
            savePushStatus(pushNotificationStatus);
            view.showSuccessMessage(successResponseModel.getMessageList().get(0).getMessage());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showErrorMessage(errorModel.getMessage());
            // the update failed, so put the toggle back to its previous state
            updatePushToggle(!pushNotificationStatus);
        }
    }
}
