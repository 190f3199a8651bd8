/*
 * Checks that the passenger's account screens reject bad input on screen before anything is sent,
 * and that limits and a failing network leave stored data as it was. The tests also check how
 * booking rows are drawn. setUp starts a fresh stub server and adds one passenger, whose id the
 * tests use to read the server's stored user; tearDown shuts the server down unless a test already
 * has. Most tests sign in through ExtrasFlow, open a screen, type or tap, then wait for shown text
 * or look in the server's request log. The last test builds a MyBookingsAdapter directly and needs
 * no server.
 */
package com.talronia.ui.passenger.extras;

import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.ui.passenger.extras.ExtrasFlow.openFromDrawer;
import static com.talronia.ui.passenger.extras.ExtrasFlow.row;
import static com.talronia.ui.passenger.extras.ExtrasFlow.rows;
import static com.talronia.ui.passenger.extras.ExtrasFlow.serverSaw;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.ui.passenger.extras.ExtrasFlow.shows;
import static com.talronia.ui.passenger.extras.ExtrasFlow.tap;
import static com.talronia.testing.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.talronia.models.HistoryUpcomingModel;
import com.talronia.passenger.R;
import com.talronia.stubserver.Store;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.home.PlacesGeocoder;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateActivity;
import com.talronia.ui.passenger.mybookings.MyBookingsAdapter;
import com.talronia.ui.passenger.profile.ProfilePassengerActivity;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules and error paths the account-extras jobs rest on: field checks, limits, a failing
 * server, and what the lists show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesGeocoder.class)
public class AccountExtrasRulesTest {

