/*
 * Runs the passenger's ride requests under Robolectric against the stub server. setUp places the
 * phone at the pick-up, seeds the passenger, and puts two drivers on duty next to the pick-up: one
 * of type "2" (Premium) and one of type "1". Each test signs in, starts a confirmation screen as
 * book-a-ride would, and follows the intents each screen starts. For the driver search, a
 * controller is built so the test can pause and resume it. Drivers act either through REST calls
 * with their own session or through the server's driverAccept. Checks cover the stored booking,
 * the request log, socket messages to drivers and the dialogs shown. advanceClock drives the
 * countdowns.
 */
package com.talronia.ui.passenger.riderequest;

import static com.talronia.testing.AppHarness.advanceClock;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.DROP_NAME;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.PICK_NAME;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.open;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.showing;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.showingWith;
import static com.talronia.testing.AppHarness.tap;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.tapIn;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.text;
import static com.talronia.testing.AppHarness.texts;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.talronia.passenger.R;
import com.talronia.stubserver.Store;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.dialog.RideShareSelectSeatsDialog;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.SearchDriverModel;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.home.PlacesGeocoder;
import com.talronia.ui.passenger.ridelater.RideLaterConfirmBookingActivity;
import com.talronia.ui.passenger.ridesharebooking.RideShareConfirmBookingActivity;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The passenger's ride requests from the program's start: signed in through the login screen, then
 * the request screen book-a-ride starts for pick-up, drop and vehicle (with the extras it passes;
 * its drop autocomplete does not run under Robolectric yet), against the stub server with drivers
 * on duty next to the pick-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesGeocoder.class)
public class RideRequestJobsTest {

