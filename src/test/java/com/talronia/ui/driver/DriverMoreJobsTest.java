/*
 * Robolectric tests of the driver's drawer screens: ride share, my jobs, the dashboard and
 * settings, run under DriverApplicationController. setUp seeds the stub server with one driver and
 * one passenger. Each test signs the driver in from the splash, opens a drawer entry by index with
 * onMenuItemSelected, and checks what the fragments show against the server's records and request
 * log. Bookings are made as the passenger over HTTP. completedTrip then drives one booking to its
 * end on the server before the app sees it. Fragments are found by class anywhere in the nested
 * fragment managers.
 */
package com.talronia.ui.driver;

import static com.talronia.testing.AppHarness.settle;
import static com.talronia.testing.AppHarness.texts;
import static com.talronia.testing.AppHarness.waitFor;
import static com.talronia.testing.AppHarness.advanceClock;
import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.talronia.application.DriverApplicationController;
import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.splashscreen.SplashActivity;
import com.talronia.ui.driver.dashboard.DashboardAdapter;
import com.talronia.ui.driver.dashboard.daily.DailyFragment;
import com.talronia.ui.driver.dashboard.monthly.MonthlyFragment;
import com.talronia.ui.driver.dashboard.weekly.WeeklyFragment;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryFragment;
import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingFragment;
import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The driver's ride-share, my jobs, dashboard and settings jobs, each from the driver start through the drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DriverApplicationController.class)
public class DriverMoreJobsTest {

    static final String EMAIL = "dina.driver@example.com";
    static final String PASSWORD = "drive123";
    /**
     * Bookings start here, and the driver is put on duty 0.002 degrees north and east of it.
     */
    static final double LAT = 40.7128, LNG = -74.0060;

    private StubServer server;
    private String driverId;
    private String passengerId;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        AppHarness.grantStartPermissions();
        // setUp keeps both ids, so tests can book as the passenger and read or change the driver's
        // record on the server.
        driverId = server.addDriver("Dina", "Driver", EMAIL, "+1", "5550006666", PASSWORD, null);
        passengerId = server.addPassenger("Tess", "Rider", "tess.rider@example.com", "+1", "5550002222", "secret12");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void rideShareRequestShowsInTheListAndIsAcknowledged() throws Exception {
        server.setDriverOnDuty(driverId, true, LAT + 0.002, LNG + 0.002);
        // Ride share is switched on directly in the server's user record, not through the app.
        server.user(driverId).rideShareStatus = true;
        ActivityController<DriverHomeActivity> controller = signInAndOpenHome();
        DriverHomeActivity home = controller.get();
        assertTrue("the socket did not authenticate", waitFor(() -> server.sockets().isConnected(driverId)));
        // Drawer entry 1 opens the ride-share list, which starts empty.
        home.onMenuItemSelected(1);
        assertTrue("no empty-list message", waitFor(() -> rideShareList(home).findViewById(R.id.txt_no_trip_available_msg).isShown()));

        // a request that comes while the driver is on another screen is listed on return
        controller.pause();
        // Booked through the ride-share endpoint while the home screen is paused.
        String tripId = book("secure/ride-share/booking");
        // Waits until the server has sent the driver a socket message starting with R_ND_RSNBR, so
        // the request reaches the app while it is paused.
        assertTrue(waitFor(() -> server.socketMessagesTo(driverId).stream().anyMatch(m -> m.startsWith("R_ND_RSNBR"))));
        settle();
        controller.resume();
        assertTrue("the request is not shown in the ride-share list", waitFor(() -> listShows(home, "1 Main Street")));
        assertFalse(rideShareList(home).findViewById(R.id.txt_no_trip_available_msg).isShown());

        tap(rideShareList(home).findViewById(R.id.btn_acknowledge_trip));
        // The log line must match exactly, including the trip id and the "-> HTTP/1.1 200 OK"
        // status.
        assertTrue("acknowledge did not reach the server",
                waitFor(() -> server.log().contains("PUT /api/TENANT_ID/secure/ride-share/" + tripId + "/acknowledge -> HTTP/1.1 200 OK")));
        // The server's booking record is marked as acknowledged, not only the request log.
        assertTrue(server.booking(tripId).acknowledged);
        settle();
        // After settling, the acknowledged row is still in the list.
        assertTrue("the acknowledged request left the list", listShows(home, "1 Main Street"));
    }

