package com.talronia.ui.passenger.login;

import static com.talronia.testing.AppHarness.snackbarTexts;
import static com.talronia.testing.AppHarness.advanceClock;
import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.changepassword.ChangePasswordActivity;
import com.talronia.ui.common.splashscreen.SplashActivity;

/**
 * What the account tests do as a person: start the app, type into fields, tap, and read the next
 * screen and the messages a screen shows.
 */
final class AccountFlow {

    static final String EMAIL = "mia.ross@example.com";
    static final String PHONE = "5550002222";
    static final String PASSWORD = "secret12";

    private AccountFlow() {
    }

    /** A passenger with a verified phone (+1 PHONE), and the id the server gave them. */
    static String addPassenger(StubServer server) {
        return server.addPassenger("Mia", "Ross", EMAIL, "+1", PHONE, PASSWORD);
    }

    /** The program's start with an empty session: splash, then the login screen. */
    static LoginPassengerActivity startAtLogin() throws InterruptedException {
        SplashActivity splash = AppHarness.startApp();
        advanceClock(5000);
        return (LoginPassengerActivity) open(next(splash, LoginPassengerActivity.class));
    }

    /** Types the id and password and taps log in. */
    static void logIn(Activity login, String id, String password) throws InterruptedException {
        type(login, R.id.edt_login_email, id);
        type(login, R.id.edt_login_password, password);
        tap(login, R.id.btn_login);
    }

    static void type(Activity activity, int fieldId, String text) {
        EditText field = activity.findViewById(fieldId);
        assertNotNull(field);
        field.requestFocus();
        field.setText(text);
    }

    /** A tap on a view that is shown and enabled; then the screen handles it. */
    static void tap(Activity activity, int viewId) throws InterruptedException {
        tap(activity.findViewById(viewId));
    }

    static void tap(View view) throws InterruptedException {
        assertNotNull(view);
        assertTrue("tapped view is not shown", view.isShown());
        assertTrue("tapped view is disabled", view.isEnabled());
        // a new window (a dialog) is attached on its first frame; a tap can only come after that
        assertTrue("tapped view is not on screen yet", waitFor(view::isAttachedToWindow));
        view.performClick();
        // lets the click debouncer re-arm, as it does between two real taps
        pumpUntil(() -> false, 50);
    }

    /** From home: opens the drawer, taps Settings (the last row), then Change password. */
    static Activity openChangePassword(Activity home) throws InterruptedException {
        tap(home, R.id.ibtn_menu);
        // the drawer's slide is drawn frame by frame, which Robolectric does not do: it is set open,
        // and the menu scrolled to its last row as a finger would
        ((DrawerLayout) home.findViewById(R.id.drawer_layout_main)).openDrawer(Gravity.START, false);
        RecyclerView menu = home.findViewById(R.id.recycler_view_menu);
        menu.scrollToPosition(6);
        assertTrue("drawer did not open", waitFor(() -> settingsRow(menu) != null && settingsRow(menu).isShown()));
        tap(settingsRow(menu));
        assertTrue("no settings", waitFor(() -> home.findViewById(R.id.txt_change_password_label) != null));
        tap(home, R.id.txt_change_password_label);
        return open(next(home, ChangePasswordActivity.class));
    }

    private static View settingsRow(RecyclerView menu) {
        RecyclerView.ViewHolder holder = menu.findViewHolderForAdapterPosition(6);
        return holder == null ? null : holder.itemView;
    }

    /** Types a 4-digit code into the OTP fields. */
    static void typeOtp(Activity otpScreen, String code) {
        int[] fields = {R.id.et_otp_code_digit_one, R.id.et_otp_code_digit_second,
                R.id.et_otp_code_digit_three, R.id.et_otp_code_digit_four};
        for (int i = 0; i < fields.length; i++) {
            type(otpScreen, fields[i], i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    /** Waits (real time, bounded) for the activity to start another one, of the given class. */
    static Intent next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        assertTrue(from.getClass().getSimpleName() + " opened nothing", waitFor(() -> nextStarted(from) != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static Activity open(Intent intent) {
        return AppHarness.launch(intent);
    }

    /** Waits for a snackbar with the text; the app's clock moves on in small steps meanwhile. */
    static boolean showsMessage(Activity activity, String text) throws InterruptedException {
        return waitFor(() -> snackbarTexts(activity).contains(text));
    }

    static boolean showsMessage(Activity activity, int stringId) throws InterruptedException {
        return showsMessage(activity, activity.getString(stringId));
    }

    /** Runs the screens and lets the server answer, moving the clock on by 100 ms between tries. */
    static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (pumpUntil(done, 150)) return true;
            advanceClock(100);
        }
        return false;
    }

    /** How many requests of this method and path (under the API base) the server got. */
    static int requests(StubServer server, String method, String path) {
        int n = 0;
        for (String line : server.log()) if (line.startsWith(method + " /api/TENANT_ID/" + path + " ")) n++;
        return n;
    }
}
