/*
 * Tests the pieces the trip jobs rest on, one at a time: the socket client's authentication, the
 * message router and push handler that turn server messages into local broadcasts, and the payment
 * receipt screen's rating, load-error and mail rules. signedInPassenger puts a user and a
 * server-issued session token straight into the session, with no login screen. Router and push
 * tests feed messages in by hand with the app marked as in the foreground and the trip status at
 * 0, then read the broadcasts the recorder kept. Receipt tests finish a trip purely on the server
 * and launch the payment receipt from an intent.
 */
package com.talronia.trip;

import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.trip.TripFlow.dialogMessage;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.trip.TripFlow.tap;
import static com.talronia.trip.TripFlow.tapDialogOk;
import static com.talronia.testing.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talronia.firebaseutil.PassengerPushHandler;
import com.talronia.firebaseutil.config.FirebaseConfig;
import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.passenger.R;
import com.talronia.socket.PassengerMessageRouter;
import com.talronia.socket.WebSocketClient;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.tripevents.PassengerTripEventBroadcaster;
import com.talronia.tripevents.TripNotificationHelper;
import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules and error paths the passenger trip jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class PassengerTripRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;
    private SessionManager session;
    private final List<Intent> events = new ArrayList<>();
    private final BroadcastReceiver recorder = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            events.add(intent);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        AppHarness.grantStartPermissions();
        session = AppHarness.session();
        LocalBroadcastManager.getInstance(context).registerReceiver(recorder, new IntentFilter("SOCKET_BROADCAST_MANAGER_FOR_PASSENGER"));
    }

    @After
    public void tearDown() throws Exception {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(recorder);
        // The router tests set the foreground flag to true, so it is cleared before the next test.
        if (session != null) session.setAppInForeground(false);
        if (server != null) server.shutdown();
    }

    private String signedInPassenger() {
        String id = TripFlow.addPassenger(server);
        User user = new User();
        user.setId(id);
        session.saveUser(user);
        // The token the server issues is what secure calls and socket authentication send.
        session.saveSessionToken(server.signIn(id));
        return id;
    }

    private PassengerMessageRouter router() {
        // The broadcaster and the router each get their own TripNotificationHelper.
        PassengerTripEventBroadcaster broadcaster = new PassengerTripEventBroadcaster(session, context, new TripNotificationHelper(context, session));
        return new PassengerMessageRouter(broadcaster, new TripNotificationHelper(context, session), context);
    }

    private int lastStatus() {
        // Reads the newest recorded event; with no events it throws, so each call comes after a
        // message known to broadcast.
        return events.get(events.size() - 1).getIntExtra("TOUR_STATUS", 0);
    }

    private int lastBidType() {
        return events.get(events.size() - 1).getIntExtra("BID_SCOKET_TYPE", 0);
    }

    // ------------------------------------------------------------------ socket

    @Test
    public void socketAuthSeparatesRoleAndTokenAndSendOpensNoExtraSocketsBeforeAuths() throws Exception {
        String id = signedInPassenger();
        // The listener ignores incoming messages; both sends happen before authentication
        // completes.
        WebSocketClient client = new WebSocketClient(session, message -> { });
        client.connect();
        client.send("CL`1.0`2.0`device`" + id + "`{ }");
        client.send("CL`1.0`2.0`device`" + id + "`{ }");
        assertTrue(waitFor(client::isAuthenticated));
        settle();
        int auths = 0;
        for (String m : server.sockets().received()) {
            if (m.startsWith("AUTH`")) {
                auths++;
                // The AUTH line holds id, role, access token and socket token, each in its own
                // backtick field; exactly one of them proves the early sends opened no extra
                // sockets.
                assertEquals("AUTH`" + id + "`Passenger`" + session.getAccessToken() + "`" + session.getSocketToken(), m);
            }
        }
        assertEquals(1, auths);
        client.disconnect();
    }

    @Test
    public void eachPassengerMessageBecomesItsStatus() throws Exception {
        signedInPassenger();
        session.setAppInForeground(true);
        session.setTripStatus(0);
        PassengerMessageRouter router = router();
        // Messages are type, driver, passenger, trip and payload split by backticks; each type
        // must broadcast its paired status with the fourth field, T9, as TourId.
        String[][] steps = {{"R_NP_DTACPT", "41"}, {"NP_DARR", "80"}, {"R_NP_DWAIT", "90"}, {"R_NP_TSTR", "130"}, {"R_NP_TEND", "140"}};
        for (String[] step : steps) {
            router.onMessage(step[0] + "`d1`p1`T9`{}");
            settle();
            assertEquals(step[0], Integer.parseInt(step[1]), lastStatus());
            assertEquals("T9", events.get(events.size() - 1).getStringExtra("TourId"));
        }
        // After the end event, status 140, the session's trip status is back to 0.
        assertEquals(0, session.getTripStatus());
        // Status 41 gives the router an ongoing trip, so the cancel is handled and broadcasts 120.
        session.setTripStatus(41);
        router.onMessage("R_NP_TC`d1`p1`T9`{}");
        settle();
        assertEquals(120, lastStatus());
        // A not-found message with 0 in the driver field still broadcasts status 70.
        router.onMessage("R_NP_DNF`0`p1`T9`{}");
        settle();
        assertEquals(70, lastStatus());
        router.onMessage("R_NP_DBRACPT`d1`p1`T9`{}");
        settle();
        // Bid messages set BID_SCOKET_TYPE instead, 200 for the accept and 201 for the other, and
        // send the trip id as TOUR_BIDDING_ID.
        assertEquals(200, lastBidType());
        assertEquals("T9", events.get(events.size() - 1).getStringExtra("TOUR_BIDDING_ID"));
        router.onMessage("R_NP_RTOE`0`p1`T9`{}");
        settle();
        assertEquals(201, lastBidType());
    }

    @Test
    public void repeatedOrOlderStatusesAndEndsWithoutATripAreIgnored() throws Exception {
        signedInPassenger();
        session.setAppInForeground(true);
        session.setTripStatus(0);
        PassengerMessageRouter router = router();
        // From status 0: the end is dropped because there is no trip, the first wait (90) is
        // taken, the repeat is dropped, and the accept (41) is older than 90, so exactly one event
        // remains.
        router.onMessage("R_NP_TEND`d1`p1`T9`{}");
        router.onMessage("R_NP_DWAIT`d1`p1`T9`{}");
        router.onMessage("R_NP_DWAIT`d1`p1`T9`{}");
        router.onMessage("R_NP_DTACPT`d1`p1`T9`{}");
        settle();
        assertEquals(1, events.size());
        assertEquals(90, lastStatus());
    }

    @Test
    public void pushExtraParamsCarryTypeAndTrip() throws Exception {
        signedInPassenger();
        session.setAppInForeground(true);
        session.setTripStatus(0);
        PassengerPushHandler handler = new PassengerPushHandler(
                new PassengerTripEventBroadcaster(session, context, new TripNotificationHelper(context, session)),
                new TripNotificationHelper(context, session));
        // Push types have no R_ prefix but map to the same statuses; the type goes in through
        // setApiKey and the trip id through setStorageBucket, and both must come out in the
        // broadcast.
        String[][] steps = {{"NP_DTACPT", "41"}, {"NP_DARR", "80"}, {"NP_DWAIT", "90"}, {"NP_TSTR", "130"}, {"NP_TEND", "140"}};
        for (String[] step : steps) {
            FirebaseConfig push = new FirebaseConfig();
            push.setApiKey(step[0]);
            push.setStorageBucket("T7");
            push.setDatabaseUrl("text");
            handler.handle(push);
            settle();
            assertEquals(step[0], Integer.parseInt(step[1]), lastStatus());
            assertEquals("T7", events.get(events.size() - 1).getStringExtra("TourId"));
        }
    }

    // ------------------------------------------------------------------ receipts

    private String endedTrip(String passengerId) throws Exception {
        // The whole trip runs on the server with no screens, leaving a booking that can be rated.
        String driverId = TripFlow.addDriverNearby(server);
        String tripId = TripFlow.book(server, passengerId);
        server.driverAccept(driverId, tripId);
        server.driverStart(tripId);
        server.driverEnd(tripId);
        return tripId;
    }

    private Activity paymentReceipt(String tripId) throws Exception {
        Intent intent = new Intent(context, PaymentReceiptActivity.class);
        intent.putExtra("TourId", tripId);
        return AppHarness.launch(intent);
    }

    @Test
    public void zeroStarsAreRefusedAndNothingIsSent() throws Exception {
        String tripId = endedTrip(signedInPassenger());
        Activity receipt = paymentReceipt(tripId);
        TextView amount = receipt.findViewById(R.id.txt_cash_amount);
        // Waits until the fare has loaded, so the rating is submitted on a filled receipt.
        assertTrue(waitFor(() -> amount.getText().length() > 0));
        ((RatingBar) receipt.findViewById(R.id.ratingBar)).setRating(0);
        tap(receipt.findViewById(R.id.btn_submit));
        settle();
        // Zero stars shows the valid_rating text, leaves the booking unrated and starts no screen.
        assertTrue(AppHarness.texts(receipt).contains(receipt.getString(R.string.valid_rating)));
        assertFalse(server.booking(tripId).passengerRated);
        assertNull(nextStarted(receipt));
    }

    @Test
    public void receiptThatCannotLoadShowsAnAlertAndOkClosesTheScreen() throws Exception {
        signedInPassenger();
        // An unknown trip id makes the receipt load fail; OK on the alert finishes the screen.
        Activity receipt = paymentReceipt("no-such-trip");
        assertTrue(waitFor(() -> dialogMessage() != null));
        tapDialogOk();
        assertTrue(receipt.isFinishing());
    }

    @Test
    public void paymentReceiptMailButtonSendsTheReceiptAndRefusesABadAddress() throws Exception {
        String tripId = endedTrip(signedInPassenger());
        Activity receipt = paymentReceipt(tripId);
        TextView amount = receipt.findViewById(R.id.txt_cash_amount);
        assertTrue(waitFor(() -> amount.getText().length() > 0));
        tap(receipt.findViewById(R.id.ibtn_mail_composer));
        EditText address = AppHarness.showingDialog().findViewById(R.id.et_dialog_input_text);
        // An address without an @ is refused and sends nothing; the corrected address is then
        // mailed from the same dialog.
        address.setText("tess-at-example");
        tap(AppHarness.showingDialog().findViewById(R.id.btn_dialog_positive));
        settle();
        assertTrue(server.store().sentEmails.isEmpty());
        address.setText("tess@example.com");
        tap(AppHarness.showingDialog().findViewById(R.id.btn_dialog_positive));
        assertTrue(waitFor(() -> !server.store().sentEmails.isEmpty()));
    }

    @Test
    public void afterRatingTheStarsAndCommentAreLocked() throws Exception {
        String tripId = endedTrip(signedInPassenger());
        Activity receipt = paymentReceipt(tripId);
        TextView amount = receipt.findViewById(R.id.txt_cash_amount);
        assertTrue(waitFor(() -> amount.getText().length() > 0));
        ((RatingBar) receipt.findViewById(R.id.ratingBar)).setRating(5);
        tap(receipt.findViewById(R.id.btn_submit));
        assertTrue(waitFor(() -> server.booking(tripId).passengerRated));
        settle();
        // Once the rating is stored, the stars and the comment field are disabled so they cannot
        // change.
        assertFalse(receipt.findViewById(R.id.ratingBar).isEnabled());
        assertFalse(receipt.findViewById(R.id.et_leave_comment).isEnabled());
    }
}
