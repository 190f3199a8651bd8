/*
 * Checks the single rules the driver trip jobs depend on, outside the full trip flow. One test
 * feeds socket lines to a DriverMessageRouter built by hand and captures the local broadcasts it
 * sends. The others send a broadcast or an intent to a signed-in DriverHomeActivity and read the
 * dialog or text it shows, or leave a job offer untouched until the clock passes its limit. Each
 * test gets a fresh stub server with one driver and one passenger, set up as in the jobs tests.
 */
package com.talronia.ui.driver.home;

import static com.talronia.testing.AppHarness.settle;
import static com.talronia.ui.driver.home.DriverFlow.LAT;
import static com.talronia.ui.driver.home.DriverFlow.LNG;
import static com.talronia.ui.driver.home.DriverFlow.dialogMessage;
import static com.talronia.ui.driver.home.DriverFlow.shown;
import static com.talronia.testing.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.talronia.application.DriverApplicationController;
import com.talronia.helpers.SessionManager;
import com.talronia.passenger.R;
import com.talronia.socket.DriverMessageRouter;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.tripevents.DriverTripEventBroadcaster;
import com.talronia.tripevents.TripNotificationHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The rules the driver trip jobs rest on: socket lines the driver gets, the bid outcomes, an offer
 * left to expire and a passenger's cancel reported by a notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DriverApplicationController.class)
public class DriverTripRulesTest {

    private StubServer server;
    private String driverId;
    private String passengerId;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        AppHarness.grantStartPermissions();
        DriverFlow.setDeviceLocation(LAT, LNG);
        driverId = DriverFlow.addDriver(server);
        passengerId = DriverFlow.addPassenger(server);
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.shutdown();
    }

    @Test
    public void aShortNewTripLineIsIgnoredAndAWholeOneIsPassedOn() {
        Context app = RuntimeEnvironment.getApplication();
        SessionManager session = AppHarness.session();
        // The session is marked in the foreground, so the broadcaster is exercised with the app
        // open.
        session.setAppInForeground(true);
        final List<Intent> events = new ArrayList<>();
        // Every broadcast on the driver socket action is collected, so the test can count how many
        // lines were passed on.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent);
            }
        }, new IntentFilter("SOCKET_BROADCAST_MANAGER_FOR_DRIVER"));
        // The router is wired to a broadcaster and notification helper over the same session,
        // without any activity, so only the parsing and dispatch run.
        DriverMessageRouter router = new DriverMessageRouter(
                new DriverTripEventBroadcaster(session, new TripNotificationHelper(app, session), app));

        // A new-trip line with only three backtick-separated fields must produce no broadcast.
        router.onMessage("R_ND_NBR`p1`d1");
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before the
        // captured list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());

        // With five fields, exactly one broadcast is sent, carrying the fourth field, T77, as
        // TourId and 10 as TOUR_STATUS.
        router.onMessage("R_ND_NBR`p1`d1`T77`{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertEquals("T77", events.get(0).getStringExtra("TourId"));
        assertEquals(10, events.get(0).getIntExtra("TOUR_STATUS", 0));
    }

    @Test
    public void bidRegretAndTimeoutShowTheirOwnTexts() throws Exception {
        ActivityController<DriverHomeActivity> home = DriverFlow.signInAndOpenHome();
        DriverHomeActivity activity = home.get();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);

        // A broadcast with BID_SCOKET_TYPE 102 must show the regret text; its dialog is confirmed
        // so the next check reads a new dialog.
        broadcasts.sendBroadcast(new Intent("SOCKET_BROADCAST_MANAGER_FOR_DRIVER").putExtra("BID_SCOKET_TYPE", 102));
        settle();
        assertEquals(activity.getString(R.string.bidding_trip_regret_msg_for_driver), dialogMessage());
        DriverFlow.tapDialogYes();

        // Type 103 must show the timeout text, which is different from the regret text.
        broadcasts.sendBroadcast(new Intent("SOCKET_BROADCAST_MANAGER_FOR_DRIVER").putExtra("BID_SCOKET_TYPE", 103));
        settle();
        assertEquals(activity.getString(R.string.bidding_trip_timeout_msg_for_driver), dialogMessage());
    }

    @Test
    public void anOfferLeftAloneExpiresAndGoesBack() throws Exception {
        ActivityController<DriverHomeActivity> home = DriverFlow.openHomeOnDuty(server, driverId);
        DriverHomeActivity activity = home.get();
        String tripId = DriverFlow.book(server, passengerId, "CASH");
        assertTrue(waitFor(() -> shown(activity, R.id.btn_accept)));

        // With the card on screen and nothing tapped, the clock moves 31000 ahead.
        AppHarness.advanceClock(31000);
        // The expired offer is handed back as a rejection by this driver, with the expiry text
        // shown and the card hidden.
        assertTrue("the offer was not given back", waitFor(() -> server.booking(tripId).rejectedBy.contains(driverId)));
        assertTrue(AppHarness.texts(activity).contains(activity.getString(R.string.job_expire_msg)));
        assertTrue(waitFor(() -> !shown(activity, R.id.btn_accept)));
    }

    @Test
    public void theCancelledNotificationOpensHomeWithTheCancelDialog() throws Exception {
        ActivityController<DriverHomeActivity> home = DriverFlow.signInAndOpenHome();
        DriverHomeActivity activity = home.get();

        Intent tap = new Intent(activity, DriverHomeActivity.class)
                .putExtra("NewJobNotification", 120).putExtra("Is_From_Notication", true);
        // newIntent delivers the tapped notification's extras, 120 under NewJobNotification and
        // the notification flag, to the open home.
        home.newIntent(tap);
        settle();
        // The home must answer that intent with the same passenger-cancel dialog the socket path
        // shows.
        assertEquals(activity.getString(R.string.trip_cancelled_by_passenger), dialogMessage());
    }
}