    /**
     * Replaced in every setUp; null only if setUp failed before starting it.
     */
    private StubServer server;
    /**
     * Owner of the bookings read back with lastBookingOf.
     */
    private String passengerId;
    /**
     * The type-"2" driver, who should get Premium bidding requests and whose session places bids.
     */
    private String premiumDriver;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        AppHarness.grantStartPermissions();
        // Called before sign-in, so the geocoder knows both places and the phone is already at the
        // pick-up.
        RideRequestFlow.placePhone();
        passengerId = RideRequestFlow.addPassenger(server);
        // addDriverOnDuty offsets driver n by 0.002·n in latitude and 0.002 in longitude. Driver 1
        // is 0.002 north-east of the pick-up, and driver 2 is 0.004 north and 0.002 east.
        premiumDriver = RideRequestFlow.addDriverOnDuty(server, "2", 1);
        RideRequestFlow.addDriverOnDuty(server, "1", 2);
    }

    @After
    public void tearDown() throws Exception {
        // Skipped when setUp failed before the server was assigned.
        if (server != null) server.shutdown();
    }

    private boolean serverSaw(String path) {
        // A substring match on any logged request so far, so a request made early in the test
        // still counts.
        for (String line : server.log()) if (line.contains(path)) return true;
        return false;
    }

    /** Ride now for a Premium car, the bidding confirmation, Request ride: the intent for driver search. */
    private Intent requestBiddingRide() throws Exception {
        PassengerHomeActivity home = RideRequestFlow.signInAndOpenHome();
        RideRequestFlow.startFromBookARide(home, BiddingConfirmBookingActivity.class, "2", "Premium");
        // Waited for as a for-result start, since startFromBookARide uses startActivityForResult.
        Activity confirm = open(RideRequestFlow.waitForStart(home, BiddingConfirmBookingActivity.class, true));
        assertEquals(PICK_NAME, text(confirm, R.id.txt_cnf_booking_pick_location));
        assertEquals(DROP_NAME, text(confirm, R.id.txt_cnf_booking_drop_location));
        // Cash is the payment mode shown when none is chosen.
        assertEquals(confirm.getString(R.string.payment_mode_cash), text(confirm, R.id.txt_payment_mode));
        // Both requests must have been made, and settle lets their answers reach the screen before
        // Request ride is tapped.
        assertTrue("no pre-booking data or estimate", waitFor(() -> serverSaw("/secure/booking/pre-booking/data") && serverSaw("/fare-estimation")));
        settle();
        tap(confirm.findViewById(R.id.btn_request_ride));
        // Returns the intent rather than the screen, so each test decides how to open the search.
        return RideRequestFlow.waitForStart(confirm, DriverSearchActivity.class, true);
    }

    private ActivityController<DriverSearchActivity> search(Intent intent) throws InterruptedException {
        // Built with a controller, not launched, so the test can pause and resume it and read the
        // activity.
        ActivityController<DriverSearchActivity> controller = Robolectric.buildActivity(DriverSearchActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** Job 1: confirm a bidding ride; the server holds the booking and the driver search opens. */
    @Test
    public void confirmABiddingRideOpensTheDriverSearch() throws Exception {
        Intent searchIntent = requestBiddingRide();

        // The search is told it is a bidding ride.
        assertEquals("BIDDING", searchIntent.getStringExtra("RIDE_TYPE"));
        Store.Booking booking = server.lastBookingOf(passengerId);
        assertNotNull("the server holds no booking", booking);
        assertEquals("BIDDING", booking.kind);
        assertEquals("2", booking.vehicleTypeId);
        assertEquals(PICK_NAME, booking.pickupName);
        assertEquals(DROP_NAME, booking.dropName);
        // Either status is accepted, since the request may already have gone to a driver.
        assertTrue(booking.status == Store.NEW || booking.status == Store.OFFERED);
        // The search model arrives as JSON; its tour id must be the stored booking's id.
        SearchDriverModel model = new Gson().fromJson(searchIntent.getStringExtra("SearchDriverModel"), SearchDriverModel.class);
        assertEquals(booking.id, model.getTourId());
        // The Premium driver next to the pick-up was sent this socket message for the request.
        assertTrue("the Premium driver got no request", server.socketMessagesTo(premiumDriver).toString().contains("R_ND_BNBR"));

        DriverSearchActivity searching = search(searchIntent).get();
        assertFalse(searching.isFinishing());
        assertEquals(PICK_NAME, text(searching, R.id.txt_search_driver_pick_location));
        assertEquals(DROP_NAME, text(searching, R.id.txt_search_driver_drop_location));
        assertTrue(searching.findViewById(R.id.txt_driver_searching_label).isShown());
        // A bidding search shows the searching label but no fare estimate; the ride-share test
        // expects the estimate.
        assertFalse(searching.findViewById(R.id.txt_fare_estimate).isShown());
    }

    /** Job 2: a driver's bid shows in the bids list; accepting it opens home on the driver's way (41). */
    @Test
    public void acceptingABidOpensTrackDriver() throws Exception {
        ActivityController<DriverSearchActivity> searchController = search(requestBiddingRide());
        Store.Booking booking = server.lastBookingOf(passengerId);
        // The driver bids through the REST API with his own session, as the driver app would.
        RideRequestFlow.call(server, server.signIn(premiumDriver), "PUT", "secure/bidding/request/" + booking.id + "/driver-accept", "{}");

        // back on the search screen it asks for the active trip, which now has a bid
        searchController.pause().resume();
        DriverSearchActivity searching = searchController.get();
        // The bids list is a plain start, not a for-result one.
        Intent bidsIntent = RideRequestFlow.waitForStart(searching, BiddingListForAcceptActivity.class, false);
        assertEquals(booking.id, bidsIntent.getStringExtra("TourId"));

        Activity bids = open(bidsIntent);
        RecyclerView rows = bids.findViewById(R.id.recyclerview_bidding);
        // Polled until the adapter holds exactly the one bid placed above.
        assertTrue("no bid listed", waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        assertEquals(PICK_NAME, text(bids, R.id.txt_pickup));
        assertEquals(DROP_NAME, text(bids, R.id.txt_destination));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(bids).contains("Dev1"));
        tap(row.findViewById(R.id.btn_accept));
        settle();
        // Accepting asks for confirmation, and the second button confirms.
        tapIn(showing(MiCabDialog.class), R.id.btn_second);

        Intent home = RideRequestFlow.waitForStart(bids, PassengerHomeActivity.class, false);
        assertEquals(41, home.getIntExtra("ONGOING_TRIP_STATUS_CHANGE", 0));
        booking = server.booking(booking.id);
        assertEquals(Store.ACCEPTED, booking.status);
        assertEquals(premiumDriver, booking.driverId);
        // The driver is told of the acceptance by this socket message.
        assertTrue(server.socketMessagesTo(premiumDriver).toString().contains("R_ND_BRACPTP"));

        // the bids screen stays behind home and its countdown still runs out: the accepted trip stays
        advanceClock(server.store().bidAcceptWindowMillis);
        // The clock moves past the accept window, and the bids screen's countdown still sends its
        // expiry request.
        assertTrue("the countdown sent no expiry", waitFor(() -> serverSaw("/passenger/cancel-expire")));
        // The trip stays accepted despite that late expiry.
        assertEquals(Store.ACCEPTED, server.booking(booking.id).status);
    }

    /** Job 3: ride later: the booking is made for the default pick-up time and shows in the upcoming list. */
    @Test
    public void rideLaterBookingShowsInTheUpcomingList() throws Exception {
        PassengerHomeActivity home = RideRequestFlow.signInAndOpenHome();
        RideRequestFlow.startFromBookARide(home, RideLaterConfirmBookingActivity.class, "2", "Premium");
        Activity later = open(RideRequestFlow.waitForStart(home, RideLaterConfirmBookingActivity.class, true));
        // Polled until the estimate shows, meaning the fare answer has arrived.
        assertTrue("no estimate shown", waitFor(() -> text(later, R.id.txt_fare_estimate_amt).startsWith("$")));
        assertEquals("Premium", text(later, R.id.txt_toolbar_title));
        // A pick-up time is filled in without the passenger choosing one.
        assertFalse("no pick-up time", text(later, R.id.txt_date_and_time).isEmpty());

        tap(later.findViewById(R.id.btn_request_ride));
        // failWith runs only when the wait fails; it throws with every dialog's text, so the
        // failure shows what appeared instead.
        assertTrue("no confirmation", waitFor(() -> showingWith(MiCabDialog.class, "Your ride has been scheduled.") != null) || RideRequestFlow.failWith(RideRequestFlow.dialogTexts()));
        tapIn(showingWith(MiCabDialog.class, "Your ride has been scheduled."), R.id.btn_second);
        assertTrue(later.isFinishing());
        // The ride-later screen closes with RESULT_OK for home.
        assertEquals(Activity.RESULT_OK, shadowOf(later).getResultCode());

        Store.Booking booking = server.lastBookingOf(passengerId);
        assertNotNull(booking);
        assertTrue(booking.rideLater);
        // The upcoming list is read with the passenger's own session, and the JSON must carry the
        // booking's id.
        String upcoming = RideRequestFlow.call(server, server.signIn(passengerId), "GET", "secure/booking/user/list/PASSENGER?type=UPCOMING&offset=0", null);
        assertTrue("not in the upcoming list: " + upcoming, upcoming.contains("\"id\":\"" + booking.id + "\""));
    }

    /** Job 4: ride share for an Economy car (the server's ride-share type): the driver search opens. */
    @Test
    public void rideShareRequestOpensTheDriverSearch() throws Exception {
        PassengerHomeActivity home = RideRequestFlow.signInAndOpenHome();
        RideRequestFlow.startFromBookARide(home, RideShareConfirmBookingActivity.class, "1", "Economy");
        Activity share = open(RideRequestFlow.waitForStart(home, RideShareConfirmBookingActivity.class, true));
        assertEquals(PICK_NAME, text(share, R.id.txt_cnf_booking_pick_location));
        // One seat is set before any choice.
        assertEquals("1", text(share, R.id.txt_select_seats_value));
        assertTrue("no estimate shown", waitFor(() -> text(share, R.id.txt_fare_estimate_amt).startsWith("$")));
        assertTrue(serverSaw("/secure/ride-share/fare-estimate"));
        settle();

        // the seat picker lays its seats out once its window has focus; the second seat books two
        tap(share.findViewById(R.id.txt_select_seats_value));
        RideShareSelectSeatsDialog seats = showing(RideShareSelectSeatsDialog.class);
        assertNotNull("no seat picker", seats);
        // Called by hand, as the seat picker lays out its seats only on window focus.
        seats.onWindowFocusChanged(true);
        settle();
        RecyclerView seatRows = seats.findViewById(R.id.recycler_view_seats);
        // Three seat choices; position 1, the second, books two seats and closes the picker.
        assertEquals(3, seatRows.getAdapter().getItemCount());
        tap(seatRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ibtn_seat));
        assertFalse(seats.isShowing());
        assertEquals("2", text(share, R.id.txt_select_seats_value));

        tap(share.findViewById(R.id.btn_request_ride));
        Intent searchIntent = RideRequestFlow.waitForStart(share, DriverSearchActivity.class, true);
        assertEquals("RIDE_SHARE", searchIntent.getStringExtra("RIDE_TYPE"));
        Store.Booking booking = server.lastBookingOf(passengerId);
        assertEquals("RIDE_SHARE", booking.kind);
        // The stored booking holds the two seats picked.
        assertEquals(2, booking.seats);

        // the search asks for the active trip and stays open while the ride-share request is searching
        long asked = server.log().stream().filter(l -> l.contains("/secure/bookings/active-trips")).count();
        DriverSearchActivity searching = search(searchIntent).get();
        // Only an active-trip request made after the search opened counts, since the count is
        // compared with the one taken before.
        assertTrue(waitFor(() -> server.log().stream().filter(l -> l.contains("/secure/bookings/active-trips")).count() > asked));
        settle();
        assertFalse("the search closed", searching.isFinishing());
        // Unlike a bidding search, a ride-share search shows the fare estimate.
        assertTrue(searching.findViewById(R.id.txt_fare_estimate).isShown());
        assertTrue(text(searching, R.id.txt_fare_estimate).startsWith("$"));
    }

    /** Job 5a: Cancel shows after 30 s; confirming it cancels the request (status 120) and closes the search. */
    @Test
    public void cancellingTheSearchCancelsTheRequest() throws Exception {
        DriverSearchActivity searching = search(requestBiddingRide()).get();
        String tourId = server.lastBookingOf(passengerId).id;
        // Cancel is hidden at first, and 30000 ms (30 s) later it shows.
        assertFalse(searching.findViewById(R.id.btn_cancel_ride).isShown());
        advanceClock(30000);
        assertTrue(searching.findViewById(R.id.btn_cancel_ride).isShown());

        tap(searching.findViewById(R.id.btn_cancel_ride));
        settle();
        // Confirms the cancel in the dialog it opens; the answer dialog follows.
        tapIn(showing(MiCabDialog.class), R.id.btn_second);
        assertTrue("no answer shown", waitFor(() -> showingWith(MiCabDialog.class, "The trip has been cancelled.") != null) || RideRequestFlow.failWith(RideRequestFlow.dialogTexts()));
        assertEquals(Store.CANCELLED_BY_PASSENGER, server.booking(tourId).status);
        tapIn(showingWith(MiCabDialog.class, "The trip has been cancelled."), R.id.btn_second);
        // Dismissing the answer closes the search with RESULT_OK.
        assertTrue(searching.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(searching).getResultCode());
    }

    /** Job 5b: the search window runs out; the app expires the request (status 71) and closes the search. */
    @Test
    public void anExpiredSearchExpiresTheRequest() throws Exception {
        DriverSearchActivity searching = search(requestBiddingRide()).get();
        String tourId = server.lastBookingOf(passengerId).id;
        long window;
        // Read under the store's lock.
        synchronized (server.store()) {
            window = server.store().bidAcceptWindowMillis;
        }
        // One second past the window, so the search's countdown has run out.
        advanceClock(window + 1000);
        assertTrue("no answer shown", waitFor(() -> showingWith(MiCabDialog.class, "The request has expired.") != null) || RideRequestFlow.failWith(RideRequestFlow.dialogTexts()));
        // An expired request is stored as NOT_FOUND.
        assertEquals(Store.NOT_FOUND, server.booking(tourId).status);
        tapIn(showingWith(MiCabDialog.class, "The request has expired."), R.id.btn_second);
        assertTrue(searching.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(searching).getResultCode());
    }

    /** Job 5c: a driver takes the trip (the server's socket message): home opens with the trip status 41. */
    @Test
    public void aDriverAcceptingOpensHomeWithTheTripStatus() throws Exception {
        DriverSearchActivity searching = search(requestBiddingRide()).get();
        String tourId = server.lastBookingOf(passengerId).id;
        // The accept is sent only once the passenger's socket is connected, so the app is
        // listening for it.
        assertTrue("socket not connected", waitFor(() -> server.sockets().isConnected(passengerId)));

        // The accept is made by the server itself, which sends the socket message, unlike the REST
        // bid above.
        server.driverAccept(premiumDriver, tourId);

        Intent home = RideRequestFlow.waitForStart(searching, PassengerHomeActivity.class, false);
        assertEquals(41, home.getIntExtra("ONGOING_TRIP_STATUS_CHANGE", 0));
        // Home is told which trip changed through this extra.
        assertEquals(tourId, home.getStringExtra("MiCabGeneralId"));
        assertEquals(Store.ACCEPTED, server.booking(tourId).status);
    }
}
