/*
 * Coordinates startup: start posts a five-second timeout and requests version control; the version
 * result chooses between update dialogs and a metadata fetch, and the metadata result saves
 * configuration. Four flags record the timeout, the activity's onDelayElapsed call, the version
 * outcome and the saved metadata. proceedIfReady navigates once all four are set, choosing the
 * screen by app role, stored token and phone verification. Flags are only ever set to true and
 * never cleared.
 */
package com.talronia.ui.common.splashscreen;

import android.os.Handler;
import android.text.TextUtils;

import com.talronia.helpers.AppConfig;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.VersionControlModel;

public class SplashPresenterImpl implements SplashContract.SplashPresenter {

    private final SplashContract.SplashView view;
    private final SplashContract.SplashDataSource dataSource;
    /**
     * Created with the looper of the thread that constructs the presenter, which is where the
     * timeout runs.
     */
    private final Handler handler = new Handler();
    /**
     * metaDataLoaded is set by a NOT_REQUIRED version result or by onMetaDataLoaded;
     * versionChecked is set by a successful metadata save.
     */
    private boolean metaDataLoaded;
    private boolean timeoutElapsed;
    private boolean versionChecked;
    private boolean userLoaded;

    SplashPresenterImpl(SplashContract.SplashView view, SplashContract.SplashDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    // Navigates only after every startup step has reported completion.
    private void proceedIfReady() {
        // Example: the timeout has fired, the user step is marked and metadata is saved, but the
        // version result was OPTIONAL and Later has not been tapped yet: nothing happens until
        // Later calls onMetaDataLoaded.
        if (metaDataLoaded && timeoutElapsed && versionChecked && userLoaded) {
            if (AppConfig.isPassengerRole()) {
                navigateWhenLoggedIn();
            } else {
                navigateWhenLoggedOut();
            }
        }
    }

    /**
     * Passenger role: a stored token plus a phone-verified user goes to home, a token alone goes
     * to OTP, and no token goes to login.
     */
    private void navigateWhenLoggedIn() {
        if (hasPhoneNumber()) {
            if (hasUser()) {
                view.navigateToPassengerHome();
            } else {
                view.navigateToOtpVerification();
            }
        } else {
            view.navigateToLogin();
        }
    }

    /**
     * Non-passenger role, with the same checks leading to the driver screens.
     */
    private void navigateWhenLoggedOut() {
        if (hasPhoneNumber()) {
            if (hasUser()) {
                view.navigateToDriverHome();
            } else {
                view.navigateToOtpVerificationAfterCheck();
            }
        } else {
            view.navigateToDriverLogin();
        }
    }

    /**
     * True only for a stored user whose phone number is verified.
     */
    private boolean hasUser() {
        return dataSource.getUser() != null && dataSource.getUser().isPhoneNumVerified();
    }

    private boolean hasPhoneNumber() {
        // Checks the session token, not a phone number: any non-empty token counts.
        return !TextUtils.isEmpty(dataSource.getToken());
    }

    @Override
    public void start() {
        // The view's app version fills the third, deviceType, parameter. Each call, including
        // every retry, posts another timeout.
        dataSource.fetchVersionControl(AppConfig.getRoleName(), AppConfig.getPlatform(), view.getAppInfo(), new VersionCallback());
        handler.postDelayed(new TimeoutRunnable(), 5000);
    }

    @Override
    public void onFirebaseToken(String refreshedToken) {
        dataSource.saveFirebaseToken(refreshedToken);
    }

    @Override
    public void onMetaDataLoaded() {
        metaDataLoaded = true;
        proceedIfReady();
    }

    @Override
    public void onForceUpdate() {
        view.openPlayStore();
    }

    @Override
    public String getPhoneNumber() {
        User user = dataSource.getUser();
        if (user != null && !TextUtils.isEmpty(user.getPhoneNum())) {
            return user.getPhoneNum();
        }
        // Returns an empty string rather than null, so the intent extras are always strings;
        // getCountryCode does the same.
        return "";
    }

    @Override
    public String getCountryCode() {
        if (dataSource.getUser() != null && !TextUtils.isEmpty(dataSource.getUser().getNumCountryCode())) {
            return dataSource.getUser().getNumCountryCode();
        }
        return "";
    }

    @Override
    public void onDelayElapsed() {
        userLoaded = true;
        proceedIfReady();
    }

    @Override
    public void fetchMetaData() {
        dataSource.fetchMetaData(AppConfig.getRoleName(), new MetaDataCallback());
    }

    private class TimeoutRunnable implements Runnable {
        @Override
        public void run() {
            timeoutElapsed = true;
            proceedIfReady();
        }
    }

    private class VersionCallback<T extends VersionControlModel> extends ApiErrorSubscriber {

        public void handleVersion(VersionControlModel VersionControlModel) {
            com.b.common.log.Logger.error(VersionControlModel.toString());
            // An empty or null upgrade value stops here, with no metadata fetch, so startup keeps
            // waiting.
            if (TextUtils.isEmpty(VersionControlModel.getUpgrade())) {
                return;
            }
            // MANDATORY returns before the metadata fetch, so the only ways out are the store or
            // finishing the activity.
            if (VersionControlModel.getUpgrade().equals("MANDATORY")) {
                view.showUpdateMandatory(VersionControlModel.getMessage());
                return;
            }
            // OPTIONAL falls through to the metadata fetch while the dialog is open; navigation
            // still waits for Later.
            if (VersionControlModel.getUpgrade().equals("OPTIONAL")) {
                view.showUpdateOptional(VersionControlModel.getMessage());
            }
            if (VersionControlModel.getUpgrade().equals("NOT_REQUIRED")) {
                metaDataLoaded = true;
                proceedIfReady();
            }
            // Reached by OPTIONAL, NOT_REQUIRED and any other non-empty value.
            dataSource.fetchMetaData(AppConfig.getRoleName(), new MetaDataCallback());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            // Errors from the version call go to the init-failed snackbar, whose retry runs start
            // again.
            view.showInitFailed();
        }

        @Override
        public void onSuccess(Object response) {
            handleVersion((VersionControlModel) response);
        }
    }

    private class MetaDataCallback<T extends MetaDataResponse> extends ApiErrorSubscriber {

        public void handleMetaData(MetaDataResponse metaDataResponse) {
            // The flag is set before saving, so the proceedIfReady call right after the save sees
            // it.
            versionChecked = true;
            dataSource.saveMetaData(metaDataResponse);
            proceedIfReady();
        }

        @Override
        public void onError(ErrorModel errorModel) {
            // Metadata errors use a separate snackbar whose retry fetches only the metadata again.
            view.showInitFailedSnackbar(errorModel.getMessage());
        }

        @Override
        public void onSuccess(Object response) {
            handleMetaData((MetaDataResponse) response);
        }
    }
}
