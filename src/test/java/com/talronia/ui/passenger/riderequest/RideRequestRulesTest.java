/*
 * Robolectric tests that run the passenger app against an in-process stub server and check three
 * booking rules: the ride-later pick-up window, card payment needing a saved card, and applying
 * and removing a promo code. setUp starts a new server for each test and seeds it with a passenger
 * and an on-duty driver of vehicle type "2". Each test then signs in through the UI helpers and
 * reaches a confirm-booking screen through openRideLater or openBiddingConfirmation. Results are
 * read both from the screen and from the server's booking store and request log. tearDown shuts
 * the server down after every test.
 */
package com.talronia.ui.passenger.riderequest;

import static com.talronia.ui.passenger.riderequest.RideRequestFlow.open;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.showing;
import static com.talronia.testing.AppHarness.tap;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.tapIn;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.text;
import static com.talronia.testing.AppHarness.texts;
import static com.talronia.ui.passenger.riderequest.RideRequestFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.talronia.passenger.R;
import com.talronia.stubserver.Store;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.dialog.DateTimePickerDialog;
import com.talronia.ui.common.dialog.DoubleActionDialogWithInputText;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.dialog.PaymentModeDialogFragment;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.home.PlacesGeocoder;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateActivity;
import com.talronia.ui.passenger.ridelater.RideLaterConfirmBookingActivity;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the ride requests rest on: the ride-later time window, a saved card for card payment,
 * and applying and removing a promo code. Each starts the app, signs in and opens the request
 * screen with the extras book-a-ride passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesGeocoder.class)
public class RideRequestRulesTest {