    private static boolean listShows(DriverHomeActivity home, String text) {
        View rows = rideShareList(home).findViewById(R.id.recycler_view_details);
        // texts collects the text under the recycler view; the result is false when the list is
        // missing or hidden.
        return rows != null && rows.isShown() && texts(rows).contains(text);
    }

    private static View rideShareList(DriverHomeActivity home) {
        Fragment list = fragment(home, RideShareDetailsFragment.class);
        // A new, detached View is returned when the fragment or its view is missing, so listShows
        // finds no rows and returns false.
        return list == null || list.getView() == null ? new View(home) : list.getView();
    }

    @Test
    public void myJobsHistoryListsACompletedTripAndUpcomingIsReachable() throws Exception {
        // The trip is completed on the server before sign-in, so the first load of the history
        // already includes it.
        completedTrip();
        DriverHomeActivity home = signInAndOpenHome().get();

        // Drawer entry 0 opens my jobs, with History as the first tab.
        home.onMenuItemSelected(0);
        assertTrue("no my jobs", waitFor(() -> shown(home, R.id.tab_my_job)));
        assertTrue("the completed trip is not in History", waitFor(() -> {
            Fragment history = fragment(home, MyJobsHistoryFragment.class);
            return history != null && history.getView() != null && texts(history.getView()).contains("1 Main Street");
        }));

        TabLayout tabs = home.findViewById(R.id.tab_my_job);
        assertEquals(2, tabs.getTabCount());
        // Selecting index 1 must make the Upcoming fragment visible with tab 1 selected.
        tabs.getTabAt(1).select();
        assertTrue("Upcoming did not open", waitFor(() -> {
            Fragment upcoming = fragment(home, MyJobsUpcomingFragment.class);
            return tabs.getSelectedTabPosition() == 1 && upcoming != null && upcoming.isVisible();
        }));
    }

