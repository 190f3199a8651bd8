/*
 * Shared steps for the driver home tests, kept static so each test class calls them directly. A
 * driver is added on the stub server and signed in through the splash and login screens, ending on
 * a built DriverHomeActivity. The passenger side books over plain HTTP to the same server, so the
 * app learns of the trip only through that server. The booking's source is LAT and LNG, the same
 * point the tests place the phone at and put the on-duty driver near. The view helpers assert that
 * a target is shown and enabled before clicking it and settle the app afterwards, and the dialog
 * helpers read or confirm whatever dialog the harness reports on screen.
 */
package com.talronia.ui.driver.home;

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
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.splashscreen.SplashActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the driver trip tests do: a driver signs in from the driver program's start and gets to the
 * home screen; a passenger on the stub server books near the driver.
 */
final class DriverFlow {

    /**
     * The driver that addDriver creates gets this email and password, and signInAndOpenHome types
     * the same two, so the pairs must stay equal.
     */
    static final String EMAIL = "dana.driver@example.com";
    static final String PASSWORD = "secret12";
    /**
     * The booking's pickup point: the device fix in the tests' setup and the driver's duty
     * position are both derived from it.
     */
    static final double LAT = 40.7128, LNG = -74.0060;

    private DriverFlow() {
    }

    static String addDriver(StubServer server) {
        // Returns the server's id for the new driver, which later duty, socket and booking checks
        // key on.
        return server.addDriver("Dana", "Driver", EMAIL, "+1", "5550004444", PASSWORD, null);
    }

    static String addPassenger(StubServer server) {
        return server.addPassenger("Tess", "Rider", "tess.rider@example.com", "+1", "5550002222", "secret12");
    }

    /** The device's GPS fix, as the location provider reports it. */
    static void setDeviceLocation(double lat, double lng) {
        // Stamps the fix with the current wall-clock time in milliseconds, the unit
        // Location.setTime takes.
        setDeviceLocation(lat, lng, System.currentTimeMillis());
    }

    /** The device's GPS fix taken at the given time. */
    static void setDeviceLocation(double lat, double lng, long time) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Turns GPS on in the shadowed manager before the simulated fix is handed to it.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Besides position, the fix carries an accuracy of 5 metres and an elapsed-realtime stamp
        // taken from the device clock at this moment.
        location.setAccuracy(5);
        location.setTime(time);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
    }

    /** A driver on duty near the start point, signed in, the home open and its socket authenticated. */
    static ActivityController<DriverHomeActivity> openHomeOnDuty(StubServer server, String driverId) throws Exception {
        // Puts the driver on duty on the server 0.002 degrees north and east of the booking
        // source, so a later booking at LAT, LNG is made near this driver.
        server.setDriverOnDuty(driverId, true, LAT + 0.002, LNG + 0.002);
        ActivityController<DriverHomeActivity> home = signInAndOpenHome();
        // Waits until the server reports this driver's socket connected, so a booking sent
        // afterwards has a socket on the app side to reach.
        assertTrue("the socket did not authenticate", waitFor(() -> server.sockets().isConnected(driverId)));
        return home;
    }

    /** Splash, the driver login with email and password, then the driver home. */
    static ActivityController<DriverHomeActivity> signInAndOpenHome() throws Exception {
        SplashActivity splash = AppHarness.startApp();
        advanceClock(5000);
        // The splash must start some next activity within the limit of 20000. That activity is
        // then launched and used as the driver login, whose fields are looked up by id.
        assertTrue("no screen after the splash", pumpUntil(() -> nextStarted(splash) != null, 20000));
        Activity login = AppHarness.launch(shadowOf(splash).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.edt_driver_login_email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edt_driver_login_password)).setText(PASSWORD);
        // Uses the asserting tap, so a hidden or disabled login button fails the test rather than
        // being clicked anyway.
        tap(login.findViewById(R.id.btn_driver_login));
        assertTrue("login opened nothing", pumpUntil(() -> nextStarted(login) != null, 20000));
        Intent next = shadowOf(login).getNextStartedActivity();
        // A login that leads anywhere but the driver home fails here. The home is then built from
        // this same intent, so it receives the login's extras.
        assertEquals(DriverHomeActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before the app is settled.
        ActivityController<DriverHomeActivity> home = Robolectric.buildActivity(DriverHomeActivity.class, next).setup();
        settle();
        return home;
    }

    /** The passenger's booking, as the passenger app sends it; returns the trip id. */
    static String book(StubServer server, String passengerId, String paymentType) throws Exception {
        // LAT and LNG print through Double.toString, as 40.7128 and -74.006. The destination and
        // place names are fixed, and paymentType is placed unescaped as a JSON string value.
        String json = "{\"sourceLatitude\":" + LAT + ",\"sourceLongitude\":" + LNG
                + ",\"destinationLatitude\":40.7306,\"destinationLongitude\":-73.9866"
                + ",\"pickupLocationName\":\"1 Main Street\",\"dropLocationName\":\"20 Park Avenue\",\"paymentType\":\""
                + paymentType + "\"}";
        // The passenger's sign-in token from the server goes in the Authorization header, so the
        // booking is made as that passenger.
        Request request = new Request.Builder().url(server.apiUrl() + "secure/booking/1")
                .header("Authorization", server.signIn(passengerId))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response. Any status other than 200 fails the test before
        // the server is asked for the booking.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        // The trip id is read back from the server's record of this passenger's latest booking,
        // not parsed from the HTTP response.
        return server.lastBookingOf(passengerId).id;
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown is false when the view or any of its ancestors is not visible, so a hidden card
        // counts as not shown.
        return view != null && view.isShown();
    }

    static void tap(View view) {
        // performClick would fire even on a hidden or disabled view, so these checks make a tap on
        // a button the user could not press fail the test.
        assertNotNull(view);
        assertTrue("tapped view is not shown", view.isShown());
        assertTrue("tapped view is disabled", view.isEnabled());
        view.performClick();
    }

    static void tap(Activity activity, int id) throws InterruptedException {
        tap(activity.findViewById(id));
        // Settling lets the work triggered by the click run before the caller checks any state.
        settle();
    }

    /** The message of the dialog on screen, or null. */
    static String dialogMessage() {
        Dialog dialog = AppHarness.showingDialog();
        // Returns null when no dialog is showing, and also when the dialog has no TextView with
        // the message id.
        if (dialog == null) return null;
        View message = dialog.findViewById(R.id.txt_message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    /** Taps the dialog's positive button (Yes / OK). */
    static void tapDialogYes() throws InterruptedException {
        Dialog dialog = AppHarness.showingDialog();
        assertNotNull("no dialog", dialog);
        // Goes through the asserting tap, so a hidden or disabled positive button fails the test.
        tap(dialog.findViewById(R.id.btn_second));
        settle();
    }
}
