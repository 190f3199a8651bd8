/*
 * Runs the driver's trip jobs end to end against a fresh stub server for each test. Setup grants
 * the start permissions, puts the phone at the booking source and adds one driver and one
 * passenger. Most tests reach the home through DriverFlow, book as the passenger over HTTP, and
 * then drive the job card with taps. Each step is checked twice: waitFor polls until the server's
 * booking record changes, and again until the next button appears on screen. Some tests move the
 * booking forward directly on the server and only check the screens that follow. Started services
 * and started activities are read from Robolectric's queues, which consume what they return.
 */
package com.talronia.ui.driver.home;

import static com.talronia.ui.driver.home.DriverFlow.LAT;
import static com.talronia.ui.driver.home.DriverFlow.LNG;
import static com.talronia.ui.driver.home.DriverFlow.dialogMessage;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.ui.driver.home.DriverFlow.shown;
import static com.talronia.ui.driver.home.DriverFlow.tap;
import static com.talronia.ui.driver.home.DriverFlow.tapDialogYes;
import static com.talronia.testing.AppHarness.waitFor;
import static com.talronia.testing.AppHarness.advanceClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.widget.EditText;
import android.widget.RatingBar;

import com.talronia.application.DriverApplicationController;
import com.talronia.locationservices.LocationService;
import com.talronia.passenger.R;
import com.talronia.stubserver.Store;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.driver.cancelbooking.CancelBookingActivity;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Driver duty and trip jobs from the driver program's start against the stub server: a signed-in
 * driver goes on duty, gets a passenger's booking over the socket and drives it to its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DriverApplicationController.class)
public class DriverTripJobsTest {

    private StubServer server;
    private String driverId;
    private String passengerId;
    /**
     * Holds the home controller only for the test that builds it. setUp leaves it unset, and each
     * test assigns it.
     */
    private ActivityController<DriverHomeActivity> home;

    @Before
    public void setUp() throws Exception {
        // A new server for every test, so ids, bookings and logs never carry over between tests.
        // tearDown shuts it down if it was created.
        server = AppHarness.startServer();
        AppHarness.grantStartPermissions();
        // The phone is placed exactly at the booking source, while openHomeOnDuty puts the driver
        // 0.002 degrees away on the server.
        DriverFlow.setDeviceLocation(LAT, LNG);
        driverId = DriverFlow.addDriver(server);
        passengerId = DriverFlow.addPassenger(server);
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.shutdown();
    }

