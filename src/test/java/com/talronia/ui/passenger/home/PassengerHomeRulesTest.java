/*
 * Robolectric tests of the passenger home screen's refusals and redirects: booking checks,
 * trip-status routing, the fare estimate panel and the point picker. They run against a stub
 * server and the PlacesGeocoder table. setUp gives each test a fresh server, the HomeFlow places,
 * the phone held at the pick-up point and a passenger. The helpers then add drivers, open home
 * with a vehicle chosen and pick a drop. Most tests check the message shown and, through
 * nextStarted, that no other screen was opened.
 */
package com.talronia.ui.passenger.home;

import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.ui.passenger.home.HomeFlow.DROP_LAT;
import static com.talronia.ui.passenger.home.HomeFlow.DROP_LNG;
import static com.talronia.ui.passenger.home.HomeFlow.NEAR_NAME;
import static com.talronia.ui.passenger.home.HomeFlow.PICK_LAT;
import static com.talronia.ui.passenger.home.HomeFlow.PICK_LNG;
import static com.talronia.ui.passenger.home.HomeFlow.PICK_NAME;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.testing.AppHarness.tap;
import static com.talronia.testing.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.picdroplocation.PickDropLocationActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.mybookings.MyBookingsFragment;
import com.talronia.ui.passenger.ridelater.RideLaterConfirmBookingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules and error paths under the home jobs: booking checks, trip routing, fare estimate and point picking. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlacesGeocoder.class, BackgroundFilter.class})
public class PassengerHomeRulesTest {