    /**
     * The server's log lists each request it received, and its store holds the users and contacts
     * the assertions read back.
     */
    private StubServer server;
    /**
     * Set by a test that shuts the server down itself, so that tearDown does not shut it down a
     * second time.
     */
    private boolean serverDown;
    /**
     * The id the server gave the passenger in setUp, used to look the stored user up after a
     * screen has acted.
     */
    private String passengerId;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        passengerId = ExtrasFlow.addPassenger(server);
    }

    @After
    public void tearDown() throws Exception {
        if (!serverDown) server.shutdown();
    }

    /** Card number, expiry and CVC are checked in turn; a valid card is still declined by default. */
    @Test
    public void cardChecksAndTheDefaultDecline() throws Exception {
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Activity update = AppHarness.launch(new Intent(home, ManageCardUpdateActivity.class));
        // Waits until the update screen has requested its card keys from the server, then runs
        // pending main-thread work so the form is loaded before any field is typed into.
        assertTrue(waitFor(() -> serverSaw(server, "secure/stripe/keys")));
        settle();
        EditText number = update.findViewById(R.id.edt_card_number);
        EditText cvv = update.findViewById(R.id.edt_cvv);

        // This number differs only in its last digit from the one accepted below, so the number
        // check is the only one that can fail here.
        number.setText("4242424242424241");
        cvv.setText("123");
        tap(update.findViewById(R.id.btn_update_card));
        assertTrue(waitFor(() -> shows(update, update.getString(R.string.error_invalid_card_number))));

        // With a valid number and no expiry chosen yet, the expiry check is the next to fail; the
        // message in the assertion says so.
        number.setText("4242424242424242");
        tap(update.findViewById(R.id.btn_update_card));
        assertTrue("no expiry passes", waitFor(() -> shows(update, update.getString(R.string.error_invalid_expiry_date))));

        // Chooses January 1 of next year in the date dialog so the expiry is in the future, then
        // shortens the CVC to two digits so that the CVC check is the one that fails.
        tap(update.findViewById(R.id.txt_expiry_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        cvv.setText("12");
        tap(update.findViewById(R.id.btn_update_card));
        assertTrue(waitFor(() -> shows(update, update.getString(R.string.error_invalid_cvv))));

        // All three fields now pass, and the server is expected to decline the card: the stored
        // user's card stays null and the screen does not finish.
        cvv.setText("123");
        tap(update.findViewById(R.id.btn_update_card));
        assertTrue("the stand-in did not decline", waitFor(() -> shows(update, "Your card was declined.")));
        assertNull(server.user(passengerId).card);
        assertFalse(update.isFinishing());
    }

    /** Each profile field is checked before anything is sent. */
    @Test
    public void profileFieldChecks() throws Exception {
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Activity profile = AppHarness.launch(new Intent(home, ProfilePassengerActivity.class));
        EditText first = profile.findViewById(R.id.et_first_name);
        // The first name showing the stored "Ann" means the profile has loaded, so entering edit
        // mode afterwards starts from the server's values.
        assertTrue(waitFor(() -> "Ann".equals(first.getText().toString())));
        tap(profile.findViewById(R.id.ibtn_edit_pencil));

        // Each step fixes the previous error and breaks one more field, so the order of the
        // expected messages gives the order of the checks: first name, then email, then phone.
        first.setText("");
        tap(profile.findViewById(R.id.btn_save));
        assertTrue(waitFor(() -> shows(profile, profile.getString(R.string.plz_enter_first_name))));

        first.setText("Ann");
        ((EditText) profile.findViewById(R.id.et_email)).setText("not-an-email");
        tap(profile.findViewById(R.id.btn_save));
        assertTrue(waitFor(() -> shows(profile, profile.getString(R.string.plz_enter_valid_email))));

        ((EditText) profile.findViewById(R.id.et_email)).setText("ann.lee@example.com");
        ((EditText) profile.findViewById(R.id.et_phone)).setText("123");
        tap(profile.findViewById(R.id.btn_save));
        assertTrue(waitFor(() -> shows(profile, profile.getString(R.string.mobile_number_range_validation_message))));

        // Since none of the three saves reached the server, the stored phone keeps the number
        // given in addPassenger and the country-code spinner still shows "+1".
        assertFalse("a form with errors was sent", serverSaw(server, "PUT /api/TENANT_ID/secure/users/profile"));
        assertEquals("5550001111", server.user(passengerId).phoneNum);
        assertEquals("+1", ((android.widget.Spinner) profile.findViewById(R.id.spn_signup_country_code)).getSelectedItem().toString());
    }

    /** At most three emergency contacts; saving needs a chosen contact. */
    @Test
    public void emergencyContactLimits() throws Exception {
        // Seeds three contacts straight into the server store before sign-in, so the list loads
        // with the limit already reached; the block holds the store's lock so the seeding does not
        // interleave with other code that locks on the store.
        synchronized (server.store()) {
            Store.User me = server.store().users.get(passengerId);
            for (int i = 0; i < 3; i++) {
                Store.Contact c = new Store.Contact();
                c.id = server.store().nextId();
                c.name = "Friend " + i;
                c.numCountryCode = "+1";
                // Numbers run 5550003000, 5550003001 and 5550003002, one per loop pass.
                c.phoneNumber = "555000300" + i;
                me.contacts.add(c);
            }
        }
        AppHarness.grantPermissions(android.Manifest.permission.READ_CONTACTS);
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Fragment contacts = openFromDrawer(home, ExtrasFlow.EMERGENCY);
        RecyclerView list = contacts.getView().findViewById(R.id.rv_contacts);
        assertTrue(waitFor(() -> rows(list) == 3));
        tap(contacts.getView().findViewById(R.id.btn_add_contact));
        settle();
        // With three contacts, tapping add starts no activity, so nextStarted returns null.
        assertNull("a fourth contact could be added", nextStarted(home));

        // Opens the add screen directly, past the limit, to check that saving with no contact
        // chosen shows an error and sends no POST.
        Activity add = AppHarness.launch(new Intent(home, AddContactActivity.class));
        tap(add.findViewById(R.id.btn_save_contact));
        assertTrue(waitFor(() -> shows(add, add.getString(R.string.plz_enter_at_least_one_contact))));
        assertFalse(serverSaw(server, "POST /api/TENANT_ID/secure/users/emergencycontacts"));
    }

    /** The push toggle goes back to its state when the server can't be reached. */
    @Test
    public void pushToggleRevertsOnError() throws Exception {
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Fragment settings = openFromDrawer(home, ExtrasFlow.SETTINGS);
        ToggleButton push = settings.getView().findViewById(R.id.toggle_push_notification_arrow);
        // A new passenger starts with push on.
        assertTrue(push.isChecked());
        // The server goes down before the tap, so the toggle's request fails; setting serverDown
        // keeps tearDown from shutting the server down again. Afterwards the toggle must be back
        // on and the session user's push flag still true.
        server.shutdown();
        serverDown = true;
        tap(push);
        assertTrue("the toggle stayed off", waitFor(push::isChecked));
        assertTrue(AppHarness.session().getUser().isPushNotificationStatus());
    }

    /** No bookings: each list says so. */
    @Test
    public void emptyBookingLists() throws Exception {
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        openFromDrawer(home, ExtrasFlow.MY_BOOKINGS);
        // No bookings are seeded, so both the history list and the upcoming list show their
        // empty-list messages.
        assertTrue(waitFor(() -> shows(home, home.getString(R.string.message_no_history_available))));
        assertTrue(waitFor(() -> shows(home, home.getString(R.string.message_no_upcoming_available))));
    }

    /** A booking row names the driver, and only a booking no driver has taken can be cancelled. */
    @Test
    public void bookingRowsNameTheDriverAndOfferCancelBeforeAcceptance() {
        // One booking has tourStatus 41 and driver names; the other has tourStatus 10 and no
        // driver fields. These are the two cases the row assertions tell apart.
        Gson gson = new Gson();
        HistoryUpcomingModel accepted = gson.fromJson("{\"id\":\"1\",\"tourStatus\":41,\"driverFirstName\":\"Dan\",\"driverLastName\":\"Ray\","
                + "\"passengerFirstName\":\"Ann\",\"passengerLastName\":\"Lee\",\"grandTotal\":12.5,\"grandTotalString\":\"$12.50\"}", HistoryUpcomingModel.class);
        HistoryUpcomingModel waiting = gson.fromJson("{\"id\":\"2\",\"tourStatus\":10,\"grandTotal\":9.0,\"passengerFirstName\":\"Ann\",\"passengerLastName\":\"Lee\"}",
                HistoryUpcomingModel.class);
        MyBookingsAdapter adapter = new MyBookingsAdapter(RuntimeEnvironment.getApplication(), true,
                new ArrayList<>(java.util.Arrays.asList(accepted, waiting)), null);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // The list is measured and laid out inside a 480 by 2000 parent so that RecyclerView binds
        // rows for both positions; without a layout pass, findViewHolderForAdapterPosition finds
        // no holder.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(list, new FrameLayout.LayoutParams(480, 2000));
        parent.measure(480, 2000);
        parent.layout(0, 0, 480, 2000);

        // Row 0 joins the driver's names as "Dan Ray" and hides cancel. Row 1, which has no driver
        // names, shows an empty name and a visible cancel. isTripInProgress is true only for row
        // 0.
        assertEquals("Dan Ray", ((TextView) row(list, 0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals(android.view.View.GONE, row(list, 0).findViewById(R.id.fl_cancel).getVisibility());
        assertEquals("", ((TextView) row(list, 1).findViewById(R.id.txt_name)).getText().toString());
        assertEquals(android.view.View.VISIBLE, row(list, 1).findViewById(R.id.fl_cancel).getVisibility());
        assertTrue(adapter.isTripInProgress(0));
        assertFalse(adapter.isTripInProgress(1));
    }
}
