/*
 * Drives the startup screen: it obtains runtime permissions, checks connectivity, then hands the
 * version and metadata checks to the injected presenter, which calls back through the SplashView
 * methods to show update dialogs or retry snackbars, or to open the next screen. Permission
 * results, network failures and retry taps all re-enter the presenter through onDelayElapsed,
 * start or fetchMetaData. Each navigation method starts one activity and finishes this one, so
 * Back does not return here. The Firebase token is requested on every resume and handed to the
 * presenter for saving.
 */
package com.talronia.ui.common.splashscreen;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.talronia.helpers.AppConstants;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.DeviceIdProvider;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.c.AppSettingsNavigator;
import com.talronia.c.PermissionManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity implements SplashContract.SplashView {

    @Inject
    public SplashContract.SplashPresenter presenter;
    /**
     * Anchor view for every retry snackbar; it is assigned in onCreate after setContentView, so
     * the snackbar methods rely on onCreate having run.
     */
    CoordinatorLayout coordinatorLayout;
    /**
     * Each failure kind keeps its own counter and limit, so failures of one kind do not bring
     * forward the dialog for another.
     */
    private int internetRetryCount = 0;
    private int maxInternetRetries = 3;
    private int initRetryCount = 0;
    private int maxInitRetries = 3;
    private int metaDataRetryCount = 0;
    private int maxMetaDataRetries = 3;

    /**
     * Exit button of the permanently-denied permission dialog: it closes the activity without
     * starting the presenter.
     */
    private MiCabDialog.ActionListener exitListener = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            finish();
        }
    };
    /**
     * Other button of that dialog: it opens this app's system settings page so the permission can
     * be granted there, then finishes this screen.
     */
    private MiCabDialog.ActionListener logoutListener = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            AppSettingsNavigator.openAppSettings(SplashActivity.this);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that presenter is set before any line below calls it.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.cordinate_layout);

        if (UiUtils.isMarshmallow()) {
            // When this returns true, a permission request is pending: startup stops here and
            // resumes in onRequestPermissionsResult, which checks the same request code 130.
            boolean needRequest = PermissionManager.getInstance().checkAndRequest(this, AppConstants.getFirstIds(), 130);
            if (needRequest) {
                return;
            }
            // Marks the user step done before the network check, so the flag is already set when a
            // later retry calls start.
            presenter.onDelayElapsed();
            // Without a network, start is not called here; the snackbar's InternetRetryListener
            // calls it later.
            if (!hasNetworkConnection()) {
                showSnackbar(getString(R.string.message_please_check_internet_connection));
                return;
            }
        } else {
            // Below API 23 permissions are granted at install time, so the same sequence runs with
            // no request.
            presenter.onDelayElapsed();
            if (!hasNetworkConnection()) {
                showSnackbar(getString(R.string.message_please_check_internet_connection));
                return;
            }
        }
        // Both branches reach this point only when permissions are settled and a network is
        // present.
        presenter.start();
    }

    /**
     * Shown after repeated failed retries: Retry calls start again, which posts another
     * five-second timeout, and Exit finishes the activity.
     */
    private void showRetryDialog(String message) {
        MiCabDialog dialog = new MiCabDialog(
                this,
                getString(R.string.alert_title),
                message,
                getString(R.string.retry),
                getString(R.string.exit),
                new RetryDialogListener(),
                new CloseDialogListener());
        dialog.show();
    }

    /**
     * Skipped when offline; onResume calls it again on the next resume. The listener is tied to
     * this activity, and an empty token is not passed on.
     */
    private void fetchFirebaseToken() {
        if (hasNetworkConnection()) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            String refreshedToken = instanceIdResult.getToken();
                            com.b.common.log.Logger.error("splashFirebaseToken: " + refreshedToken);
                            if (!TextUtils.isEmpty(refreshedToken)) {
                                presenter.onFirebaseToken(refreshedToken);
                            }
                        }
                    });
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Only the code passed to checkAndRequest in onCreate is handled; results for any other
        // code are ignored.
        if (requestCode == 130) {
            ArrayList<String> denidedSet = new ArrayList<>();
            ArrayList<String> deniedForeverSet = new ArrayList<>();
            // Each permission that was not granted is sorted: if the system would no longer show a
            // rationale it counts as denied forever, otherwise as denied this time.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        deniedForeverSet.add(permissions[i]);
                    } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        denidedSet.add(permissions[i]);
                    }
                }
            }
            // Denied permissions take priority: with one denied and one denied forever, only the
            // denied one is requested again, and the settings dialog waits for a later round.
            if (!denidedSet.isEmpty()) {
                PermissionManager.getInstance().requestPermissions(this, denidedSet);
            } else if (!deniedForeverSet.isEmpty()) {
                String message = getString(R.string.location_persmission_message);
                String title = getString(R.string.required_permission);
                MiCabDialog dialog = new MiCabDialog(
                        this,
                        title,
                        message,
                        getString(R.string.app_settings),
                        getString(R.string.exit),
                        logoutListener,
                        exitListener);
                dialog.show();
            } else {
                presenter.onDelayElapsed();
                presenter.start();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a token that was missed while offline is requested again.
        fetchFirebaseToken();
    }

    @Override
    public void showInitFailed() {
        // Shown when the version-control call fails; a retry runs start again.
        AppUtils.showRetrySnackbar(coordinatorLayout, getString(R.string.app_initialization_failed),
                new InitRetryListener());
    }

    @Override
    public void showUpdateMandatory(String title) {
        // The only way past a mandatory update is the store: the update button opens it through
        // onForceUpdate, and exit finishes the activity.
        MiCabDialog dialog = new MiCabDialog(
                this,
                getString(R.string.alert_title),
                title,
                getString(R.string.update_now),
                getString(R.string.exit),
                new UpdateDialogListener(),
                new FinishDialogListener());

        dialog.show();
    }

    @Override
    public void navigateToLogin() {
        Intent intent = new Intent(this, LoginPassengerActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showUpdateOptional(String title) {
        // Later calls onMetaDataLoaded, setting the same flag a NOT_REQUIRED result sets, so
        // startup can finish without updating.
        MiCabDialog dialog = new MiCabDialog(
                this,
                getString(R.string.alert_title),
                title,
                getString(R.string.update_now),
                getString(R.string.later),
                new UpdateDialogListener(),
                new LaterDialogListener());

        dialog.show();
    }

    @Override
    public void navigateToOtpVerification() {
        Intent intent = new Intent(this, OTPVerificationLoginActivity.class);
        // Both extras come from the stored user and are empty strings when there is none.
        intent.putExtra("MobileNumber", presenter.getPhoneNumber());
        intent.putExtra("CountryCode", presenter.getCountryCode());
        startActivity(intent);
        finish();
    }

    /**
     * Used for the no-network case in onCreate; each retry tap goes through InternetRetryListener.
     */
    public void showSnackbar(String message) {
        AppUtils.showRetrySnackbar(coordinatorLayout, message,
                new InternetRetryListener());
    }

    @Override
    public void navigateToOtpVerificationAfterCheck() {
        // Same screen and extras as navigateToOtpVerification; the presenter chooses this one for
        // the non-passenger role.
        Intent intent = new Intent(this, OTPVerificationLoginActivity.class);
        intent.putExtra("MobileNumber", presenter.getPhoneNumber());
        intent.putExtra("CountryCode", presenter.getCountryCode());
        startActivity(intent);
        finish();
    }

    @Override
    public void showInitFailedSnackbar(String message) {
        // On a metadata failure, the retry fetches only the metadata again through
        // MetaDataRetryListener; the version check is not repeated.
        AppUtils.showRetrySnackbar(coordinatorLayout, getString(R.string.app_initialization_failed),
                new MetaDataRetryListener());
    }

    @Override
    public void navigateToPassengerHome() {
        Intent intent = new Intent(this, PassengerHomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToDriverLogin() {
        Intent intent = new Intent(this, DriverLoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToDriverHome() {
        Intent intent = new Intent(this, DriverHomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void openPlayStore() {
        // Builds the store listing for this app's own package name, then finishes this screen.
        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
        finish();
    }

    @Override
    public String getAppInfo() {
        // The app version goes into the {version} segment of the version-control request.
        return DeviceIdProvider.getAppVersion(this);
    }

    public boolean hasNetworkConnection() {
        return NetworkChecker.getInstance().isNetworkAvailable(this);
    }

    /**
     * Exit button of the retry dialog.
     */
    class CloseDialogListener implements MiCabDialog.ActionListener {
        @Override
        public void afterActionCompleted() {
            finish();
        }
    }

    /**
     * Retry button of the retry dialog; startup begins again from the version check.
     */
    class RetryDialogListener implements MiCabDialog.ActionListener {
        @Override
        public void afterActionCompleted() {
            presenter.start();
        }
    }

    class FinishDialogListener implements MiCabDialog.ActionListener {
        @Override
        public void afterActionCompleted() {
            finish();
        }
    }

    class LaterDialogListener implements MiCabDialog.ActionListener {
        @Override
        public void afterActionCompleted() {
            presenter.onMetaDataLoaded();
        }
    }

    class UpdateDialogListener implements MiCabDialog.ActionListener {
        @Override
        public void afterActionCompleted() {
            presenter.onForceUpdate();
        }
    }

    // Every third retry shows a dialog instead of retrying silently.
    public class InternetRetryListener implements RetryCallback {
        @Override
        public void retry() {
            // Example with a limit of 3: taps 1 and 2 call start, tap 3 shows the dialog, and
            // because the count keeps growing, tap 6 shows it again.
            internetRetryCount++;
            if (internetRetryCount % maxInternetRetries == 0) {
                showRetryDialog(getResources().getString(R.string.internet_not_available_retry));
                return;
            }
            presenter.start();
        }
    }

    /**
     * Counts the same way as InternetRetryListener, for failed version-control calls.
     */
    private class InitRetryListener implements RetryCallback {
        @Override
        public void retry() {
            initRetryCount++;
            if (initRetryCount % maxInitRetries == 0) {
                showRetryDialog(getResources().getString(R.string.app_initialization_failed));
                return;
            }
            presenter.start();
        }
    }

    private class MetaDataRetryListener implements RetryCallback {
        @Override
        public void retry() {
            metaDataRetryCount++;
            if (metaDataRetryCount % maxMetaDataRetries == 0) {
                showRetryDialog(getResources().getString(R.string.app_initialization_failed));
                return;
            }
            // Only the metadata is fetched again; the version result and any flags already set
            // stay as they are.
            presenter.fetchMetaData();
        }
    }

    /**
     * Callback handed to the retry snackbar; each listener above decides what a retry runs again.
     */
    public interface RetryCallback {
        void retry();
    }

}