    // Created in setUp and shut down in tearDown for each test. Tests add drivers and service
    // areas to it and search its request log.
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server has to be up before the passenger can be added to it at the end of setUp.
        server = AppHarness.startServer();
        AppHarness.grantStartPermissions();
        HomeFlow.addPlaces();
        // The home screen takes its pick-up from this position, which is why homeWithPremium waits
        // for PICK_NAME in the pick-up field.
        AppHarness.holdPhoneAt(PICK_LAT, PICK_LNG);
        HomeFlow.addPassenger(server);
    }

    @After
    public void tearDown() throws Exception {
        // Stops this test's server, so the next test's setUp starts with none of its drivers,
        // passengers or log.
        server.shutdown();
    }

    private void driversOnDuty() {
        for (String vehicleTypeId : new String[]{"1", "2", "3"}) {
            String driver = server.addDriver("Dan" + vehicleTypeId, "Ray", "dan" + vehicleTypeId + "@example.com", "+1", "555000200" + vehicleTypeId, "secret12", vehicleTypeId);
            // Each driver goes on duty 0.002 degrees north and east of the pick-up, so the
            // nearby-vehicles answer lists all three types.
            server.setDriverOnDuty(driver, true, PICK_LAT + 0.002, PICK_LNG + 0.002);
        }
    }

    /** Home with the pick-up taken from the phone and the vehicles listed; Premium chosen. */
    private PassengerHomeActivity homeWithPremium() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        AutoCompleteTextView pick = home.findViewById(R.id.txt_book_a_car_pick_location);
        // The vehicle list is only checked after the pick-up field has its place name.
        assertTrue(waitFor(() -> PICK_NAME.equals(pick.getText().toString())));
        RecyclerView vehicles = home.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> vehicles.getAdapter() != null && vehicles.getAdapter().getItemCount() == 3));
        // Row 1 is the second of the three rows. rideLaterOpensTheRideLaterConfirmation shows it
        // is "Premium" with vehicle type id "2".
        HomeFlow.tapRow(vehicles, 1);
        settle();
        return home;
    }

    private void chooseDrop(PassengerHomeActivity home, String typed) throws Exception {
        AutoCompleteTextView drop = home.findViewById(R.id.txt_book_a_car_drop_location);
        // The drop field is tapped before typing, as a person would focus it, and then the first
        // suggestion is chosen.
        tap(drop);
        HomeFlow.typeAndPickFirst(drop, typed);
    }

    // ---------------------------------------------------------------- book a ride

    @Test
    public void rideNowWithoutADropAsksForOne() throws Exception {
        driversOnDuty();
        PassengerHomeActivity home = homeWithPremium();
        assertTrue(waitFor(() -> home.findViewById(R.id.btn_ride_now).isEnabled()));
        tap(home.findViewById(R.id.btn_ride_now));
        // Ride now needs a drop: the validation message shows and no screen is started.
        assertTrue(HomeFlow.showsSoon(home, R.string.book_a_car_drop_validation_message));
        assertNull(nextStarted(home));
    }

    @Test
    public void rideNowWithTheDropBesideThePickUpIsRefused() throws Exception {
        driversOnDuty();
        PassengerHomeActivity home = homeWithPremium();
        chooseDrop(home, "3 Main");
        // "3 Main" resolves to NEAR_NAME, a place this test treats as beside the pick-up.
        assertEquals(NEAR_NAME, ((TextView) home.findViewById(R.id.txt_book_a_car_drop_location)).getText().toString());
        assertTrue(waitFor(() -> home.findViewById(R.id.btn_ride_now).isEnabled()));
        tap(home.findViewById(R.id.btn_ride_now));
        assertTrue(HomeFlow.showsSoon(home, R.string.pick_drop_location_same_validation_error_msg));
        assertNull(nextStarted(home));
    }

    @Test
    public void rideNowOfflineSaysToCheckTheConnection() throws Exception {
        driversOnDuty();
        PassengerHomeActivity home = homeWithPremium();
        chooseDrop(home, "Park Avenue");
        assertTrue(waitFor(() -> home.findViewById(R.id.btn_ride_now).isEnabled()));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed only after the button is enabled, so signing in, the pick-up
        // lookup and the vehicle list all ran online. Only the booking tap sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(home.findViewById(R.id.btn_ride_now));
        assertTrue(HomeFlow.showsSoon(home, R.string.message_please_check_internet_connection));
        assertNull(nextStarted(home));
    }

    @Test
    public void withNoCarsOnDutyRideNowStaysDisabled() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        AutoCompleteTextView pick = home.findViewById(R.id.txt_book_a_car_pick_location);
        assertTrue(waitFor(() -> PICK_NAME.equals(pick.getText().toString())));
        // Waits until the app has asked for nearby vehicles, so the disabled check below follows
        // the server's empty answer and not the moment before it arrived.
        assertTrue(waitFor(() -> server.log().stream().anyMatch(l -> l.contains("nearbyvehicles"))));
        settle();
        assertFalse(home.findViewById(R.id.btn_ride_now).isEnabled());
    }

    @Test
    public void outsideTheServiceAreaTheServerMessageReplacesTheVehicles() throws Exception {
        driversOnDuty();
        // The service area is centred one degree north and east of the drop point, away from the
        // pick-up, so the server rejects the phone's location.
        server.setServiceArea(DROP_LAT + 1, DROP_LNG + 1, 5);
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        TextView message = home.findViewById(R.id.txt_message);
        assertTrue(waitFor(message::isShown));
        // The text is the stub server's own message, shown as it came.
        assertEquals("Service is not available at this location.", message.getText().toString());
        assertFalse(home.findViewById(R.id.constraint_layout_bottom_vehicle).isShown());
    }

    @Test
    public void rideLaterOpensTheRideLaterConfirmation() throws Exception {
        driversOnDuty();
        PassengerHomeActivity home = homeWithPremium();
        chooseDrop(home, "Park Avenue");
        tap(home.findViewById(R.id.btn_ride_later));
        settle();
        Intent next = nextStarted(home);
        assertNotNull(next);
        assertEquals(RideLaterConfirmBookingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Premium", next.getStringExtra("VEHICLE_NAME"));
        // The booking request carries the pick-up name and the vehicle type id of the row chosen
        // in homeWithPremium.
        BookingRequestModel request = next.getParcelableExtra("BOOKING_REQ_MODEL");
        assertEquals(PICK_NAME, request.getPickupLocationName());
        assertEquals("2", request.getVehicleTypeId());
    }

    // ---------------------------------------------------------------- trip routing on the home screen

    private static Intent tripStatus(int status, String tourId) {
        // Builds an intent for the running home activity, with a trip status code and a tour id
        // under the extra keys it reads. The tests deliver it with codes 200, 70 and 120.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassengerHomeActivity.class);
        intent.putExtra("ONGOING_TRIP_STATUS_CHANGE", status);
        intent.putExtra("MiCabGeneralId", tourId);
        return intent;
    }

    @Test
    public void bidsReceivedOpenTheBidList() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        // newIntent hands the intent to the activity already open, so it reacts as it would to a
        // status pushed while on screen.
        HomeFlow.homeController.newIntent(tripStatus(200, "tour-9"));
        settle();
        Intent next = nextStarted(home);
        assertNotNull(next);
        assertEquals(BiddingListForAcceptActivity.class.getName(), next.getComponent().getClassName());
        // The tour id given in the status intent is passed on to the bid list under "TourId".
        assertEquals("tour-9", next.getStringExtra("TourId"));
    }

    @Test
    public void noDriverFoundShowsBookARideAndSaysSo() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        HomeFlow.homeController.newIntent(tripStatus(70, "tour-9"));
        settle();
        assertNotNull(HomeFlow.bookACar(home));
        assertTrue(HomeFlow.dialogTexts().stream().anyMatch(t -> t.contains(home.getString(R.string.driver_not_found))));
    }

    @Test
    public void aTripCancelledByTheDriverShowsMyBookings() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        HomeFlow.homeController.newIntent(tripStatus(120, "tour-9"));
        // The fragment swap is waited for. The check needs both the MyBookingsFragment type and
        // visibility in the content frame.
        assertTrue(waitFor(() -> {
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            return shown instanceof MyBookingsFragment && shown.isVisible();
        }));
    }

    // ---------------------------------------------------------------- fare estimate

    @Test
    public void fareEstimateWantsThePickUpBeforeTheDrop() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        PassengerHomeJobsTest.openFareEstimate(home);
        // No pick-up has been chosen yet, so tapping the drop address is refused and no picker
        // opens.
        tap(home.findViewById(R.id.txt_fare_drop_address));
        assertTrue(HomeFlow.showsSoon(home, R.string.valid_picup));
        assertNull(nextStarted(home));
        // Two settle calls let the message and its tap handling finish before the next tap.
        settle();
        settle();

        tap(home.findViewById(R.id.btn_calculate_fare));
        assertTrue(HomeFlow.showsSoon(home, R.string.valid_picup));
        // No logged request may contain "fare-estimat", so a missing pick-up stops the calculation
        // before the server is asked.
        assertFalse(server.log().stream().anyMatch(l -> l.contains("fare-estimat")));
    }

    @Test
    public void fareEstimateWithOnlyAPickUpAsksForTheDestination() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        PassengerHomeJobsTest.openFareEstimate(home);
        PassengerHomeJobsTest.choosePoint(home, R.id.txt_fare_pick_up_address, null);
        tap(home.findViewById(R.id.btn_calculate_fare));
        assertTrue(HomeFlow.showsSoon(home, R.string.valid_destination));
        // With no destination the fare breakdown stays hidden.
        assertFalse(home.findViewById(R.id.scroll_view_fare_breakdown).isShown());
    }

    // ---------------------------------------------------------------- pick a point

    private PickDropLocationActivity openPicker(String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickDropLocationActivity.class);
        intent.putExtra("location_type", type);
        // Only a DESTINATION picker gets the pick-up coordinates, which it needs to refuse a drop
        // on the same spot.
        if ("DESTINATION".equals(type)) {
            intent.putExtra("pic_up_lat", PICK_LAT);
            intent.putExtra("pic_up_long", PICK_LNG);
        }
        // The user signs in and home opens first; the returned activity is not needed.
        HomeFlow.signInAndOpenHome();
        PickDropLocationActivity picker = (PickDropLocationActivity) AppHarness.launch(intent);
        settle();
        return picker;
    }

    @Test
    public void aDropOnThePickUpPointIsRefused() throws Exception {
        PickDropLocationActivity picker = openPicker("DESTINATION");
        // The destination field fills from the phone's position, which is the pick-up point, so it
        // shows PICK_NAME.
        assertTrue(waitFor(() -> PICK_NAME.equals(((TextView) picker.findViewById(R.id.txt_add_destination)).getText().toString())));
        tap(picker.findViewById(R.id.btn_done));
        assertTrue(HomeFlow.showsSoon(picker, R.string.pick_drop_location_same_validation_error_msg));
        // A refused point keeps the picker open.
        assertFalse(picker.isFinishing());
    }

    @Test
    public void aPointOutsideTheServiceAreaIsRefusedWithTheServerMessage() throws Exception {
        // The same off-centre service area as above makes the server refuse the pick-up point with
        // its own message.
        server.setServiceArea(DROP_LAT + 1, DROP_LNG + 1, 5);
        PickDropLocationActivity picker = openPicker("PICK UP");
        tap(picker.findViewById(R.id.btn_done));
        assertTrue(waitFor(() -> AppHarness.texts(picker).contains("Service is not available at the pick-up location.")));
        assertFalse(picker.isFinishing());
    }

    @Test
    public void aPointWithoutAnAddressAsksToSelectOne() throws Exception {
        // A place with an empty name at the drop point. The phone moves there, so the coordinate
        // lookup returns that empty name. Name searches skip empty names, so it never appears as a
        // suggestion.
        PlacesGeocoder.add("", DROP_LAT, DROP_LNG);
        AppHarness.holdPhoneAt(DROP_LAT, DROP_LNG);
        PickDropLocationActivity picker = openPicker("PICK UP");
        tap(picker.findViewById(R.id.btn_done));
        assertTrue(HomeFlow.showsSoon(picker, R.string.please_select_pickup_location));
        assertFalse(picker.isFinishing());
        // The picker sets no OK result, so the caller gets nothing back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
