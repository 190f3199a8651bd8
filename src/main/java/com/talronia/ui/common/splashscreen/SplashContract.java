/*
 * Groups the three roles of the startup screen: the view shows dialogs and navigates, the
 * presenter reacts to activity events and network results, and the data source wraps session
 * storage and the two API calls.
 */
package com.talronia.ui.common.splashscreen;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.VersionControlModel;

public interface SplashContract {

    /**
     * Implemented by SplashActivity, where each navigate method also finishes the startup screen.
     */
    interface SplashView {
        void showInitFailed();

        void showUpdateMandatory(String message);

        void navigateToLogin();

        void showUpdateOptional(String message);

        void navigateToOtpVerification();

        void navigateToOtpVerificationAfterCheck();

        void showInitFailedSnackbar(String s);

        void navigateToPassengerHome();

        void navigateToDriverLogin();

        void navigateToDriverHome();

        void openPlayStore();

        /**
         * Returns the app version, which the presenter sends as the version.
         */
        String getAppInfo();
    }

    interface SplashPresenter {
        void start();

        void onFirebaseToken(String refreshedToken);

        void onMetaDataLoaded();

        void onForceUpdate();

        String getPhoneNumber();

        String getCountryCode();

        /**
         * Called by the activity once permissions are settled; it sets one of the presenter's four
         * readiness flags.
         */
        void onDelayElapsed();

        void fetchMetaData();
    }

    interface SplashDataSource {
        String getToken();

        void saveMetaData(MetaDataResponse tenantConfigModel);

        void saveFirebaseToken(String refreshedToken);

        /**
         * Results arrive through the subscriber rather than as a return value, and the same holds
         * for fetchMetaData.
         */
        void fetchVersionControl(String roleType, String platform, String deviceType, ApiErrorSubscriber<VersionControlModel> apiErrorSubscriber);

        void fetchMetaData(String roleName, ApiErrorSubscriber<MetaDataResponse> apiErrorSubscriber);

        User getUser();
    }
}