    @Test
    public void dashboardTabsLoadFromTheSummary() throws Exception {
        completedTrip();
        DriverHomeActivity home = signInAndOpenHome().get();

        // Drawer entry 2 opens the dashboard with three tabs, checked in order.
        home.onMenuItemSelected(2);
        assertTrue("no dashboard", waitFor(() -> shown(home, R.id.tab_dashboard)));
        TabLayout tabs = home.findViewById(R.id.tab_dashboard);
        assertEquals(3, tabs.getTabCount());
        Class<?>[] pages = {DailyFragment.class, WeeklyFragment.class, MonthlyFragment.class};
        for (int i = 0; i < pages.length; i++) {
            Class<?> page = pages[i];
            tabs.getTabAt(i).select();
            // Each tab's own fragment needs a DashboardAdapter with exactly one item.
            assertTrue(page.getSimpleName() + " shows no summary row", waitFor(() -> {
                Fragment fragment = fragment(home, page);
                RecyclerView rows = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.rv_data);
                return rows != null && rows.getAdapter() instanceof DashboardAdapter
                        && ((DashboardAdapter) rows.getAdapter()).getItems().size() == 1;
            }));
        }
        // At least three dashboard-summary GETs; the count is a lower bound because a page may
        // load more than once.
        assertTrue(server.log().stream().filter(l -> l.startsWith("GET /api/TENANT_ID/secure/driver/dashboard-summary")).count() >= 3);
    }

    @Test
    public void settingsPushToggleAndLogOut() throws Exception {
        DriverHomeActivity home = signInAndOpenHome().get();
        home.onMenuItemSelected(5);
        assertTrue("no settings", waitFor(() -> shown(home, R.id.toggle_push_notification_arrow)));

        // Tapping the push toggle must set pushStatus to false in the server's user record.
        tap(home.findViewById(R.id.toggle_push_notification_arrow));
        assertTrue("push not turned off on the server", waitFor(() -> !server.user(driverId).pushStatus));

        tap(home.findViewById(R.id.txt_logout_label));
        Dialog dialog = AppHarness.showingDialog();
        assertNotNull("no logout confirmation", dialog);
        // btn_second confirms the logout; the driver login must open and the signout DELETE must
        // have been answered with 200.
        tap(dialog.findViewById(R.id.btn_second));
        assertTrue("login did not open", waitFor(() -> {
            Intent next = nextStarted(home);
            return next != null && DriverLoginActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        assertTrue(server.log().contains("DELETE /api/TENANT_ID/secure/signout -> HTTP/1.1 200 OK"));
    }

    /** Splash, the driver login with email and password, then the driver home. */
    private static ActivityController<DriverHomeActivity> signInAndOpenHome() throws Exception {
        SplashActivity splash = AppHarness.startApp();
        advanceClock(5000);
        // This uses AppHarness's waitFor, imported statically, not a local loop.
        assertTrue("no screen after the splash", waitFor(() -> nextStarted(splash) != null));
        Activity login = AppHarness.launch(shadowOf(splash).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.edt_driver_login_email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edt_driver_login_password)).setText(PASSWORD);
        tap(login.findViewById(R.id.btn_driver_login));
        assertTrue("login opened nothing", waitFor(() -> nextStarted(login) != null));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DriverHomeActivity.class.getName(), next.getComponent().getClassName());
        // The home screen is built through an ActivityController rather than AppHarness.launch, so
        // the ride-share test can pause and resume it.
        ActivityController<DriverHomeActivity> home = Robolectric.buildActivity(DriverHomeActivity.class, next).setup();
        // A condition that is never true makes pumpUntil run the loopers for 500 ms so the home
        // screen's first loads can begin.
        pumpUntil(() -> false, 500);
        return home;
    }

    /** The passenger's booking near the driver, as the passenger app sends it; returns the trip id. */
    private String book(String path) throws Exception {
        // The destination is fixed, and only the path changes between a normal booking and a
        // ride-share booking.
        String json = "{\"sourceLatitude\":" + LAT + ",\"sourceLongitude\":" + LNG
                + ",\"destinationLatitude\":40.7306,\"destinationLongitude\":-73.9866"
                + ",\"pickupLocationName\":\"1 Main Street\",\"dropLocationName\":\"20 Park Avenue\",\"paymentType\":\"CASH\"}";
        Request request = new Request.Builder().url(server.apiUrl() + path)
                .header("Authorization", server.signIn(passengerId))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        // The trip id comes from the server's record of the passenger's latest booking.
        return server.lastBookingOf(passengerId).id;
    }

    /** A trip the passenger booked and the driver drove to its end, done on the server. */
    private void completedTrip() throws Exception {
        server.setDriverOnDuty(driverId, true, LAT + 0.002, LNG + 0.002);
        String tripId = book("secure/booking/1");
        // Every step from accept to end is done on the server; none goes through the app.
        server.driverAccept(driverId, tripId);
        server.driverOnTheWay(tripId);
        server.driverArrive(tripId);
        server.driverStart(tripId);
        server.driverEnd(tripId);
        // The driver goes back off duty at the same spot once the trip has ended.
        server.setDriverOnDuty(driverId, false, LAT + 0.002, LNG + 0.002);
    }

    private static Fragment fragment(DriverHomeActivity home, Class<?> type) {
        return find(home.getSupportFragmentManager(), type);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        // Depth first: each fragment is checked before its children, and child managers are
        // searched only for added fragments; the first match is returned, or null.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void tap(View view) throws InterruptedException {
        assertNotNull(view);
        assertTrue("tapped view is not shown", view.isShown());
        view.performClick();
        // Unlike the helpers in the other test classes, this tap does not check isEnabled, and it
        // pumps 100 ms after the click.
        pumpUntil(() -> false, 100);
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
