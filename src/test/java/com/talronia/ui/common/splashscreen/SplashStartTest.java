/*
 * Robolectric tests of the app's start. Each test starts a stub server and grants the start
 * permissions, then launches SplashActivity through AppHarness, moves the test clock on, and pumps
 * until the splash starts a screen or shows a dialog or snackbar. Which screen follows depends on
 * the session stored beforehand and on how the stub server answers the version check. The tests
 * read the server's request log to see which calls were answered. tearDown shuts the server down
 * after every test, including the failing-server test, which stops it at the start.
 */
package com.talronia.ui.common.splashscreen;

import static com.talronia.testing.AppHarness.advanceClock;
import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.testing.AppHarness.pumpUntil;
import static com.talronia.testing.AppHarness.showingDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.talronia.application.ApplicationController;
import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivity;

import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The program's start: ApplicationController, then SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        // Granted in setUp so the splash does not stop at a permission prompt; the location test
        // takes them away again on purpose.
        AppHarness.grantStartPermissions();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Whether the server got a GET of this path (under the API base) and answered it with 200. */
    private boolean serverAnswered(String path) {
        // A line matches only with the full path under /api/TENANT_ID/ followed by a space and a "
        // 200"; e.g. "passenger/metadata" needs "GET /api/TENANT_ID/passenger/metadata ", so a
        // longer path that shares the prefix does not count.
        for (String line : server.log()) if (line.contains("GET /api/TENANT_ID/" + path + " ") && line.contains(" 200")) return true;
        return false;
    }

    /** Signs a passenger in on the server and stores the session as the login screen would. */
    private void storeSignedInPassenger(boolean phoneVerified) {
        // The server account and the stored session share this id, and the token from
        // server.signIn is saved so the splash's requests carry a session the server accepts.
        String id = server.addPassenger("Ana", "Silva", "ana@example.com", "+1", "5550100", "secret1");
        SessionManager session = AppHarness.session();
        User user = new User();
        user.setId(id);
        user.setFirstName("Ana");
        user.setPhoneNum("5550100");
        user.setNumCountryCode("+1");
        // This flag is the only difference between the home test and the OTP test below.
        user.setPhoneNumVerified(phoneVerified);
        session.saveUser(user);
        session.saveSessionToken(server.signIn(id));
    }

    private Intent startAndWaitForNextScreen() throws InterruptedException {
        SplashActivity splash = AppHarness.startApp();
        advanceClock(5000);
        assertTrue("no screen after the start", pumpUntil(() -> nextStarted(splash) != null, 20000));
        // Takes the intent off the shadow's queue and returns it, so the caller can check its
        // class and extras.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withAnEmptySessionTheLoginScreenOpens() throws Exception {
        // Confirms that Robolectric runs the app's own application class, so its start-up has
        // happened before the splash opens.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationController);
        SplashActivity splash = AppHarness.startApp();

        advanceClock(5000);
        assertTrue("no screen after the start", pumpUntil(() -> nextStarted(splash) != null, 20000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginPassengerActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes once it hands over, so pressing back from login does not return to
        // it.
        assertTrue(splash.isFinishing());
        // the version check sends role, platform and the app version; then the metadata is read
        assertTrue(serverAnswered("app-version/passenger/android/1.0"));
        assertTrue(serverAnswered("passenger/metadata"));
    }

    @Test
    public void aMandatoryUpdateShowsItsDialogAndThereIsNoWayPast() throws Exception {
        // The server answers the version check with MANDATORY and a latest version of 2.0.
        server.setVersionAnswer("MANDATORY");
        server.setLatestVersion("2.0");
        SplashActivity splash = AppHarness.startApp();

        assertTrue("no update dialog", pumpUntil(() -> showingDialog() != null, 20000));
        Dialog dialog = showingDialog();
        assertTrue(AppHarness.visibleTexts(splash).contains(splash.getString(R.string.update_now)));
        // A dialog that cannot be cancelled, so back presses and outside touches cannot close it.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.onBackPressed();
        advanceClock(10000);
        // A condition that is never true makes pumpUntil simply run the loopers for 500 ms after
        // the 10000 ms clock move.
        pumpUntil(() -> false, 500);

        assertTrue(dialog.isShowing());
        assertNull(nextStarted(splash));
        assertFalse(splash.isFinishing());
        // Metadata was never fetched, which shows the start stopped at the version check.
        assertFalse(serverAnswered("passenger/metadata"));
    }

    @Test
    public void theStartAsksForLocationAndGoesOnOnceAllowed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashActivity splash = AppHarness.startApp();
        // The request code the splash used is passed back unchanged to onRequestPermissionsResult
        // below.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(130, request.requestCode);
        shadowOf(splash).getNextStartedActivity(); // the system's permission prompt

        AppHarness.grantStartPermissions();
        // One PERMISSION_GRANTED entry for each requested permission, after the shadow application
        // has granted them too, so the result and the package manager agree.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(130, request.requestedPermissions, granted);
        advanceClock(5000);

        assertTrue("no screen after allowing", pumpUntil(() -> nextStarted(splash) != null, 20000));
        assertEquals(LoginPassengerActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aSignedInPassengerWithAVerifiedPhoneGoesHome() throws Exception {
        storeSignedInPassenger(true);
        Intent next = startAndWaitForNextScreen();
        assertEquals(PassengerHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSignedInPassengerWithAnUnverifiedPhoneGoesToTheOtpScreen() throws Exception {
        storeSignedInPassenger(false);
        Intent next = startAndWaitForNextScreen();
        assertEquals(OTPVerificationLoginActivity.class.getName(), next.getComponent().getClassName());
        // The OTP screen gets the stored phone number and country code as extras, not values it
        // reads again from the server.
        assertEquals("5550100", next.getStringExtra("MobileNumber"));
        assertEquals("+1", next.getStringExtra("CountryCode"));
    }

    @Test
    public void whenTheServerFailsTheRetrySnackbarShows() throws Exception {
        // The normal server is stopped so the app's requests go to the socket from failingServer;
        // try-with-resources closes that socket at the end.
        server.shutdown();
        try (ServerSocket failing = AppHarness.failingServer()) {
            SplashActivity splash = AppHarness.startApp();
            String message = splash.getString(R.string.app_initialization_failed);

            assertTrue("no snackbar", pumpUntil(() -> AppHarness.visibleTexts(splash).contains(message), 20000));
            assertTrue(AppHarness.visibleTexts(splash).contains(splash.getString(R.string.retry)));
            // Even 5000 ms later nothing opens: the start waits on the retry snackbar.
            advanceClock(5000);
            assertNull(nextStarted(splash));
        }
    }
}
