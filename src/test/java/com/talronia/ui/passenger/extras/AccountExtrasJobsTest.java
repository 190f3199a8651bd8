/*
 * Robolectric tests that drive the passenger app from sign-in through its account screens against
 * a stub server, checking both what the screens show and what the server stored. Before each test,
 * setUp starts a fresh server and adds one passenger and one driver. Each test then seeds the
 * server's store under the store's monitor, signs in with ExtrasFlow.signInAndOpenHome and opens a
 * screen from the drawer or the settings list. It then polls with waitFor until the UI or the
 * server's records reach the expected state. The private helpers build bookings, find fragments
 * nested inside other fragments, and find list rows by their text.
 */
package com.talronia.ui.passenger.extras;

import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.ui.passenger.extras.ExtrasFlow.dialogMessage;
import static com.talronia.ui.passenger.extras.ExtrasFlow.follow;
import static com.talronia.ui.passenger.extras.ExtrasFlow.openFromDrawer;
import static com.talronia.ui.passenger.extras.ExtrasFlow.row;
import static com.talronia.ui.passenger.extras.ExtrasFlow.rows;
import static com.talronia.ui.passenger.extras.ExtrasFlow.serverSaw;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.ui.passenger.extras.ExtrasFlow.shows;
import static com.talronia.ui.passenger.extras.ExtrasFlow.tap;
import static com.talronia.ui.passenger.extras.ExtrasFlow.tapDialogYes;
import static com.talronia.testing.AppHarness.texts;
import static com.talronia.testing.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.stripe.android.Stripe;
import com.talronia.passenger.R;
import com.talronia.stubserver.Store;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.emergencycontact.AddContactActivity;
import com.talronia.ui.common.faqs.FaqsActivity;
import com.talronia.ui.common.webview.WebViewActivity;
import com.talronia.ui.driver.cancelbooking.CancelBookingActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.home.PlacesGeocoder;
import com.talronia.ui.passenger.login.LoginPassengerActivity;
import com.talronia.ui.passenger.managecard.list.ManageCardListActivity;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateActivity;
import com.talronia.ui.passenger.mybookings.MyBookingsAdapter;
import com.talronia.ui.passenger.mybookings.MyBookingsFragment;
import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryFragment;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingFragment;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptActivity;
import com.talronia.ui.passenger.profile.ProfilePassengerActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The passenger's account extras from the program's start: signed in through the login screen,
 * then through the drawer or the settings screen, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesGeocoder.class)
public class AccountExtrasJobsTest {

