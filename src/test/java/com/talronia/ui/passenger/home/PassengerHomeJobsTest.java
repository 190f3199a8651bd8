/*
 * Runs the passenger home-screen jobs from sign-in against a fresh stub server. setUp grants start
 * permissions, registers the test places, holds the device at the pick-up point, and adds the
 * passenger and three on-duty drivers. Each test drives the booking panel, the drawer, the fare
 * popup, the location picker or the fare-estimate screen, and asserts on views, started intents
 * and the server's request log. Screens started for a result do not run on their own here, so
 * tests launch them through AppHarness and hand their result back to the home with receiveResult.
 * openFareEstimate and choosePoint are steps that more than one test shares.
 */
package com.talronia.ui.passenger.home;

import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.ui.passenger.home.HomeFlow.DROP_LAT;
import static com.talronia.ui.passenger.home.HomeFlow.DROP_LNG;
import static com.talronia.ui.passenger.home.HomeFlow.DROP_NAME;
import static com.talronia.ui.passenger.home.HomeFlow.PICK_LAT;
import static com.talronia.ui.passenger.home.HomeFlow.PICK_LNG;
import static com.talronia.ui.passenger.home.HomeFlow.PICK_NAME;
import static com.talronia.ui.passenger.home.HomeFlow.bookACar;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.testing.AppHarness.tap;
import static com.talronia.testing.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.notifications.NotificationFragment;
import com.talronia.ui.common.picdroplocation.PickDropLocationActivity;
import com.talronia.ui.common.support.SupportFragment;
import com.talronia.ui.driver.settings.SettingsFragment;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragment;
import com.talronia.ui.passenger.fareestimate.ViewFareEstimatePopupActivity;
import com.talronia.ui.passenger.fareestimatesettings.FareEstimateActivity;
import com.talronia.ui.passenger.fareestimatesettings.FareEstimateFragment;
import com.talronia.ui.passenger.homeinfo.BookACarFragment;
import com.talronia.ui.passenger.mybookings.MyBookingsFragment;
import com.talronia.ui.passenger.refferafriend.RefferAFriendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The passenger home jobs from the program's start: signed in through the login screen, with the
 * phone held at the pick-up place and drivers on duty around it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlacesGeocoder.class, BackgroundFilter.class})
public class PassengerHomeJobsTest {

    private StubServer server;
    private String passengerId;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        // Permissions, places and the device position are set before the passenger signs in, so
        // they are in place when the home screen first opens.
        AppHarness.grantStartPermissions();
        HomeFlow.addPlaces();
        AppHarness.holdPhoneAt(PICK_LAT, PICK_LNG);
        passengerId = HomeFlow.addPassenger(server);
        // Adds one driver for each vehicle type id "1" to "3", each 0.002 degrees north and east
        // of the pick-up, which gives the vehicle list the three entries the tests wait for.
        for (String vehicleTypeId : new String[]{"1", "2", "3"}) {
            String driver = server.addDriver("Dan" + vehicleTypeId, "Ray", "dan" + vehicleTypeId + "@example.com", "+1", "555000200" + vehicleTypeId, "secret12", vehicleTypeId);
            server.setDriverOnDuty(driver, true, PICK_LAT + 0.002, PICK_LNG + 0.002);
        }
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // Matches if any logged request line contains the path as a substring, so a partial path is
    // enough.
    private boolean serverSaw(String path) {
        for (String line : server.log()) if (line.contains(path)) return true;
        return false;
    }

    /** Home: book-a-ride first, the socket, the passenger's name in the drawer, and its seven items. */
    @Test
    public void homeOpensBookARideAndTheDrawerOpensEachScreen() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();

        // bookACar returns the fragment only when it is visible, so a non-null result means
        // book-a-ride is the screen on top.
        assertNotNull("book-a-ride is not shown", bookACar(home));
        assertEquals(home.getString(R.string.toolbar_title_book_a_car), ((TextView) home.findViewById(R.id.txt_toolbar_title)).getText().toString());
        assertTrue("socket not connected", waitFor(() -> server.sockets().isConnected(passengerId)));
        assertEquals("Ann Lee", ((TextView) home.findViewById(R.id.txt_view_passanger_name)).getText().toString());