    /**
     * Started anew in setUp for each test. The tests also query it directly for bookings and for
     * its request log.
     */
    private StubServer server;
    /**
     * Id the stub server gave the seeded passenger. Bookings are looked up by it to check what the
     * app actually sent.
     */
    private String passengerId;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        AppHarness.grantStartPermissions();
        RideRequestFlow.placePhone();
        passengerId = RideRequestFlow.addPassenger(server);
        RideRequestFlow.addDriverOnDuty(server, "2", 1);
    }

    @After
    public void tearDown() throws Exception {
        // The null check covers a setUp that failed before the server was assigned, so teardown
        // does not hide that failure behind a NullPointerException.
        if (server != null) server.shutdown();
    }

    /**
     * Signs in and has home start the ride-later screen for vehicle type "2" ("Premium"). The
     * screen is returned only once a fare estimate starting with "$" is shown, so the promo test
     * has a fare to compare against.
     */
    private Activity openRideLater() throws Exception {
        PassengerHomeActivity home = RideRequestFlow.signInAndOpenHome();
        RideRequestFlow.startFromBookARide(home, RideLaterConfirmBookingActivity.class, "2", "Premium");
        Activity later = open(RideRequestFlow.waitForStart(home, RideLaterConfirmBookingActivity.class, true));
        assertTrue("no estimate shown", waitFor(() -> text(later, R.id.txt_fare_estimate_amt).startsWith("$")));
        return later;
    }

    private Activity openBiddingConfirmation() throws Exception {
        PassengerHomeActivity home = RideRequestFlow.signInAndOpenHome();
        RideRequestFlow.startFromBookARide(home, BiddingConfirmBookingActivity.class, "2", "Premium");
        Activity confirm = open(RideRequestFlow.waitForStart(home, BiddingConfirmBookingActivity.class, true));
        // Waits until the server log holds both the pre-booking data request and a fare-estimation
        // request. settle then lets their answers reach the screen, so the card test starts from
        // the server's no-card state.
        assertTrue(waitFor(() -> serverSaw("/secure/booking/pre-booking/data") && serverSaw("/fare-estimation")));
        settle();
        return confirm;
    }

    /**
     * Scans the whole log for a substring, so any logged line containing the path counts, whatever
     * its method or query.
     */
    private boolean serverSaw(String path) {
        for (String line : server.log()) if (line.contains(path)) return true;
        return false;
    }

    /**
     * Strips the dollar sign and surrounding spaces, so "$ 12.50" gives 12.5. Any other currency
     * mark or a thousands comma makes parseDouble throw.
     */
    private static double amount(String money) {
        return Double.parseDouble(money.replace("$", "").trim());
    }

    /** Picks a date, then a time, in the ride-later picker and taps OK. */
    private static void pick(DateTimePickerDialog dialog, Calendar at) throws InterruptedException {
        DatePicker date = dialog.findViewById(R.id.datePicker);
        TimePicker time = dialog.findViewById(R.id.timePicker);
        // After a refusal the dialog may still be on its time page. The back button returns it to
        // the date page before the date is set.
        if (!date.isShown()) tapIn(dialog, R.id.ibtn_back);
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        // The first OK moves from the date page to the time page, which the next assertion checks.
        // The second OK submits both together.
        tapIn(dialog, R.id.btn_okay);
        assertTrue(time.isShown());
        // HOUR_OF_DAY is 0 to 23. Seconds and milliseconds of at are never passed on, so the
        // chosen time is cut to the minute.
        time.setCurrentHour(at.get(Calendar.HOUR_OF_DAY));
        time.setCurrentMinute(at.get(Calendar.MINUTE));
        tapIn(dialog, R.id.btn_okay);
    }

    /**
     * Counts from the current time in the default time zone. A negative count gives a time in the
     * past.
     */
    private static Calendar fromNow(int minutes) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, minutes);
        return at;
    }

    /** Ride later: a pick-up sooner than the minimum or later than the maximum lead time is refused; one inside is booked. */
    @Test
    public void rideLaterTimeMustFallInsideTheBookingWindow() throws Exception {
        Activity later = openRideLater();
        tap(later.findViewById(R.id.txt_date_and_time));
        settle();
        DateTimePickerDialog picker = showing(DateTimePickerDialog.class);
        assertNotNull("no date and time picker", picker);
        // Only the first 20 characters of the resource are matched against the refusal text. A
        // resource shorter than 20 characters would make substring throw.
        String window = later.getString(R.string.date_time_between).substring(0, 20);

        // 10 minutes lies under, and 8 days (11,520 minutes) over, the 30-minute and 7-day bounds
        // the stub server sends as minBookingTime and maxBookingTime. Each must bring up the
        // refusal dialog.
        for (int minutes : new int[]{10, 8 * 24 * 60}) {
            pick(picker, fromNow(minutes));
            MiCabDialog refusal = showing(MiCabDialog.class);
            assertNotNull("a pick-up " + minutes + " min ahead was taken", refusal);
            assertTrue(texts(refusal).toString(), texts(refusal).toString().contains(window));
            // The second button closes only the refusal. The picker must still be open, because
            // the next loop pass and the valid pick reuse the same dialog.
            tapIn(refusal, R.id.btn_second);
            assertTrue(picker.isShowing());
        }

        // Two hours ahead lies inside both bounds, so this pick must close the picker.
        Calendar at = fromNow(120);
        pick(picker, at);
        assertFalse(picker.isShowing());
        // Formatted with the JVM's default locale and time zone, so the label must follow the same
        // pattern with seconds dropped.
        String shown = new SimpleDateFormat("dd MMM yyyy, hh:mm aa").format(at.getTime());
        assertEquals(shown, text(later, R.id.txt_date_and_time));

        tap(later.findViewById(R.id.btn_request_ride));
        // The request is asynchronous, so the test polls the server's store rather than the
        // screen.
        assertTrue("not booked", waitFor(() -> server.lastBookingOf(passengerId) != null));
        Store.Booking booking = server.lastBookingOf(passengerId);
        assertTrue(booking.rideLater);
        // Allows under a minute of difference because the picker drops the seconds of at. A time
        // taken 45 seconds past the minute comes back 45,000 ms earlier.
        assertTrue("pick-up time " + booking.pickupTime + " is not the one chosen", Math.abs(booking.pickupTime - at.getTimeInMillis()) < 60000);
    }

    /** Card payment needs a saved card: without one the request is refused; with one it goes out as card. */
    @Test
    public void cardPaymentNeedsASavedCard() throws Exception {
        Activity confirm = openBiddingConfirmation();
        // Switches payment to card through the payment-mode dialog. With no card saved, the card
        // field shows the add-card label instead of a number.
        tap(confirm.findViewById(R.id.txt_payment_mode));
        settle();
        tapIn(showing(PaymentModeDialogFragment.class), R.id.txt_dialog_card);
        assertEquals(confirm.getString(R.string.payment_mode_card), text(confirm, R.id.txt_payment_mode));
        assertEquals(confirm.getString(R.string.btn_add_card), text(confirm, R.id.txt_card_number));

        // Requesting must only show the add-card message. A null from lastBookingOf proves no
        // booking reached the server.
        tap(confirm.findViewById(R.id.btn_request_ride));
        settle();
        assertTrue(texts(confirm).contains(confirm.getString(R.string.message_add_card)));
        assertNull("booked without a card", server.lastBookingOf(passengerId));

        // the passenger adds a card on the card screen, which saves it on the server and returns OK
        tap(confirm.findViewById(R.id.txt_card_number));
        // Captures the Intent used for the card screen, which is needed to hand a result back to
        // the confirm screen.
        Intent cardScreen = RideRequestFlow.waitForStart(confirm, ManageCardUpdateActivity.class, true);
        // The card is saved straight through the stub's secure/stripe endpoint, signed in as the
        // passenger, instead of through the card screen's UI. The stub keeps cardNumber exactly as
        // sent, so "**** 4242" is what the app must show.
        RideRequestFlow.call(server, server.signIn(passengerId), "POST", "secure/stripe",
                "{\"stripeToken\":\"tok_visa\",\"cardNumber\":\"**** 4242\",\"cardType\":\"Visa\"}");
        // RESULT_OK for that Intent stands in for the card screen finishing. The confirm screen is
        // then expected to show the card the server now holds.
        shadowOf(confirm).receiveResult(cardScreen, Activity.RESULT_OK, new Intent());
        assertTrue("saved card not shown", waitFor(() -> text(confirm, R.id.txt_card_number).equals("**** 4242")));

        tap(confirm.findViewById(R.id.btn_request_ride));
        // The request counts as sent once the driver-search screen starts. The booking's
        // paymentType must equal the card label string, as the app sends it.
        RideRequestFlow.waitForStart(confirm, DriverSearchActivity.class, true);
        Store.Booking booking = server.lastBookingOf(passengerId);
        assertNotNull(booking);
        assertEquals(confirm.getString(R.string.payment_mode_card), booking.paymentType);
    }

    /** Promo code: empty and unknown codes are refused; a valid one lowers the fare; removing it restores the fare. */
    @Test
    public void promoCodeAppliesAndRemoves() throws Exception {
        // Registers SAVE10 with the value 10, which the fare check below treats as 10 percent off.
        server.addPromoCode("SAVE10", 10);
        Activity later = openRideLater();
        double fare = amount(text(later, R.id.txt_fare_estimate_amt));

        tap(later.findViewById(R.id.txt_apply_promo_code_label));
        settle();
        DoubleActionDialogWithInputText dialog = showing(DoubleActionDialogWithInputText.class);
        // With an empty input, OK must show the valid_promo_code toast and leave the dialog open.
        tapIn(dialog, R.id.btn_dialog_positive);
        assertEquals(later.getString(R.string.valid_promo_code), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_dialog_input_text)).setText("NOPE99");
        // The stub rejects an unknown code with exactly "The promo code is not valid.", so the app
        // must show the server's text. The promo label must stay empty afterwards.
        tapIn(dialog, R.id.btn_dialog_positive);
        assertTrue("unknown code not refused", waitFor(() -> texts(later).contains("The promo code is not valid.")));
        assertEquals("", text(later, R.id.txt_promo_code));

        tap(later.findViewById(R.id.txt_apply_promo_code_label));
        settle();
        dialog = showing(DoubleActionDialogWithInputText.class);
        ((EditText) dialog.findViewById(R.id.et_dialog_input_text)).setText("SAVE10");
        tapIn(dialog, R.id.btn_dialog_positive);
        // Polls until the label shows the code, which means the new estimate has arrived.
        assertTrue("code not applied", waitFor(() -> "SAVE10".equals(text(later, R.id.txt_promo_code))));
        // The 0.011 tolerance absorbs rounding to cents. For example, a fare of 12.35 gives
        // 11.115, and a shown 11.11 or 11.12 is within 0.005 of it.
        assertEquals(fare * 0.9, amount(text(later, R.id.txt_fare_estimate_amt)), 0.011);

        tap(later.findViewById(R.id.txt_apply_promo_code_label));
        settle();
        dialog = showing(DoubleActionDialogWithInputText.class);
        // With a code applied, the dialog reopens in remove mode. The button reads remove_code and
        // the input shows the code, disabled.
        assertEquals(later.getString(R.string.remove_code), ((android.widget.Button) dialog.findViewById(R.id.btn_dialog_positive)).getText().toString());
        assertEquals("SAVE10", ((EditText) dialog.findViewById(R.id.et_dialog_input_text)).getText().toString());
        assertFalse(dialog.findViewById(R.id.et_dialog_input_text).isEnabled());
        tapIn(dialog, R.id.btn_dialog_positive);
        // Removal must clear the label and bring the estimate back to the original fare within
        // 0.001, so no part of the discount is left behind.
        assertTrue("fare not restored", waitFor(() -> text(later, R.id.txt_promo_code).isEmpty()
                && Math.abs(amount(text(later, R.id.txt_fare_estimate_amt)) - fare) < 0.001));
    }
}
