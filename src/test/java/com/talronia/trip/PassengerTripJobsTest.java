/*
 * Drives a signed-in passenger through whole trips in Robolectric against a stub server. setUp
 * starts the server, adds a passenger and a nearby driver, and registers a receiver that records
 * every local broadcast on the passenger trip-event action. Each test then has the server act as
 * the driver (accept, on the way, arrive, start, end) and polls with waitFor until the recorded
 * statuses, dialogs, track-driver views, started intents or server-side records catch up.
 * acceptedTrip is the shared lead-in for most tests: it returns the home screen with the
 * track-driver fragment up and writes the booked trip id into a one-slot array.
 */
package com.talronia.trip;

import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.trip.TripFlow.dialogMessage;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.trip.TripFlow.tap;
import static com.talronia.trip.TripFlow.tapDialogOk;
import static com.talronia.trip.TripFlow.trackDriver;
import static com.talronia.testing.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.talronia.firebaseutil.PushMessagingService;
import com.talronia.passenger.R;
import com.talronia.stubserver.Store;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.driver.cancelbooking.CancelBookingActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivity;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptActivity;
import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptActivity;
import com.talronia.ui.passenger.profile.ProfilePassengerActivity;
import com.talronia.ui.passenger.trackdriver.TrackDriverFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Passenger trip jobs from the program's start against the stub server: a signed-in passenger's
 * booking is accepted and driven by a driver acting on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerTripJobsTest {

    private StubServer server;
    private String passengerId;
    private String driverId;
    /**
     * Every intent the recorder receives, in arrival order; a new test instance starts it empty,
     * so index 0 is the first trip event of that test.
     */
    private final List<Intent> passengerEvents = new ArrayList<>();
    private final BroadcastReceiver recorder = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            passengerEvents.add(intent);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        AppHarness.grantStartPermissions();
        passengerId = TripFlow.addPassenger(server);
        driverId = TripFlow.addDriverNearby(server);
        // Registered before any booking so sawStatus can see every socket or push event; tearDown
        // unregisters it so the receiver does not outlive the test.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .registerReceiver(recorder, new IntentFilter("SOCKET_BROADCAST_MANAGER_FOR_PASSENGER"));
    }

    @After
    public void tearDown() throws Exception {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(recorder);
        // The null check covers a setUp that failed before the server was assigned.
        if (server != null) server.shutdown();
    }

    /**
     * Returns null until the track-driver fragment exists, so the helpers below can be polled
     * inside waitFor without throwing.
     */
    private static View trackView(PassengerHomeActivity home) {
        TrackDriverFragment track = trackDriver(home);
        return track == null ? null : track.getView();
    }

    /** The text of a track-driver view, or "" while the screen is not there. */
    private static String trackText(PassengerHomeActivity home, int id) {
        View view = trackView(home);
        // The found view is cast to TextView, so the id passed must name a TextView in the
        // track-driver layout.
        return view == null ? "" : ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int trackVisibility(PassengerHomeActivity home, int id) {
        View view = trackView(home);
        // -1 matches none of View.VISIBLE, INVISIBLE or GONE, so a visibility check against a
        // missing screen stays false until the fragment appears.
        return view == null ? -1 : view.findViewById(id).getVisibility();
    }

    /** Takes started intents off the list until one for the given screen; null if none. */
    private static Intent startedOf(Activity activity, Class<?> screen) {
        Intent next;
        // Each call takes an intent off the shadow's queue for good, so intents for other screens
        // before the match are dropped, not kept for later reads.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    private boolean sawStatus(int status) {
        // Scans the whole list, so an earlier event still counts; intents without TOUR_STATUS read
        // as 0.
        for (Intent i : passengerEvents) if (i.getIntExtra("TOUR_STATUS", 0) == status) return true;
        return false;
    }

    /** Signs in, books, and lets the driver accept; returns the home screen with the accepted dialog confirmed. */
    private PassengerHomeActivity acceptedTrip(String[] tripIdOut) throws Exception {
        PassengerHomeActivity home = TripFlow.signInAndOpenHome();
        // The socket must be up before booking, so the accept the server sends has a connection to
        // arrive on.
        TripFlow.waitForSocket(server, passengerId);
        tripIdOut[0] = TripFlow.book(server, passengerId);
        server.driverAccept(driverId, tripIdOut[0]);
        // 41 is the status the accept event carries, the same pairing the rules test checks for
        // R_NP_DTACPT.
        assertTrue("no accepted event", waitFor(() -> sawStatus(41)));
        assertTrue(waitFor(() -> home.getString(R.string.msg_driver_trip_accepted).equals(dialogMessage())));
        // Confirming the dialog first lets the next step's dialog be told apart; the track-driver
        // fragment is then awaited rather than assumed.
        tapDialogOk();
        assertTrue("track driver not shown", waitFor(() -> trackDriver(home) != null));
        return home;
    }

    @Test
    public void tripEventsFromSocketAndPushReachTheScreens() throws Exception {
        String[] trip = new String[1];
        PassengerHomeActivity home = acceptedTrip(trip);
        // The socket authenticated with role and token apart.
        boolean authWithSeparator = false;
        // AUTH fields are split by backticks; this prefix proves the role sits in its own field
        // right after the id, before the token.
        for (String m : server.sockets().received()) if (m.startsWith("AUTH`" + passengerId + "`Passenger`")) authWithSeparator = true;
        assertTrue(authWithSeparator);
        // The first recorded event is the accept, whose TourId must be the booked trip.
        Intent accepted = passengerEvents.get(0);
        assertEquals(trip[0], accepted.getStringExtra("TourId"));

        // The same event kinds through a push: driver on the way.
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        // extraParams joins the event type and the trip id with "~"; NP_DARR is expected to come
        // out as status 80.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("message", "Your driver is on the way")
                .addData("extraParams", "NP_DARR~" + trip[0]).build());
        assertTrue(waitFor(() -> sawStatus(80)));
        assertTrue(waitFor(() -> home.getString(R.string.msg_driver_is_on_the_way).equals(dialogMessage())));
        tapDialogOk();

        // In the background the next event becomes a notification instead.
        TripFlow.homeController.pause();
        int before = passengerEvents.size();
        server.driverArrive(trip[0]);
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("no notification", waitFor(() -> shadowOf(notifications).getNotification(1552) != null));
        assertEquals(before, passengerEvents.size());
    }

    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        PassengerHomeActivity home = TripFlow.signInAndOpenHome();
        // Clears every session under the store's lock, so the passenger's saved token no longer
        // matches any session on the server.
        synchronized (server.store()) {
            server.store().sessions.clear();
        }
        // Any secure call now answers 401: the home screen's active-trip check on resume.
        TripFlow.homeController.pause().resume();
        assertTrue(waitFor(() -> home.getString(R.string.session_expired).equals(dialogMessage())));
        // The session is already logged out while the dialog is still showing, before OK is
        // tapped.
        assertFalse(AppHarness.session().isLoggedIn());
        tapDialogOk();
        Intent login = nextStarted(home);
        assertNotNull(login);
        assertEquals(LoginPassengerActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry FLAG_ACTIVITY_CLEAR_TASK; the mask test passes whatever
        // other flags are set.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        TripFlow.homeController.pause();
    }

    @Test
    public void newFcmTokenIsSentOnce() throws Exception {
        TripFlow.signInAndOpenHome();
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onNewToken("fcm-token-2");
        // The new token must reach the passenger's server record and, separately, be saved in the
        // session once the server answers.
        assertTrue("token not sent", waitFor(() -> "fcm-token-2".equals(server.user(passengerId).fcmToken)));
        assertTrue("answer not kept", waitFor(() -> "fcm-token-2".equals(AppHarness.session().getSavedFcmToken())));
        // Two pause/resume cycles give the home screen two chances to post the token again; settle
        // lets any such work finish before the log is counted.
        TripFlow.homeController.pause().resume();
        TripFlow.homeController.pause().resume();
        settle();
        int posts = 0;
        // The trailing space limits matches to this exact path; exactly one POST proves the saved
        // token stops the resends.
        for (String line : server.log()) if (line.contains("POST /api/TENANT_ID/secure/device ")) posts++;
        assertEquals(1, posts);
        TripFlow.homeController.pause();
    }

    @Test
    public void trackTheDriverThroughTheStatuses() throws Exception {
        String[] trip = new String[1];
        PassengerHomeActivity home = acceptedTrip(trip);
        // The driver's name comes from the server once the fragment loads; cancelling is offered
        // while the driver is only on the way.
        assertTrue(waitFor(() -> "Dan Wheeler".equals(trackText(home, R.id.txtDriverName))));
        assertEquals(View.VISIBLE, trackVisibility(home, R.id.btnCancelRide));

        // On the way: the driver moves and the ETA follows.
        server.driverOnTheWay(trip[0]);
        assertTrue(waitFor(() -> home.getString(R.string.msg_driver_is_on_the_way).equals(dialogMessage())));
        tapDialogOk();
        // Moves the on-duty driver 0.001 degrees of latitude from the pickup; the ETA label must
        // then begin with the time_arrived text.
        server.setDriverOnDuty(driverId, true, TripFlow.PICK_LAT + 0.001, TripFlow.PICK_LNG);
        assertTrue("no ETA", waitFor(() -> trackText(home, R.id.txtTimeArrived).startsWith(home.getString(R.string.time_arrived))));

        // Call, message, SOS (no contacts yet: the contacts screen), cancel.
        View view = trackView(home);
        tap(view.findViewById(R.id.btnCall));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data must end with the driver's phone number.
        assertTrue(dial.getData().toString().endsWith("5550003333"));
        tap(view.findViewById(R.id.btnMessageDriver));
        assertTrue(shadowOf(home).getNextStartedActivity().getData().toString().startsWith("sms:"));
        tap(view.findViewById(R.id.btnCancelRide));
        Intent cancel = shadowOf(home).getNextStartedActivity();
        assertEquals(CancelBookingActivity.class.getName(), cancel.getComponent().getClassName());
        // The cancel screen gets the trip id under TourId.
        assertEquals(trip[0], cancel.getStringExtra("TourId"));

        // Arrived: the free waiting count-down.
        server.driverArrive(trip[0]);
        assertTrue(waitFor(() -> home.getString(R.string.msg_driver_arived_and_waiting).equals(dialogMessage())));
        tapDialogOk();
        // After the arrival the ETA label switches to the free-waiting text and the circular
        // progress bar shows the count-down.
        assertTrue(waitFor(() -> home.getString(R.string.free_waiting_time).equals(trackText(home, R.id.txtTimeArrived))));
        assertEquals(View.VISIBLE, trackVisibility(home, R.id.progressBarCircle));

        // Started: no more cancelling.
        server.driverStart(trip[0]);
        assertTrue(waitFor(() -> home.getString(R.string.msg_trip_started).equals(dialogMessage())));
        tapDialogOk();
        // Once the trip starts the cancel button goes GONE, not just invisible.
        assertTrue(waitFor(() -> trackVisibility(home, R.id.btnCancelRide) == View.GONE));
        TripFlow.homeController.pause();
    }

    /** Without location access the driver is still tracked; the map only leaves out the phone's own place. */
    @Test
    public void trackTheDriverWithoutLocationPermission() throws Exception {
        PassengerHomeActivity home = TripFlow.signInAndOpenHome();
        TripFlow.waitForSocket(server, passengerId);
        // Location is denied after sign-in and socket setup but before booking, so only the
        // tracking path runs without it; the driver's name still showing proves the fragment
        // loaded.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        server.driverAccept(driverId, TripFlow.book(server, passengerId));
        assertTrue(waitFor(() -> home.getString(R.string.msg_driver_trip_accepted).equals(dialogMessage())));
        tapDialogOk();
        assertTrue("track driver not shown", waitFor(() -> "Dan Wheeler".equals(trackText(home, R.id.txtDriverName))));
        TripFlow.homeController.pause();
    }

    @Test
    public void tripStartSeenOnAnotherScreenOpensTheHomeMapOnYes() throws Exception {
        String[] trip = new String[1];
        PassengerHomeActivity home = acceptedTrip(trip);
        // With home paused the profile screen is the one in front, so the trip start must show the
        // variant dialog that asks whether to view the map; OK counts as Yes.
        TripFlow.homeController.pause();
        ActivityController<ProfilePassengerActivity> controller =
                Robolectric.buildActivity(ProfilePassengerActivity.class, new Intent(home, ProfilePassengerActivity.class)).setup();
        Activity profile = controller.get();

        server.driverStart(trip[0]);
        assertTrue(waitFor(() -> home.getString(R.string.msg_trip_started_do_you_want_to_view_map).equals(dialogMessage())));
        tapDialogOk();
        // The profile screen, not home, starts the home intent, with extra 130, the start status.
        Intent toHome = startedOf(profile, PassengerHomeActivity.class);
        assertNotNull("Yes opened no home screen", toHome);
        assertEquals(130, toHome.getIntExtra("ONGOING_TRIP_STATUS_CHANGE", 0));
        // The trip ends, and the profile's trip receivers, which live in the process-wide broadcast
        // manager, go with its pause.
        server.driverEnd(trip[0]);
        // The end event still reaches this test's own receiver; the profile is paused only after
        // it arrives.
        assertTrue("no end event", waitFor(() -> sawStatus(140)));
        controller.pause();
    }

    @Test
    public void tripEndOpensPaymentReceiptThenRatingThenFullReceipt() throws Exception {
        String[] trip = new String[1];
        PassengerHomeActivity home = acceptedTrip(trip);
        server.driverStart(trip[0]);
        assertTrue(waitFor(() -> home.getString(R.string.msg_trip_started).equals(dialogMessage())));
        tapDialogOk();
        server.driverEnd(trip[0]);
        assertTrue("no receipt opened", waitFor(() -> {
            Intent next = nextStarted(home);
            return next != null && PaymentReceiptActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // The receipt intent is taken from the home shadow's queue and must carry the trip id.
        Intent receiptIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(trip[0], receiptIntent.getStringExtra("TourId"));

        TripFlow.homeController.pause();
        // Robolectric only records started intents, so the receipt screen is launched from the
        // intent by hand after home is paused.
        Activity receipt = AppHarness.launch(receiptIntent);
        TextView amount = receipt.findViewById(R.id.txt_cash_amount);
        // The fare has loaded once the cash amount contains the store's currency.
        assertTrue("fare not shown", waitFor(() -> amount.getText().toString().contains(Store.CURRENCY)));
        ((RatingBar) receipt.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) receipt.findViewById(R.id.et_leave_comment)).setText("Smooth ride");
        tap(receipt.findViewById(R.id.btn_submit));
        // Submitting stores four stars and the comment on the booking; the rating is compared
        // within 0.01.
        assertTrue("rating not stored", waitFor(() -> server.booking(trip[0]).passengerRated));
        assertEquals(4.0, server.booking(trip[0]).ratingForDriver, 0.01);
        assertEquals("Smooth ride", server.booking(trip[0]).commentForDriver);

        Intent[] full = new Intent[1];
        // The one-slot array keeps the intent found inside the lambda; the payment receipt opens
        // the full receipt and finishes itself.
        assertTrue("full receipt not opened", waitFor(() -> (full[0] = startedOf(receipt, PassengerTripReceiptActivity.class)) != null));
        assertTrue(receipt.isFinishing());
        Activity fullReceipt = AppHarness.launch(full[0]);
        TextView tripId = fullReceipt.findViewById(R.id.txt_trip_id);
        // The trip label ends with the booking id; the name label shows the driver's first name
        // only, and the rate label says the ride was already rated.
        assertTrue(waitFor(() -> tripId.getText().toString().endsWith(server.booking(trip[0]).id)));
        assertEquals("Dan", ((TextView) fullReceipt.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(fullReceipt.getString(R.string.trip_receipt_you_rated_your_ride),
                ((TextView) fullReceipt.findViewById(R.id.txt_rate_label)).getText().toString());
    }

    @Test
    public void fullReceiptIsEmailedAndABadAddressIsRefused() throws Exception {
        String[] trip = new String[1];
        PassengerHomeActivity home = acceptedTrip(trip);
        server.driverStart(trip[0]);
        assertTrue(waitFor(() -> home.getString(R.string.msg_trip_started).equals(dialogMessage())));
        tapDialogOk();
        server.driverEnd(trip[0]);
        // Waits for the end to start a screen from home before leaving home for the
        // booking-history path.
        assertTrue(waitFor(() -> nextStarted(home) != null));
        // Later, from the booking history.
        TripFlow.homeController.pause();
        // Opens the full receipt as the booking history would, with only the trip id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassengerTripReceiptActivity.class);
        intent.putExtra("TourId", trip[0]);
        Activity receipt = AppHarness.launch(intent);
        TextView tripId = receipt.findViewById(R.id.txt_trip_id);
        assertTrue(waitFor(() -> tripId.getText().toString().endsWith(trip[0])));

        // The fare label opens the breakdown.
        tap(receipt.findViewById(R.id.txt_fare_label));
        settle();
        assertNotNull(AppHarness.showingDialog());
        // The fare breakdown dialog is dismissed so the next showingDialog returns the mail
        // dialog.
        DialogManager.dismissAllDialogs(receipt);

        tap(receipt.findViewById(R.id.ibtn_mail_composer));
        EditText address = AppHarness.showingDialog().findViewById(R.id.et_dialog_input_text);
        // A value without an @ shows the email error text and sends nothing; the dialog stays
        // open, since the same field and positive button are used again.
        address.setText("not-an-email");
        tap(AppHarness.showingDialog().findViewById(R.id.btn_dialog_positive));
        settle();
        assertTrue(AppHarness.texts(receipt).contains(receipt.getString(R.string.login_error_msg_for_email)));
        assertTrue(server.store().sentEmails.isEmpty());

        address.setText("tess@example.com");
        tap(AppHarness.showingDialog().findViewById(R.id.btn_dialog_positive));
        assertTrue("receipt not mailed", waitFor(() -> !server.store().sentEmails.isEmpty()));
        // The store records each mail as the recipient address, the word receipt and the trip id.
        assertEquals("tess@example.com receipt " + trip[0], server.store().sentEmails.get(0));
    }
}