        HomeFlow.openDrawer(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout_main)).isDrawerOpen(Gravity.START));
        // By the time the drawer is open, the profile has been requested from the server.
        assertTrue(serverSaw("secure/users/profile"));

        // The screens in drawer order: index i is both the menu position and the class whose name
        // must be the tag of the fragment shown.
        Class<?>[] screens = {MyBookingsFragment.class, FareEstimateFragment.class, EmergencyContactFragment.class,
                RefferAFriendFragment.class, SupportFragment.class, NotificationFragment.class, SettingsFragment.class};
        RecyclerView menu = home.findViewById(R.id.recycler_view_menu);
        for (int i = 0; i < screens.length; i++) {
            final int item = i;
            // Some screens hide the menu button and show a back button instead, so back is tapped
            // first and the drawer is opened again from book-a-ride.
            if (!home.findViewById(R.id.ibtn_menu).isShown()) {
                // a screen in back-button mode: back returns to book-a-ride, where the menu is
                tap(home.findViewById(R.id.ibtn_back));
                assertTrue(waitFor(() -> bookACar(home) != null));
            }
            HomeFlow.openDrawer(home);
            menu.scrollToPosition(item);
            assertTrue(waitFor(() -> menu.findViewHolderForAdapterPosition(item) != null));
            tap(menu.findViewHolderForAdapterPosition(item).itemView);
            // Drawing 40 frames lets the drawer slide shut after the tap; the isDrawerOpen check
            // at the end of the loop depends on this.
            HomeFlow.drawFrames(home, 40);
            assertTrue("drawer item " + i + " did not open its screen", waitFor(() -> {
                Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                // The fragment in the content frame must also be the one tagged with the screen's
                // class name, so a fragment left from the previous item does not pass.
                return shown != null && shown.isVisible() && home.getSupportFragmentManager().findFragmentByTag(screens[item].getName()) == shown;
            }));
            assertFalse(((DrawerLayout) home.findViewById(R.id.drawer_layout_main)).isDrawerOpen(Gravity.START));
        }
    }

    /** Book a ride now: pick-up from the phone's place, drop by autocomplete, a vehicle, Ride now. */
    @Test
    public void bookARideNowOpensTheBiddingConfirmation() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        BookACarFragment bookACar = bookACar(home);
        AutoCompleteTextView pick = home.findViewById(R.id.txt_book_a_car_pick_location);
        // The pick-up field fills with the name the test geocoder gives for the device's position.
        // By then the nearby-vehicles ETA request has been made.
        assertTrue("pick-up not taken from the device", waitFor(() -> PICK_NAME.equals(pick.getText().toString())));
        assertTrue(serverSaw("secure/vehicles/data/nearbyvehicles/eta"));

        AutoCompleteTextView drop = home.findViewById(R.id.txt_book_a_car_drop_location);
        tap(drop);
        HomeFlow.typeAndPickFirst(drop, "Park Avenue");
        assertTrue("drop not set", waitFor(() -> DROP_NAME.equals(drop.getText().toString())));

        RecyclerView vehicles = home.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> vehicles.getAdapter() != null && vehicles.getAdapter().getItemCount() == 3));
        // Row 1 is the second vehicle type. The test waits for Ride now to become enabled before
        // tapping it, and the intent is later expected to carry "Premium" and vehicle type id "2".
        HomeFlow.tapRow(vehicles, 1);
        settle();
        assertTrue(waitFor(() -> home.findViewById(R.id.btn_ride_now).isEnabled()));
        tap(home.findViewById(R.id.btn_ride_now));
        settle();

        // Ride now starts the bidding confirmation; the booking request travels as JSON in the
        // BOOKING_REQ_MODEL extra and is parsed back with Gson to check the names and the drop
        // coordinates within 1e-6.
        Intent next = nextStarted(home);
        assertNotNull("Ride now opened nothing", next);
        assertEquals(BiddingConfirmBookingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Premium", next.getStringExtra("VEHICLE_NAME"));
        BookingRequestModel request = new Gson().fromJson(next.getStringExtra("BOOKING_REQ_MODEL"), BookingRequestModel.class);
        assertEquals(PICK_NAME, request.getPickupLocationName());
        assertEquals(DROP_NAME, request.getDropLocationName());
        assertEquals("2", request.getVehicleTypeId());
        assertEquals(DROP_LAT, request.getDestinationLatitude(), 1e-6);
        assertEquals(DROP_LNG, request.getDestinationLongitude(), 1e-6);
        assertNotNull(bookACar);
    }

    /** Compare fares: a long press opens the fare pages; the page left on is the vehicle chosen. */
    @Test
    public void compareFaresSelectsTheVehicleLeftOnInThePopup() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        AutoCompleteTextView pick = home.findViewById(R.id.txt_book_a_car_pick_location);
        assertTrue(waitFor(() -> PICK_NAME.equals(pick.getText().toString())));
        RecyclerView vehicles = home.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> vehicles.getAdapter() != null && vehicles.getAdapter().getItemCount() == 3));

        // A long press on row 2 starts the fare popup for a result with SelectedVehicleIndex 2,
        // after the fare details have been requested.
        HomeFlow.longPressRow(vehicles, 2);
        assertTrue("no fare popup", waitFor(() -> nextStarted(home) != null));
        Intent popupIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ViewFareEstimatePopupActivity.class.getName(), popupIntent.getComponent().getClassName());
        assertEquals(2, popupIntent.getIntExtra("SelectedVehicleIndex", -1));
        assertTrue(serverSaw("secure/vehicle-types/fare-details"));

        // The popup, launched by hand, opens on page 2 of 3. The test moves it to page 1 and
        // presses back, which finishes it with a result.
        Activity popup = AppHarness.launch(popupIntent);
        ViewPager pages = popup.findViewById(R.id.view_pager_fare_estimate);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(2, pages.getCurrentItem());
        pages.setCurrentItem(1);
        popup.onBackPressed();
        assertTrue(popup.isFinishing());
        // The popup's result code and intent are passed to the home under the original request
        // intent; after that, row 1 (Premium) must be the selected vehicle.
        shadowOf(home).receiveResult(popupIntent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        settle();

        TextView premium = vehicles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_vehicle_name);
        assertEquals("Premium", premium.getText().toString());
        assertTrue("Premium is not the selected vehicle", premium.isSelected());
    }

    /** Pick a point: from the fare estimate, the map at the phone's place, a drag, Select location. */
    @Test
    public void pickAPointReturnsTheAddressUnderThePin() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        openFareEstimate(home);
        tap(home.findViewById(R.id.txt_fare_pick_up_address));
        settle();
        // Tapping the pick-up field starts the picker for a result, marked as pick-up by
        // location_type "PICK UP".
        Intent pickIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(PickDropLocationActivity.class.getName(), pickIntent.getComponent().getClassName());
        assertEquals("PICK UP", pickIntent.getStringExtra("location_type"));

        PickDropLocationActivity picker = (PickDropLocationActivity) AppHarness.launch(pickIntent);
        settle();
        TextView address = picker.findViewById(R.id.txt_add_destination);
        // The picker first shows the geocoder's name for the device's position.
        assertTrue("no address for the phone's place", waitFor(() -> PICK_NAME.equals(address.getText().toString())));

        // the user drags the map until the pin is over the drop place
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // getMapAsync hands over the map later, so the test waits until the callback has stored
        // it.
        assertTrue(waitFor(() -> map[0] != null));
        // the map first settles on the phone's place, then the user drags it
        assertTrue(waitFor(() -> Math.abs(map[0].getCameraPosition().target.latitude - PICK_LAT) < 1e-4));
        settle();
        // Moving the camera to the drop point plays the drag. The address must follow it, and a
        // service-area check must have been requested.
        map[0].moveCamera(CameraUpdateFactory.newLatLng(new LatLng(DROP_LAT, DROP_LNG)));
        assertTrue("address not updated after the drag", waitFor(() -> DROP_NAME.equals(address.getText().toString())));
        assertTrue(serverSaw("secure/service-area/verify"));

        // Select location must finish with RESULT_OK and address, latitude and longitude extras.
        // getDoubleExtra falls back to 0, so a missing coordinate fails the 1e-6 comparisons.
        tap(picker.findViewById(R.id.btn_done));
        assertTrue("Select location did not close the screen", waitFor(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(DROP_NAME, result.getStringExtra("address"));
        assertEquals(DROP_LAT, result.getDoubleExtra("latitude", 0), 1e-6);
        assertEquals(DROP_LNG, result.getDoubleExtra("longitude", 0), 1e-6);

        // Handing the result back writes the returned address into the pick-up field, even though
        // it names the drop place.
        shadowOf(home).receiveResult(pickIntent, Activity.RESULT_OK, result);
        settle();
        assertEquals(DROP_NAME, ((TextView) home.findViewById(R.id.txt_fare_pick_up_address)).getText().toString());
    }

    /** Fare estimate from the drawer: pick-up, drop, vehicle, Calculate, then the breakdown. */
    @Test
    public void fareEstimateFromTheDrawerShowsTheBreakdown() throws Exception {
        PassengerHomeActivity home = HomeFlow.signInAndOpenHome();
        openFareEstimate(home);

        // The pick-up keeps the phone's place because nothing is typed; for the drop, "Park
        // Avenue" is typed and the first suggestion is taken.
        choosePoint(home, R.id.txt_fare_pick_up_address, null);
        choosePoint(home, R.id.txt_fare_drop_address, "Park Avenue");
        assertEquals(PICK_NAME, ((TextView) home.findViewById(R.id.txt_fare_pick_up_address)).getText().toString());
        assertEquals(DROP_NAME, ((TextView) home.findViewById(R.id.txt_fare_drop_address)).getText().toString());

        Spinner cars = home.findViewById(R.id.spinner_select_car);
        // The breakdown stays hidden after a vehicle is chosen and shows only once Calculate is
        // tapped and the estimate request has been made.
        cars.setSelection(1);
        settle();
        View breakdown = home.findViewById(R.id.scroll_view_fare_breakdown);
        assertFalse(breakdown.isShown());
        tap(home.findViewById(R.id.btn_calculate_fare));
        assertTrue("no breakdown shown", waitFor(breakdown::isShown));
        assertTrue(serverSaw("secure/booking/1/fare-estimation"));
        assertFalse(((TextView) home.findViewById(R.id.txt_estimated_charge_value)).getText().toString().trim().isEmpty());
        assertFalse(((TextView) home.findViewById(R.id.txt_initial_fare_value)).getText().toString().isEmpty());
        assertFalse(((TextView) home.findViewById(R.id.txt_per_km_fare_value)).getText().toString().isEmpty());
        // The per-distance label is expected to use kilometres.
        assertTrue(((TextView) home.findViewById(R.id.txt_per_km_fare_label)).getText().toString().contains("km"));

        // a new vehicle makes the estimate stale: the breakdown goes until the next Calculate
        cars.setSelection(2);
        settle();
        assertFalse(breakdown.isShown());
        tap(home.findViewById(R.id.btn_calculate_fare));
        assertTrue(waitFor(breakdown::isShown));
    }

    /** Fare estimate on its own screen, outside the home: it opens with the vehicle list. */
    @Test
    public void fareEstimateScreenOpensWithTheVehicles() throws Exception {
        HomeFlow.signInAndOpenHome();
        // The home that sign-in returns is not used; this screen is launched on its own from the
        // application context.
        Activity screen = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), FareEstimateActivity.class));
        Spinner cars = screen.findViewById(R.id.spinner_select_car);
        // The spinner must list more than one entry once the vehicle types have loaded.
        assertTrue("no vehicle types", waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 1));
    }

    // Opens the drawer, taps position 1, waits until a visible FareEstimateFragment fills the
    // content frame, and checks the toolbar title. If it fails, the message lists the fragments
    // present.
    static void openFareEstimate(PassengerHomeActivity home) throws Exception {
        HomeFlow.openDrawer(home);
        RecyclerView menu = home.findViewById(R.id.recycler_view_menu);
        assertTrue(waitFor(() -> menu.findViewHolderForAdapterPosition(1) != null));
        tap(menu.findViewHolderForAdapterPosition(1).itemView);
        boolean shown = waitFor(() -> {
            Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            return fragment instanceof FareEstimateFragment && fragment.isVisible();
        });
        assertTrue("fare estimate not shown: " + home.getSupportFragmentManager().getFragments(), shown);
        assertEquals(home.getString(R.string.toolbar_title_fare_estimate), ((TextView) home.findViewById(R.id.txt_toolbar_title)).getText().toString());
    }

    /** Opens the point picker from a fare-estimate field, takes the phone's place or types one, and returns. */
    static void choosePoint(PassengerHomeActivity home, int field, String typed) throws Exception {
        tap(home.findViewById(field));
        settle();
        // The request intent is kept because receiveResult needs the same intent to route the
        // picker's result back to the home.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        PickDropLocationActivity picker = (PickDropLocationActivity) AppHarness.launch(intent);
        settle();
        // When typed is null, the picker keeps the address it resolved for the device's position.
        if (typed != null) {
            HomeFlow.typeAndPickFirst(picker.findViewById(R.id.txt_add_destination), typed);
        }
        tap(picker.findViewById(R.id.btn_done));
        assertTrue("the picker did not close", waitFor(picker::isFinishing));
        shadowOf(home).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }
}