    @Test
    public void goOnDuty() throws Exception {
        home = DriverFlow.signInAndOpenHome();
        DriverHomeActivity activity = home.get();

        // The duty toggle does not act at once: it first shows a confirmation dialog, and only its
        // Yes sends the duty change.
        DriverFlow.tap(activity, R.id.ibtn_driver_on_off_status);
        assertEquals(activity.getString(R.string.driver_on_duty_confirmation_message), dialogMessage());
        tapDialogYes();

        // The server flag is polled because the duty change goes out asynchronously after the
        // dialog closes.
        assertTrue("the server did not put the driver on duty", waitFor(() -> server.user(driverId).dutyStatus));
        // getNextStartedService removes the intent from the shadow's queue, so only one started
        // service is checked here.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no location service", service);
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void receiveAcceptAndDriveTheTripToItsEnd() throws Exception {
        home = DriverFlow.openHomeOnDuty(server, driverId);
        DriverHomeActivity activity = home.get();

        String tripId = DriverFlow.book(server, passengerId, "CASH");
        // The job card appears once the booking reaches the app over the socket; both its accept
        // and reject buttons must be visible.
        assertTrue("the job card did not show", waitFor(() -> shown(activity, R.id.btn_accept)));
        assertTrue(shown(activity, R.id.btn_reject));

        // Accept, acknowledge and on-the-way act on a single tap, while arrived, start and end
        // trip each need a confirmation dialog as well.
        DriverFlow.tap(activity, R.id.btn_accept);
        assertTrue(waitFor(() -> server.booking(tripId).status == Store.ACCEPTED));
        assertTrue(waitFor(() -> shown(activity, R.id.btn_acknowledge)));

        DriverFlow.tap(activity, R.id.btn_acknowledge);
        assertTrue(waitFor(() -> server.booking(tripId).acknowledged));
        assertTrue(waitFor(() -> shown(activity, R.id.btn_on_the_way)));

        DriverFlow.tap(activity, R.id.btn_on_the_way);
        assertTrue(waitFor(() -> server.booking(tripId).status == Store.ON_THE_WAY));
        assertTrue(waitFor(() -> shown(activity, R.id.btn_arrived)));

        DriverFlow.tap(activity, R.id.btn_arrived);
        tapDialogYes();
        assertTrue(waitFor(() -> server.booking(tripId).status == Store.ARRIVED));
        assertTrue(waitFor(() -> shown(activity, R.id.btn_start)));

        DriverFlow.tap(activity, R.id.btn_start);
        tapDialogYes();
        assertTrue(waitFor(() -> server.booking(tripId).status == Store.STARTED));
        assertTrue(waitFor(() -> shown(activity, R.id.btn_end_trip)));
        // startedServices drains every queued service start, so this check sees all starts made up
        // to this point, and later checks will not see them again.
        assertTrue("the tour's GPS upload did not start", startedServices().contains(DriverLocationUpdateApiService.class.getName()));

        // the phone drives north: each fix goes over the socket and into the trip's upload, and is counted once
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        // Both services are created and started by hand here, because Robolectric does not run
        // services started through intents on its own. They get flags 0 and start id 1.
        Robolectric.buildService(DriverLocationUpdateApiService.class).create().startCommand(0, 1);
        // Base wall time; fix i is stamped base + 5000·i, so the four fixes are 5000 ms apart.
        long base = System.currentTimeMillis();
        for (int i = 1; i <= 4; i++) {
            Thread.sleep(2100); // the app takes at most one fix every two seconds
            // The harness clock moves 5000 per fix, in step with the fix timestamps.
            advanceClock(5000);
            // i from 1 to 4 gives latitudes LAT + 0.0004, 0.0008, 0.0012 and 0.0016, all at the
            // same longitude.
            double lat = LAT + 0.0004 * i;
            DriverFlow.setDeviceLocation(lat, LNG, base + 5000L * i);
            // Each fix must reach the server's driver record, matching within 1e-9, before the
            // next one is sent. This keeps the four fixes separate.
            assertTrue("the fix did not reach the socket", waitFor(() -> Math.abs(server.user(driverId).lat - lat) < 1e-9));
        }
        // After a further 30000 on the clock, the server log must hold at least two lines naming
        // update-location-data.
        advanceClock(30000);
        assertTrue("no trip points uploaded", waitFor(() -> server.log().stream().filter(l -> l.contains("update-location-data")).count() >= 2));

        DriverFlow.tap(activity, R.id.btn_end_trip);
        tapDialogYes();
        assertTrue(waitFor(() -> server.booking(tripId).status == Store.COMPLETED));
        // After the trip completes, the next activity started from the home must be the cash
        // invoice, as the booking was paid in CASH.
        assertTrue("the invoice did not open", waitFor(() -> {
            Intent next = AppHarness.nextStarted(activity);
            return next != null && DriverCollectCashInvoiceActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // The passenger must have been sent a socket line that starts with R_NP_TEND.
        assertTrue(server.socketMessagesTo(passengerId).stream().anyMatch(m -> m.startsWith("R_NP_TEND")));
        double[] start = server.booking(tripId).track.get(0);
        // The expected distance runs from the first tracked point to the start point, then 0.0016
        // degrees due north. The billed distanceKm must match it within 0.02.
        double driven = Store.haversineKm(start[0], start[1], LAT, LNG) + Store.haversineKm(LAT, LNG, LAT + 0.0016, LNG);
        assertEquals("the distance billed", driven, server.booking(tripId).distanceKm, 0.02);
    }

    @Test
    public void rejectAJob() throws Exception {
        home = DriverFlow.openHomeOnDuty(server, driverId);
        DriverHomeActivity activity = home.get();

        String tripId = DriverFlow.book(server, passengerId, "CASH");
        assertTrue(waitFor(() -> shown(activity, R.id.btn_reject)));
        DriverFlow.tap(activity, R.id.btn_reject);
        // A reject is confirmed first: the dialog must show the reject question before Yes sends
        // the rejection.
        assertEquals(activity.getString(R.string.msg_reject_trip_ask), dialogMessage());
        tapDialogYes();

        // A rejection is recorded as the driver's id in the booking's rejectedBy, rather than as a
        // status change.
        assertTrue(waitFor(() -> server.booking(tripId).rejectedBy.contains(driverId)));
        // The card hides after the rejection, so the accept button must no longer be shown.
        assertTrue(waitFor(() -> !shown(activity, R.id.btn_accept)));
    }

    @Test
    public void passengerCancels() throws Exception {
        home = DriverFlow.openHomeOnDuty(server, driverId);
        DriverHomeActivity activity = home.get();
        String tripId = DriverFlow.book(server, passengerId, "CASH");
        assertTrue(waitFor(() -> shown(activity, R.id.btn_accept)));
        DriverFlow.tap(activity, R.id.btn_accept);
        assertTrue(waitFor(() -> server.booking(tripId).status == Store.ACCEPTED));

        // The cancel goes in as the passenger, through a GET to booking-cancel with the trip id
        // and Passenger in the path, signed with the passenger's token.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.apiUrl() + "secure/booking-cancel/" + tripId + "/Passenger")
                .header("Authorization", server.signIn(passengerId)).get().build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }

        // The driver learns of the cancel only through the server, so the test polls until the
        // dialog text equals trip_cancelled_by_passenger.
        assertTrue("no cancel dialog", waitFor(() -> activity.getString(R.string.trip_cancelled_by_passenger).equals(dialogMessage())));
        tapDialogYes();
        // Once the dialog is confirmed, the accepted job's acknowledge and on-the-way buttons must
        // both be gone.
        assertTrue(waitFor(() -> !shown(activity, R.id.btn_acknowledge) && !shown(activity, R.id.btn_on_the_way)));
    }

    /** Needs the stub server to answer the app's reason type DCR. */
    @Test
    public void cancelAJobWithAReason() throws Exception {
        home = DriverFlow.openHomeOnDuty(server, driverId);
        DriverHomeActivity activity = home.get();
        String tripId = DriverFlow.book(server, passengerId, "CASH");
        // Acceptance is done on the server, skipping the job card. showOrRefreshHome then redraws
        // the home from that server state.
        server.driverAccept(driverId, tripId);
        activity.showOrRefreshHome();
        assertTrue(waitFor(() -> shown(activity, R.id.btn_acknowledge)));
        DriverFlow.tap(activity, R.id.btn_acknowledge);
        assertTrue(waitFor(() -> shown(activity, R.id.btn_cancel)));

        DriverFlow.tap(activity, R.id.btn_cancel);
        // The cancel button opens CancelBookingActivity, which is launched by hand from the queued
        // intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CancelBookingActivity.class.getName(), next.getComponent().getClassName());
        Activity cancel = AppHarness.launch(next);
        // Reasons load asynchronously, so the test waits until the list has at least one row
        // before it submits anything.
        assertTrue(waitFor(() -> {
            android.support.v7.widget.RecyclerView list = cancel.findViewById(R.id.rv_reasons);
            return list != null && list.getChildCount() > 0;
        }));

        // Submitting with no reason chosen must show the cancellation_reason text and leave the
        // booking as it was.
        DriverFlow.tap(cancel, R.id.btn_submit);
        assertTrue(AppHarness.texts(cancel).contains(cancel.getString(R.string.cancellation_reason)));

        android.support.v7.widget.RecyclerView list = cancel.findViewById(R.id.rv_reasons);
        // Picks the first reason by clicking its radio button, then settles so the choice is
        // applied before the second submit.
        list.getChildAt(0).findViewById(R.id.rb_reason).performClick();
        settle();
        DriverFlow.tap(cancel, R.id.btn_submit);
        // The driver's cancel sets CANCELLED_BY_DRIVER and sends the passenger a socket line
        // starting with R_NP_TC.
        assertTrue(waitFor(() -> server.booking(tripId).status == Store.CANCELLED_BY_DRIVER));
        assertTrue(server.socketMessagesTo(passengerId).stream().anyMatch(m -> m.startsWith("R_NP_TC")));
    }

    @Test
    public void callNavigateAndSos() throws Exception {
        home = DriverFlow.openHomeOnDuty(server, driverId);
        DriverHomeActivity activity = home.get();
        String tripId = DriverFlow.book(server, passengerId, "CASH");
        server.driverAccept(driverId, tripId);
        // Acknowledgement is set straight on the server's booking object, so the refreshed home
        // shows the acknowledged job's controls.
        server.booking(tripId).acknowledged = true;
        activity.showOrRefreshHome();
        assertTrue(waitFor(() -> shown(activity, R.id.btn_call)));

        DriverFlow.tap(activity, R.id.btn_call);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial number is the passenger's country code +1 joined to 5550002222, as given in
        // addPassenger.
        assertEquals("tel:+15550002222", dial.getData().toString());

        DriverFlow.tap(activity, R.id.ibtn_current_job_navigation);
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertNotNull("navigation opened nothing", navigation);
        // The navigation intent's data must contain the pickup latitude as Double.toString prints
        // it, which is 40.7128.
        assertTrue(navigation.getDataString().contains(String.valueOf(LAT)));

        DriverFlow.tap(activity, R.id.ibtn_emergency);
        // SOS is checked only on the server, through the driver's emergencyRaised flag.
        assertTrue("no emergency on the server", waitFor(() -> server.user(driverId).emergencyRaised));
    }

    @Test
    public void collectCashThenReceipt() throws Exception {
        // This test signs in without going on duty through the app; completedTrip sets duty on the
        // server.
        home = DriverFlow.signInAndOpenHome();
        DriverHomeActivity activity = home.get();
        String tripId = completedTrip("CASH");

        // The invoice is opened directly with the trip id under TourId. The receipt below uses
        // TOUR_ID instead, so the two keys must not be swapped.
        Intent invoice = new Intent(activity, DriverCollectCashInvoiceActivity.class).putExtra("TourId", tripId);
        Activity cash = AppHarness.launch(invoice);
        // The invoice counts as loaded once the pickup name from the booking appears among the
        // screen's texts.
        assertTrue("the invoice did not load", waitFor(() -> AppHarness.texts(cash).contains("1 Main Street")));

        DriverFlow.tap(cash, R.id.btn_collect_cash);
        // Collect cash first shows the fare summary dialog; only its Yes marks the cash as
        // collected on the server.
        assertEquals(cash.getString(R.string.fare_summary_dialog_message), dialogMessage());
        tapDialogYes();
        assertTrue("cash not recorded", waitFor(() -> server.booking(tripId).cashCollected));
        // After the cash is recorded, the receipt must start with the same trip id under TOUR_ID.
        assertTrue("the receipt did not open", waitFor(() -> {
            Intent next = AppHarness.nextStarted(cash);
            return next != null && DriverTripReceiptActivity.class.getName().equals(next.getComponent().getClassName())
                    && tripId.equals(next.getStringExtra("TOUR_ID"));
        }));
    }

    @Test
    public void rateThePassengerOnTheReceipt() throws Exception {
        home = DriverFlow.signInAndOpenHome();
        DriverHomeActivity activity = home.get();
        // The trip is paid by CARD, so the test goes straight to the receipt and skips the cash
        // invoice.
        String tripId = completedTrip("CARD");

        Activity receipt = AppHarness.launch(new Intent(activity, DriverTripReceiptActivity.class).putExtra("TOUR_ID", tripId));
        assertTrue(waitFor(() -> AppHarness.texts(receipt).contains("20 Park Avenue")));

        // A submit with no rating given must show the valid_passenger_rating text and store
        // nothing, which the driverRated check confirms.
        DriverFlow.tap(receipt, R.id.btn_submit_ratings);
        assertTrue(AppHarness.texts(receipt).contains(receipt.getString(R.string.valid_passenger_rating)));
        assertTrue(!server.booking(tripId).driverRated);

        ((RatingBar) receipt.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) receipt.findViewById(R.id.edt_comment)).setText("Friendly passenger");
        // With 4 stars and a comment set, the submit must mark the booking rated and store the
        // comment exactly.
        DriverFlow.tap(receipt, R.id.btn_submit_ratings);
        assertTrue("rating not stored", waitFor(() -> server.booking(tripId).driverRated));
        assertEquals("Friendly passenger", server.booking(tripId).commentForPassenger);
    }

    @Test
    public void newJobInTheBackgroundShowsTheNotification() throws Exception {
        home = DriverFlow.openHomeOnDuty(server, driverId);
        DriverHomeActivity activity = home.get();
        // Pausing and stopping the home puts the app in the background, where a new job is
        // expected to arrive as a notification rather than as the card.
        home.pause().stop();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Starting volumes: 1 for notifications and 2 for alarms. These let the checks below tell
        // a raised stream from one left untouched.
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 1, 0);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0);

        String tripId = DriverFlow.book(server, passengerId, "CASH");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by its id, 1452, and polled because the booking arrives
        // asynchronously.
        assertTrue("no new-trip notification", waitFor(() -> shadowOf(manager).getNotification(1452) != null));
        // the sound plays on the notification stream, raised to full; the alarm volume stays
        assertEquals(AudioAttributes.USAGE_NOTIFICATION, manager.getNotificationChannel("New Trip Request Channel Id").getAudioAttributes().getUsage());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));

        // The notification's tap intent must carry 2 under NewJobNotification and the new trip's
        // id under TourId.
        Intent tap = shadowOf(shadowOf(manager).getNotification(1452).contentIntent).getSavedIntent();
        assertEquals(2, tap.getIntExtra("NewJobNotification", 0));
        assertEquals(tripId, tap.getStringExtra("TourId"));
    }

    /**
     * Drains the shadow application's queue of started services and returns their class names in
     * start order. Later calls will see only services started after this one.
     */
    private static java.util.List<String> startedServices() {
        java.util.List<String> names = new java.util.ArrayList<>();
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            names.add(service.getComponent().getClassName());
        }
        return names;
    }

    /** A trip of the signed-in driver that the passenger booked and the driver ended, done on the server. */
    private String completedTrip(String paymentType) throws Exception {
        // Builds a finished trip entirely on the server, in the same order as the app's buttons:
        // duty, booking, accept, on the way, arrive, start and end.
        server.setDriverOnDuty(driverId, true, LAT + 0.002, LNG + 0.002);
        String tripId = DriverFlow.book(server, passengerId, paymentType);
        server.driverAccept(driverId, tripId);
        server.driverOnTheWay(tripId);
        server.driverArrive(tripId);
        server.driverStart(tripId);
        server.driverEnd(tripId);
        return tripId;
    }
}
