/*
 * Shared steps for the passenger trip tests, all static. addPassenger and addDriverNearby seed the
 * stub server with a passenger and an on-duty driver placed close to the pickup point.
 * signInAndOpenHome drives the app from the splash through the login screen into the passenger
 * home, and stores the home screen's controller in homeController. book then places a booking over
 * HTTP with the passenger's token. The remaining helpers find the track-driver fragment, read and
 * confirm dialogs, tap views the way a person would, and read a trip's status back from the
 * server.
 */
package com.talronia.trip;

import static com.talronia.testing.AppHarness.waitFor;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.testing.AppHarness.advanceClock;
import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.talronia.passenger.R;
import com.talronia.stubserver.Store;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.splashscreen.SplashActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.trackdriver.TrackDriverFragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the trip tests do: a passenger signs in from the program's start, has a booking that a
 * driver on the stub server accepts, and then watches the trip go through its statuses.
 */
final class TripFlow {

    static final String EMAIL = "tess.rider@example.com";
    static final String PASSWORD = "secret12";
    /**
     * Pickup point: book sends it as the source coordinates, and addDriverNearby places the driver
     * a small offset from it.
     */
    static final double PICK_LAT = 40.7128, PICK_LNG = -74.0060;
    /**
     * Drop-off point, sent by book as the destination coordinates.
     */
    static final double DROP_LAT = 40.7306, DROP_LNG = -73.9866;

    /**
     * Set by each signInAndOpenHome call so later steps can pause, resume or destroy the home
     * screen; being static, it keeps the last call's controller until the next call replaces it.
     */
    static ActivityController<PassengerHomeActivity> homeController;

    private TripFlow() {
    }

    /**
     * Returns the server's id for the passenger; EMAIL and PASSWORD here are the same values
     * signInAndOpenHome types into the login screen.
     */
    static String addPassenger(StubServer server) {
        return server.addPassenger("Tess", "Rider", EMAIL, "+1", "5550002222", PASSWORD);
    }

    static String addDriverNearby(StubServer server) {
        String driverId = server.addDriver("Dan", "Wheeler", "dan.wheeler@example.com", "+1", "5550003333", "secret12", null);
        // On duty 0.002 degrees north and east of the pickup, e.g. 40.7128 + 0.002 = 40.7148 and
        // -74.0060 + 0.002 = -74.0040, so the driver sits just beside the booking's source.
        server.setDriverOnDuty(driverId, true, PICK_LAT + 0.002, PICK_LNG + 0.002);
        return driverId;
    }

    /** Splash, the login screen with the passenger's email and password, then the home screen. */
    static PassengerHomeActivity signInAndOpenHome() throws Exception {
        SplashActivity splash = AppHarness.startApp();
        // Moves the test clock on 5000 ms so the splash's timed work can run, then pumps for up to
        // 20000 ms until it starts a screen.
        advanceClock(5000);
        assertTrue("no screen after the splash", pumpUntil(() -> nextStarted(splash) != null, 20000));
        // The login activity's class is read from the started intent rather than named here, so
        // whichever screen the splash chose is the one built and set up.
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> loginController = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(toLogin.getComponent().getClassName()), toLogin).setup();
        Activity login = loginController.get();
        ((EditText) login.findViewById(R.id.edt_login_email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(PASSWORD);
        // tap asserts the button is shown and enabled before clicking, so a hidden or disabled
        // login button fails here instead of silently doing nothing.
        tap(login.findViewById(R.id.btn_login));
        assertTrue("login opened nothing", pumpUntil(() -> nextStarted(login) != null, 20000));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PassengerHomeActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes once home opens.
        if (login.isFinishing()) loginController.pause().stop().destroy();
        // Built from the intent the login screen started, so any extras it put there reach the
        // home screen.
        homeController = Robolectric.buildActivity(PassengerHomeActivity.class, next).setup();
        settle();
        return homeController.get();
    }

    /** The passenger's booking, as the app sends it (POST secure/booking/{serviceTypeId}); returns the trip id. */
    static String book(StubServer server, String passengerId) throws Exception {
        // Hand-built JSON; concatenating the doubles prints them as written, e.g.
        // "sourceLatitude":40.7128.
        String json = "{\"sourceLatitude\":" + PICK_LAT + ",\"sourceLongitude\":" + PICK_LNG
                + ",\"destinationLatitude\":" + DROP_LAT + ",\"destinationLongitude\":" + DROP_LNG
                + ",\"pickupLocationName\":\"1 Main Street\",\"dropLocationName\":\"20 Park Avenue\",\"paymentType\":\"CASH\"}";
        // The path ends in service type 1, and the Authorization header carries the token the stub
        // server issues for this passenger.
        Request request = new Request.Builder().url(server.apiUrl() + "secure/booking/1")
                .header("Authorization", server.signIn(passengerId))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response body once the status has been checked.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        // The trip id comes from the server's record of this passenger's latest booking, not from
        // the response body.
        return server.lastBookingOf(passengerId).id;
    }

    /** Waits until the socket has authenticated the passenger on the server. */
    static void waitForSocket(StubServer server, String userId) throws InterruptedException {
        assertTrue("the socket did not authenticate", waitFor(() -> server.sockets().isConnected(userId)));
    }

    static TrackDriverFragment trackDriver(FragmentActivity activity) {
        // The fragment is looked up by its class name used as the tag.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TrackDriverFragment.class.getName());
        // Null when there is no such fragment, when it is another type, or when it is not visible,
        // so callers can poll this until the track screen shows.
        return fragment instanceof TrackDriverFragment && fragment.isVisible() ? (TrackDriverFragment) fragment : null;
    }

    /** The message of the dialog on screen, or null. */
    static String dialogMessage() {
        Dialog dialog = AppHarness.showingDialog();
        if (dialog == null) return null;
        View message = dialog.findViewById(R.id.txt_message);
        // Null as well when the dialog has no txt_message view or that view is not a TextView.
        return message instanceof android.widget.TextView ? ((android.widget.TextView) message).getText().toString() : null;
    }

    /** Taps the dialog's OK (its positive button). */
    static void tapDialogOk() throws InterruptedException {
        Dialog dialog = AppHarness.showingDialog();
        assertNotNull("no dialog", dialog);
        // btn_second is the button treated as OK; settle then lets whatever the tap started
        // finish.
        tap(dialog.findViewById(R.id.btn_second));
        settle();
    }

    static void tap(View view) {
        assertNotNull(view);
        assertTrue("tapped view is not shown", view.isShown());
        assertTrue("tapped view is disabled", view.isEnabled());
        view.performClick();
        // Lets the click debouncing re-arm, as it does between a person's taps.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static int status(StubServer server, String tripId) {
        return server.booking(tripId).status;
    }

    static boolean completed(StubServer server, String tripId) {
        // True only for Store.COMPLETED; any other status, including a cancelled trip, gives
        // false.
        return server.booking(tripId).status == Store.COMPLETED;
    }
}
