/*
 * Groups the three roles of the driver home screen: the presenter that the activity drives, the
 * data source that the presenter reads and writes, and the view that the presenter updates. The
 * presenter works through a view and a data source and never touches the session or the network
 * directly.
 */
package com.talronia.ui.driver.home;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.common.LoadingView;

public interface DriverHomeContract {
    interface DriverHomePresenterContract {
        void refreshStatus();

        void onStart();

        void onStop();

        void showConfirmationMessage();

        void toggleDutyStatus();

        void loadProfile();

        boolean isOnDuty();
    }

    interface DriverDataSource {
        /**
         * Asynchronous: the result reaches the callback rather than being returned, so the stored
         * status changes only when the caller saves it.
         */
        void updateDriverStatus(boolean dutyStatus, ApiErrorSubscriber<SuccessResponseModel> callback);

        boolean isOnDuty();

        void saveOnDutyStatus(boolean dutyStatus);

        User getCurrentUser();

    }

    interface DriverHomeView extends LoadingView, DriverHomeActivityView {
        void setToggleChecked(boolean isChecked);

        /**
         * Takes a string resource id; the presenter passes a confirmation message chosen from the
         * current duty state.
         */
        void showDialogMessage(int resId);

        void setStatusIndicator(boolean isOnDuty);

        void setDriverName(String driverName);

        void loadProfileImage(String url);

        void showLoadingProfile();
    }
}