    /**
     * Created anew in setUp and shut down in tearDown, so no stored bookings, users or sessions
     * carry from one test into the next.
     */
    private StubServer server;
    /**
     * The id ExtrasFlow.addPassenger returned; bookings are built for it, and assertions read this
     * user back from the server.
     */
    private String passengerId;
    /**
     * Used as the driver of completed bookings.
     */
    private String driverId;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        passengerId = ExtrasFlow.addPassenger(server);
        // The driver is needed only so that completed bookings have a driver id.
        driverId = server.addDriver("Dan", "Ray", "dan@example.com", "+1", "5550002001", "secret12", "1");
    }

    @After
    public void tearDown() throws Exception {
        // Turns off the Stripe token permission that addListAndDeleteACard turns on. Because it
        // sits in an @After method, it runs even when that test fails, so later tests start with
        // tokens disallowed.
        Stripe.allowTokensForTest(false);
        server.shutdown();
    }

    /**
     * Builds a booking for the test passenger and puts it straight into the store. The store's
     * monitor is held while the id is taken from nextId and the booking is inserted, so both steps
     * happen as one with respect to other code that locks the store. The fixed fields are a cash
     * trip in vehicle and service type "1", with one fixed drop-off.
     */
    private Store.Booking booking(int status, boolean rideLater, String driver, String pickup) {
        synchronized (server.store()) {
            Store.Booking b = new Store.Booking();
            b.id = server.store().nextId();
            b.passengerId = passengerId;
            b.driverId = driver;
            b.vehicleTypeId = "1";
            b.serviceTypeId = "1";
            b.status = status;
            b.rideLater = rideLater;
            b.pickupName = pickup;
            b.dropName = "20 Park Avenue, Springfield";
            b.paymentType = "CASH";
            b.estimateFare = 12.5;
            // Only a COMPLETED booking has a fare total: COMPLETED gives 14.0, while NEW or
            // OFFERED gives 0.
            b.total = status == Store.COMPLETED ? 14.0 : 0;
            b.createdAt = b.updatedAt = System.currentTimeMillis();
            // 3600000 ms is one hour, so the pickup is set an hour after creation; for example,
            // createdAt 1000 gives pickupTime 3601000.
            b.pickupTime = b.createdAt + 3600000L;
            server.store().bookings.put(b.id, b);
            return b;
        }
    }

    /**
     * Starts the search from the home activity's top-level fragments.
     */
    private static <T extends Fragment> T fragment(Activity home, Class<T> type) {
        return fragment(((PassengerHomeActivity) home).getSupportFragmentManager().getFragments(), type);
    }

    /** The bookings tabs are children of the My Bookings fragment. */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        // Depth-first search that returns the first fragment of the requested type whose view
        // exists, so callers can use getView() on the result. A fragment of the right type without
        // a view is passed over, and the search goes on into its children. The method returns null
        // when nothing matches.
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            // Only added fragments have their child fragments searched; an unadded fragment yields
            // null here, and the loop moves on to its sibling.
            T child = f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Writes the adapter position of the first row whose texts contain the given text into
     * position[0], or -1 if none does, and always returns the list unchanged. Only rows that have
     * a bound view holder are checked, so a row that is not laid out is never found. The
     * one-element array serves as an out-parameter.
     */
    private static RecyclerView rowOf(RecyclerView list, String text, int[] position) {
        for (int i = 0; i < rows(list); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                position[0] = i;
                return list;
            }
        }
        position[0] = -1;
        return list;
    }

    /** My bookings: history (the receipt of a finished trip), upcoming, cancel an upcoming booking. */
    @Test
    public void myBookingsHistoryUpcomingAndCancel() throws Exception {
        // One completed booking for the history tab, and two ride-later bookings in states NEW and
        // OFFERED for the upcoming tab.
        Store.Booking done = booking(Store.COMPLETED, false, driverId, "1 Main Street, Springfield");
        Store.Booking later = booking(Store.NEW, true, null, "5 Elm Road, Springfield");
        Store.Booking searching = booking(Store.OFFERED, true, null, "7 Oak Lane, Springfield");
        // The completed trip is marked as rated by the passenger before the app signs in.
        done.passengerRated = true;
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();

        assertTrue(openFromDrawer(home, ExtrasFlow.MY_BOOKINGS) instanceof MyBookingsFragment);
        // Opening My Bookings must have requested the passenger's booking list from the server.
        assertTrue(serverSaw(server, "secure/booking/user/list/PASSENGER"));
        MyBookingsHistoryFragment history = fragment(home, MyBookingsHistoryFragment.class);
        assertNotNull(history);
        RecyclerView historyList = history.getView().findViewById(R.id.rv_data);
        // Only the completed booking belongs in history, so exactly one row is expected.
        assertTrue("history not shown", waitFor(() -> rows(historyList) == 1));
        assertTrue(texts(row(historyList, 0)).contains("1 Main Street, Springfield"));
        row(historyList, 0).performClick();
        settle();
        // Tapping a finished trip opens the receipt screen, with the booking id in the "TourId"
        // extra.
        Intent receipt = nextStarted(home);
        assertNotNull("a finished trip opens no receipt", receipt);
        assertEquals(PassengerTripReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(done.id, receipt.getStringExtra("TourId"));
        // Pops the receipt intent from the shadow's queue, so that the next read of started
        // activities returns the cancel screen's intent and not this one.
        shadowOf(home).getNextStartedActivity();

        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        settle();
        MyBookingsUpcomingFragment upcoming = fragment(home, MyBookingsUpcomingFragment.class);
        RecyclerView upcomingList = upcoming.getView().findViewById(R.id.rv_data);
        // Both ride-later bookings, the NEW one and the OFFERED one, are listed as upcoming.
        assertTrue("upcoming not shown", waitFor(() -> rows(upcomingList) == 2));
        int[] at = new int[1];
        // Rows are found by pickup text because the test does not assume their order in the list.
        rowOf(upcomingList, "7 Oak Lane, Springfield", at);
        // The OFFERED booking also shows a cancel button, although only the NEW one is cancelled
        // below.
        assertEquals(View.VISIBLE, row(upcomingList, at[0]).findViewById(R.id.fl_cancel).getVisibility());
        rowOf(upcomingList, "5 Elm Road, Springfield", at);
        // Cancelling asks for confirmation first; the dialog text must be the
        // are_you_sure_cancel_booking string.
        tap(row(upcomingList, at[0]).findViewById(R.id.fl_cancel));
        settle();
        assertEquals(home.getString(R.string.are_you_sure_cancel_booking), dialogMessage());
        tapDialogYes();
        // Confirming starts CancelBookingActivity for the NEW booking, identified by its id in
        // "TourId".
        Intent cancelIntent = nextStarted(home);
        assertEquals(CancelBookingActivity.class.getName(), cancelIntent.getComponent().getClassName());
        assertEquals(later.id, cancelIntent.getStringExtra("TourId"));

        // The harness launches the cancel screen from the captured intent; the test then works on
        // that activity directly.
        Activity cancel = AppHarness.launch(cancelIntent);
        RecyclerView reasons = cancel.findViewById(R.id.rv_reasons);
        // The reason list is filled from the server; the first reason is chosen before submitting.
        assertTrue("no passenger cancellation reasons (GET secure/reasons?type=PCR)", waitFor(() -> rows(reasons) > 0));
        tap(row(reasons, 0).findViewById(R.id.rb_reason));
        tap(cancel.findViewById(R.id.btn_submit));
        // Submitting moves the booking to CANCELLED_BY_PASSENGER on the server, and a dialog then
        // appears.
        assertTrue(waitFor(() -> server.booking(later.id).status == Store.CANCELLED_BY_PASSENGER));
        assertTrue(waitFor(() -> dialogMessage() != null));
        tapDialogYes();
        // Acknowledging that dialog finishes the cancel screen with RESULT_OK.
        assertTrue(cancel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());

        // The result is handed back to home by hand. The list then has to reload and drop the
        // cancelled booking, going from 2 rows to 1.
        shadowOf(home).receiveResult(cancelIntent, Activity.RESULT_OK, shadowOf(cancel).getResultIntent());
        assertTrue("the cancelled row stays", waitFor(() -> rows(upcomingList) == 1));
        // The OFFERED booking is still in the same state, so only the chosen booking was
        // cancelled.
        assertEquals(Store.OFFERED, server.booking(searching.id).status);
    }

    /**
     * Opens the Settings fragment from the drawer, taps the entry with the given view id, and
     * returns the activity that home started in response, through follow.
     */
    private Activity openSettingsEntry(PassengerHomeActivity home, int labelId) throws Exception {
        Fragment settings = openFromDrawer(home, ExtrasFlow.SETTINGS);
        tap(settings.getView().findViewById(labelId));
        settle();
        return follow(home);
    }

    /** My bookings: the server sends ten bookings a page, so an eleventh comes with the next page. */
    @Test
    public void bookingHistoryScrollsPastTheFirstTen() throws Exception {
        // Eleven completed, rated bookings: one more than the ten the server sends per page.
        for (int i = 1; i <= 11; i++) booking(Store.COMPLETED, false, driverId, i + " Main Street, Springfield").passengerRated = true;
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        openFromDrawer(home, ExtrasFlow.MY_BOOKINGS);
        RecyclerView historyList = fragment(home, MyBookingsHistoryFragment.class).getView().findViewById(R.id.rv_data);
        // At least the first page of ten must be shown before scrolling.
        assertTrue("history not shown", waitFor(() -> rows(historyList) >= 10));

        // Jumps to the last row, then scrolls back one pixel, which gives the list a scroll event
        // of its own at its end.
        historyList.scrollToPosition(rows(historyList) - 1);
        settle();
        historyList.scrollBy(0, -1);
        settle();
        // Counts the bookings the adapter holds rather than the rows drawn, so the check passes
        // only once the second page's booking has been added to the data.
        assertTrue("the eleventh booking is not listed",
                waitFor(() -> ((MyBookingsAdapter) historyList.getAdapter()).getBookings().size() == 11));
    }

    /** Cards: add one (Stripe allowed by the test), see it in the list, delete it. */
    @Test
    public void addListAndDeleteACard() throws Exception {
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Activity list = openSettingsEntry(home, R.id.txt_manage_cards_label);
        assertTrue(list instanceof ManageCardListActivity);
        // A new passenger has no card, so the list screen must show its empty-state view.
        assertTrue("no empty state for a passenger without a card (GET secure/stripe)",
                waitFor(() -> list.findViewById(R.id.txt_no_card_added).isShown()));

        tap(list.findViewById(R.id.btn_add_card));
        Activity update = follow(list);
        assertTrue(update instanceof ManageCardUpdateActivity);
        // The form is filled only after the card screen has fetched the Stripe keys from the
        // server.
        assertTrue(waitFor(() -> serverSaw(server, "secure/stripe/keys")));
        settle();
        ((EditText) update.findViewById(R.id.edt_card_number)).setText("4242424242424242");
        ((EditText) update.findViewById(R.id.edt_card_name)).setText("Ann Lee");
        ((EditText) update.findViewById(R.id.edt_cvv)).setText("123");
        tap(update.findViewById(R.id.txt_expiry_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // An expiry two years ahead keeps the date in the future. DatePicker months start at 0, so
        // month 5 is June, and the label must read "June/" followed by the year.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 2;
        picker.updateDate(year, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("June/" + year, ((TextView) update.findViewById(R.id.txt_expiry_date)).getText().toString());

        // Stripe tokens are allowed only just before submitting; tearDown turns them off again.
        Stripe.allowTokensForTest(true);
        tap(update.findViewById(R.id.btn_update_card));
        assertTrue("card not saved", waitFor(() -> server.user(passengerId).card != null));
        // The server keeps a card number ending in the entered last four digits, and the card type
        // is Visa.
        assertTrue(server.user(passengerId).card.cardNumber.endsWith("4242"));
        assertEquals("Visa", server.user(passengerId).card.cardType);
        assertTrue("the screen does not close", waitFor(update::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());

        // A fresh list screen is launched, so the card shown comes from a new server read.
        Activity again = AppHarness.launch(new Intent(home, ManageCardListActivity.class));
        TextView number = again.findViewById(R.id.txt_card_number);
        assertTrue("card not listed", waitFor(() -> number.isShown() && number.getText().toString().endsWith("4242")));
        assertEquals("Ann Lee", ((TextView) again.findViewById(R.id.txt_card_holder_value)).getText().toString());

        // Deleting asks for confirmation; after "yes" the server's card is cleared and the empty
        // state returns.
        tap(again.findViewById(R.id.txt_delete));
        settle();
        tapDialogYes();
        assertTrue("card not deleted", waitFor(() -> server.user(passengerId).card == null));
        assertTrue(waitFor(() -> again.findViewById(R.id.txt_no_card_added).isShown()));
    }

    /** Profile: view, edit the names and e-mail, save. */
    @Test
    public void editTheProfile() throws Exception {
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Activity profile = openSettingsEntry(home, R.id.txt_profile_label);
        assertTrue(profile instanceof ProfilePassengerActivity);
        EditText first = profile.findViewById(R.id.et_first_name);
        // The first name comes from the passenger added in setUp. The field stays disabled until
        // the pencil button is tapped.
        assertTrue("profile not shown", waitFor(() -> "Ann".equals(first.getText().toString())));
        assertFalse(first.isEnabled());

        tap(profile.findViewById(R.id.ibtn_edit_pencil));
        assertTrue(first.isEnabled());
        first.setText("Annie");
        ((EditText) profile.findViewById(R.id.et_last_name)).setText("Leigh");
        ((EditText) profile.findViewById(R.id.et_email)).setText("annie@example.com");
        tap(profile.findViewById(R.id.btn_save));
        // The save is checked on the server, for all three fields, and then in the app's stored
        // session user.
        assertTrue("profile not saved", waitFor(() -> "Annie".equals(server.user(passengerId).firstName)));
        assertEquals("Leigh", server.user(passengerId).lastName);
        assertEquals("annie@example.com", server.user(passengerId).email);
        assertTrue(waitFor(() -> shows(profile, profile.getString(R.string.edt_profile_update_success_msg))));
        // Saving puts the form back into its read-only state.
        assertFalse(first.isEnabled());
        assertEquals("Annie", AppHarness.session().getUser().getFirstName());
    }

    /** Profile photo: from the gallery, cropped, uploaded with the profile. */
    @Test
    public void profilePhotoFromTheGalleryWithCrop() throws Exception {
        // Camera and storage permissions are granted up front, so the photo flow runs without a
        // permission prompt.
        AppHarness.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Activity profile = openSettingsEntry(home, R.id.txt_profile_label);
        EditText first = profile.findViewById(R.id.et_first_name);
        assertTrue("profile not shown", waitFor(() -> "Ann".equals(first.getText().toString())));
        tap(profile.findViewById(R.id.ibtn_edit_pencil));
        tap(profile.findViewById(R.id.img_profile_pic_camera));
        android.app.AlertDialog options = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no photo options", options);
        // The item at index 1 of the photo options is expected to open a chooser intent for a
        // result, as the next assertion checks.
        shadowOf(options).clickOnItem(1);
        settle();
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());

        // A real 40x30 PNG is written to the cache directory, so the URI returned as the gallery
        // result points to a readable image file.
        java.io.File picture = new java.io.File(profile.getCacheDir(), "gallery_pick.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery result is delivered by hand; the profile screen must then start
        // CropperActivity for a result.
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        settle();
        Intent cropIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(com.talronia.ui.common.CropperActivity.class.getName(), cropIntent.getComponent().getClassName());
        // Launched from the captured intent, the cropper finishes right away with RESULT_OK, and
        // its result intent is passed back to the profile screen.
        Activity cropper = AppHarness.launch(cropIntent);
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(profile).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        settle();

        tap(profile.findViewById(R.id.btn_save));
        // Saving uploads the picture through POST secure/file, and the user's profileImage then
        // names a key in the server's file store.
        assertTrue("photo not uploaded", waitFor(() -> server.user(passengerId).profileImage != null
                && !server.user(passengerId).profileImage.isEmpty()));
        assertTrue(serverSaw(server, "POST /api/TENANT_ID/secure/file"));
        assertTrue(server.store().files.containsKey(server.user(passengerId).profileImage));
    }

    /** Refer a friend: the code and the share chooser. */
    @Test
    public void referAFriendSharesTheCode() throws Exception {
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Fragment refer = openFromDrawer(home, ExtrasFlow.REFER);
        // The expected code is read from the server's record of the passenger.
        String code = server.user(passengerId).referralCode;
        TextView codeView = refer.getView().findViewById(R.id.txt_refferal_code);
        assertTrue("no referral code", waitFor(() -> code.equals(codeView.getText().toString())));
        tap(refer.getView().findViewById(R.id.btn_invite_friends));
        Intent chooser = nextStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, and that intent's text must
        // contain the referral code.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue("the shared text lacks the code: " + share.getStringExtra(Intent.EXTRA_TEXT),
                share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    /** Refer a friend, turned while the code is on its way: the old screen's reply is dropped, and the screen opened again shows the code. */
    @Test
    public void referAFriendTurnedBeforeTheReplyOpensAgain() throws Exception {
        // Uncaught exceptions on the test thread are collected instead of failing at once; the
        // finally block removes the handler, so later tests do not inherit it.
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ExtrasFlow.signInAndOpenHome();
            // While this block holds the store's monitor, the refer screen is opened and home is
            // then recreated, so its code request is still outstanding when the activity is
            // rebuilt.
            synchronized (server.store()) { // the server answers only after the turn
                openFromDrawer(ExtrasFlow.homeController.get(), ExtrasFlow.REFER);
                ExtrasFlow.homeController.recreate();
            }
            // homeController.get() now returns the recreated activity; the refer screen is opened
            // again there and must show the server's code.
            Fragment refer = openFromDrawer(ExtrasFlow.homeController.get(), ExtrasFlow.REFER);
            String code = server.user(passengerId).referralCode;
            TextView codeView = refer.getView().findViewById(R.id.txt_refferal_code);
            assertTrue("no referral code", waitFor(() -> code.equals(codeView.getText().toString())));
            // A crash caused by the reply reaching the old screen would have been recorded in
            // crashes.
            assertTrue("the app crashed: " + crashes, crashes.isEmpty());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    /** Emergency contacts: add one from the phone book, then delete it. */
    @Test
    public void addAndDeleteAnEmergencyContact() throws Exception {
        AppHarness.grantPermissions(Manifest.permission.READ_CONTACTS);
        // The static phone book is cleared of entries left by earlier tests, holds one contact,
        // and is registered under the contacts authority, so the app's contact queries read it.
        PhoneBook.ENTRIES.clear();
        PhoneBook.add("Bob Stone", "5550002222", "bob@stone.test");
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();

        Fragment contacts = openFromDrawer(home, ExtrasFlow.EMERGENCY);
        // The passenger starts with no emergency contacts, so the empty-state view must show.
        assertTrue(waitFor(() -> contacts.getView().findViewById(R.id.txt_no_contact_added).isShown()));
        tap(contacts.getView().findViewById(R.id.btn_add_contact));
        Activity add = follow(home);
        assertTrue(add instanceof AddContactActivity);
        RecyclerView book = add.findViewById(R.id.recyc_view_contact_list);
        assertTrue("phone book not listed", waitFor(() -> rows(book) == 1));
        // Picking a phone-book row opens a confirmation dialog showing the contact's name;
        // confirming it and then saving sends the contact to the server.
        row(book, 0).performClick();
        settle();
        Dialog confirm = AppHarness.showingDialog();
        assertNotNull("no confirmation", confirm);
        assertEquals("Bob Stone", ((TextView) confirm.findViewById(R.id.txt_contact_name)).getText().toString());
        tap(confirm.findViewById(R.id.btn_add_contact));
        settle();
        tap(add.findViewById(R.id.btn_save_contact));
        // The saved contact keeps the name and the e-mail from the phone-book entry.
        assertTrue("contact not saved", waitFor(() -> server.user(passengerId).contacts.size() == 1));
        assertEquals("Bob Stone", server.user(passengerId).contacts.get(0).name);
        assertEquals("bob@stone.test", server.user(passengerId).contacts.get(0).email);
        assertTrue(waitFor(add::isFinishing));

        // After going back to home, the same fragment instance is checked, so it must reload its
        // list to show the new contact.
        ExtrasFlow.returnToHome();
        Fragment again = contacts;
        RecyclerView list = again.getView().findViewById(R.id.rv_contacts);
        assertTrue("contact not listed", waitFor(() -> rows(list) == 1));
        // The row's card is tapped first, then the delete button in that same row; the server list
        // and the screen then become empty.
        row(list, 0).findViewById(R.id.card_view).performClick();
        settle();
        row(list, 0).findViewById(R.id.ibtn_delete).performClick();
        assertTrue("contact not deleted", waitFor(() -> server.user(passengerId).contacts.isEmpty()));
        assertTrue(waitFor(() -> again.getView().findViewById(R.id.txt_no_contact_added).isShown()));
    }

    /** Emergency contacts: call one from the SOS list on the home screen. */
    @Test
    public void callAnEmergencyContactFromSos() throws Exception {
        // The contact is put straight into the passenger's stored record, with country code and
        // number, under the store's monitor.
        synchronized (server.store()) {
            Store.Contact c = new Store.Contact();
            c.id = server.store().nextId();
            c.name = "Bob Stone";
            c.numCountryCode = "+1";
            c.phoneNumber = "5550002222";
            server.store().users.get(passengerId).contacts.add(c);
        }
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        // Tapping the SOS button must show a dialog that lists the stored contact and also set
        // emergencyRaised on the passenger's server record.
        tap(home.findViewById(R.id.ibtn_emergency));
        assertTrue("no SOS list", waitFor(() -> AppHarness.showingDialog() != null
                && AppHarness.showingDialog().findViewById(R.id.recycler_view_contact_list) != null));
        RecyclerView list = AppHarness.showingDialog().findViewById(R.id.recycler_view_contact_list);
        assertTrue(waitFor(() -> rows(list) == 1));
        assertTrue(texts(row(list, 0)).contains("Bob Stone"));
        assertTrue("SOS not sent", waitFor(() -> server.store().users.get(passengerId).emergencyRaised));
        // The call icon starts a dial intent whose data contains the contact's number.
        tap(row(list, 0).findViewById(R.id.img_call));
        Intent dial = nextStarted(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().contains("5550002222"));
    }

    /** Notifications: list, delete one, delete all. */
    @Test
    public void listAndDeleteNotifications() throws Exception {
        synchronized (server.store()) {
            // Three notifications are stored in order; the first row shows "Third news", so the
            // list is expected newest first, with a subject of the hi_text string followed by the
            // full name.
            for (String m : new String[]{"First news", "Second news", "Third news"}) {
                server.store().notify(server.store().users.get(passengerId), m, null);
            }
        }
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Fragment notes = openFromDrawer(home, ExtrasFlow.NOTIFICATIONS);
        RecyclerView list = notes.getView().findViewById(R.id.rv_notifications);
        assertTrue("notifications not listed", waitFor(() -> rows(list) == 3));
        assertEquals(home.getString(R.string.hi_text) + " Ann Lee,", ((TextView) row(list, 0).findViewById(R.id.txt_subject)).getText().toString());
        assertEquals("Third news", ((TextView) row(list, 0).findViewById(R.id.txt_message)).getText().toString());

        // Deleting one row removes it both from the list and from the server's notes for the
        // passenger.
        row(list, 0).findViewById(R.id.frame_delete).performClick();
        assertTrue("not deleted", waitFor(() -> rows(list) == 2));
        assertEquals(2, server.store().notesOf(server.store().users.get(passengerId)).size());

        // Clear-all asks for confirmation with the delete_confirm_msg string; confirming empties
        // the server's notes and shows the empty label.
        home.findViewById(R.id.btn_clear_all).performClick();
        settle();
        assertEquals(home.getString(R.string.delete_confirm_msg), dialogMessage());
        tapDialogYes();
        assertTrue("not all deleted", waitFor(() -> server.store().notesOf(server.store().users.get(passengerId)).isEmpty()));
        assertTrue(waitFor(() -> notes.getView().findViewById(R.id.txt_no_notification_label).isShown()));
    }

    /** Support (dial), FAQs, and a web page from settings. */
    @Test
    public void supportFaqsAndWebPage() throws Exception {
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Fragment settings = openFromDrawer(home, ExtrasFlow.SETTINGS);
        tap(settings.getView().findViewById(R.id.txt_faq_label));
        Activity faqs = follow(home);
        assertTrue(faqs instanceof FaqsActivity);
        RecyclerView questions = faqs.findViewById(R.id.recyclerview_faqs);
        // The stub server supplies three FAQ entries; the first one is checked by its question
        // text.
        assertTrue("no FAQs", waitFor(() -> rows(questions) == 3));
        assertTrue(texts(row(questions, 0)).contains("How do I book a ride?"));

        tap(settings.getView().findViewById(R.id.txt_privacy_policy_label));
        Intent pageIntent = nextStarted(home);
        // nextStarted reads the started intent without consuming it, so follow can still open the
        // same activity afterwards.
        assertEquals(1001, pageIntent.getIntExtra("WEB_VIEW_URL", -1));
        Activity page = follow(home);
        assertTrue(page instanceof WebViewActivity);
        WebView web = page.findViewById(R.id.web_view);
        // The page content is loaded through loadDataWithBaseURL, so the assertion reads the data
        // passed in that call.
        assertTrue("page not loaded", waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("We keep your name"));

        Fragment support = openFromDrawer(home, ExtrasFlow.SUPPORT);
        TextView phone = support.getView().findViewById(R.id.txt_phone_number);
        // The support screen shows the phone number and e-mail from the server; tapping the number
        // starts a dial intent that contains it.
        assertTrue("support not shown", waitFor(() -> phone.getText().toString().contains("5550100")));
        assertTrue(texts(support.getView()).contains("support@stub-rides.test"));
        tap(phone);
        Intent dial = nextStarted(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().contains("5550100"));
    }

    /** Settings: the push toggle, then log out back to the login screen. */
    @Test
    public void pushToggleAndLogOut() throws Exception {
        PassengerHomeActivity home = ExtrasFlow.signInAndOpenHome();
        Fragment settings = openFromDrawer(home, ExtrasFlow.SETTINGS);
        ToggleButton push = settings.getView().findViewById(R.id.toggle_push_notification_arrow);
        // Push notifications start switched on for the new passenger.
        assertTrue(push.isChecked());
        tap(push);
        // One tap must turn push off in three places: the server record, the toggle and the stored
        // session user.
        assertTrue("push not turned off", waitFor(() -> !server.user(passengerId).pushStatus));
        assertTrue(waitFor(() -> !push.isChecked()));
        assertTrue("push state not stored", waitFor(() -> !AppHarness.session().getUser().isPushNotificationStatus()));

        tap(settings.getView().findViewById(R.id.txt_logout_label));
        settle();
        assertEquals(home.getString(R.string.logout_confirm_message), dialogMessage());
        tapDialogYes();
        // Confirming logout starts the login screen and finishes home. It also signs out on the
        // server, leaving the server with no sessions and the app's session with no user.
        assertTrue("login not opened", waitFor(() -> nextStarted(home) != null));
        assertEquals(LoginPassengerActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertTrue(serverSaw(server, "DELETE /api/TENANT_ID/secure/signout"));
        assertTrue(server.store().sessions.isEmpty());
        assertNull(AppHarness.session().getUser());
    }
}
