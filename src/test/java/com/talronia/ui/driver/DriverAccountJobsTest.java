/*
 * Robolectric tests of the driver's account screens, run under DriverApplicationController. Each
 * test starts the app from the splash with an empty session and reaches DriverLoginActivity. From
 * there it walks through login, sign-up, the profile, or the forgot and reset password chain
 * against the stub server. Screens are chained by next, which waits for an activity to start
 * another one and checks its class, and open, which launches that intent through AppHarness. The
 * private waitFor alternates pumping with 100 ms clock moves, so delays on the test clock and real
 * server answers can both arrive.
 */
package com.talronia.ui.driver;

import static com.talronia.testing.AppHarness.snackbarTexts;
import static com.talronia.testing.AppHarness.advanceClock;
import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talronia.application.DriverApplicationController;
import com.talronia.helpers.AppConfig;
import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.forgotpassword.ForgotPasswordActivity;
import com.talronia.ui.common.otpverification.OTPVerificationActivity;
import com.talronia.ui.common.resetpassword.ResetPasswordActivity;
import com.talronia.ui.common.splashscreen.SplashActivity;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.driver.registration.DriverRegistrationActivity;
import com.talronia.ui.driver.signup.DriverSignupActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The driver's account jobs, each from the driver program's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DriverApplicationController.class)
public class DriverAccountJobsTest {

    static final String EMAIL = "dan.kim@example.com";
    static final String PHONE = "5550003333";
    static final String PASSWORD = "drive123";
    /**
     * The server's own text for a failed login, shown in a snackbar; it is compared as literal
     * text because no string resource holds it.
     */
    static final String WRONG_CREDENTIALS = "The email, phone number or password is incorrect.";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        AppHarness.grantStartPermissions();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void startAsDriverOpensDriverLoginThenHomeOnceLoggedIn() throws Exception {
        DriverLoginActivity login = startAtLogin();
        // The driver role comes from the driver application class set in @Config.
        assertTrue(AppConfig.isDriverRole());

        // The driver is added only after the login screen is up, so the start itself needs no
        // account on the server.
        server.addDriver("Dan", "Kim", EMAIL, "+1", PHONE, PASSWORD, null);
        logIn(login, EMAIL, PASSWORD);
        next(login, DriverHomeActivity.class);

        // A second start reuses the session the login stored, so the splash goes straight to the
        // driver home.
        SplashActivity again = AppHarness.startApp();
        advanceClock(5000);
        next(again, DriverHomeActivity.class);
    }

    @Test
    public void driverLogInWithEmailOrPhone() throws Exception {
        server.addDriver("Dan", "Kim", EMAIL, "+1", PHONE, PASSWORD, null);
        DriverLoginActivity login = startAtLogin();

        // Each bad input brings its own message: an empty id gives the email-or-number message,
        // "dan.kim" the email message, "12345" the invalid-credentials message, and an empty
        // password the password message.
        logIn(login, "", PASSWORD);
        assertTrue(showsMessage(login, R.string.login_error_msg_for_email_or_number));
        logIn(login, "dan.kim", PASSWORD);
        assertTrue(showsMessage(login, R.string.login_error_msg_for_email));
        logIn(login, "12345", PASSWORD);
        assertTrue(showsMessage(login, R.string.msg_invalid_login_credentials));
        logIn(login, EMAIL, "");
        assertTrue(showsMessage(login, R.string.login_error_msg_for_password));
        // A well-formed email with the wrong password waits for the server's WRONG_CREDENTIALS
        // text instead of a resource string.
        logIn(login, EMAIL, "wrong-one");
        assertTrue(waitFor(() -> snackbarTexts(login).contains(WRONG_CREDENTIALS)));
        // No screen was started after all the failed attempts.
        assertNull(nextStarted(login));

        // Typing a bare phone number into the same id field makes the country code spinner appear;
        // the phone number and password then log in.
        type(login, R.id.edt_driver_login_email, PHONE);
        assertTrue(login.findViewById(R.id.spn_country_code).isShown());
        type(login, R.id.edt_driver_login_password, PASSWORD);
        tap(login, R.id.btn_driver_login);
        next(login, DriverHomeActivity.class);
    }

    @Test
    public void signUpLeadsToRegistrationWithTheServersLists() throws Exception {
        DriverLoginActivity login = startAtLogin();
        tap(login, R.id.txt_driver_login_signup);
        Activity signup = open(next(login, DriverSignupActivity.class));

        type(signup, R.id.et_driver_signup_first_name, "Dan");
        type(signup, R.id.et_driver_signup_last_name, "Kim");
        type(signup, R.id.et_driver_signup_country_code, "+1");
        type(signup, R.id.et_driver_signup_phone_number, PHONE);
        type(signup, R.id.et_driver_signup_email, EMAIL);
        type(signup, R.id.et_driver_signup_password, PASSWORD);
        ((CheckBox) signup.findViewById(R.id.check_box_driver_signup_privacy_policy)).setChecked(true);
        tap(signup, R.id.btn_driver_signup);

        Activity registration = open(next(signup, DriverRegistrationActivity.class));
        Spinner serviceTypes = registration.findViewById(R.id.spn_service_type);
        // Waits until the service type spinner's adapter holds more than one entry, which shows
        // that data from the server has been filled in.
        assertTrue("pre-signup lists never arrived",
                waitFor(() -> serviceTypes.getAdapter() != null && serviceTypes.getAdapter().getCount() > 1));
        assertTrue(server.log().toString().contains("driver/pre-signup/data"));
    }

    @Test
    public void profileShowsTheDriverFromTheServer() throws Exception {
        server.addDriver("Dan", "Kim", EMAIL, "+1", PHONE, PASSWORD, null);
        DriverLoginActivity login = startAtLogin();
        logIn(login, EMAIL, PASSWORD);
        DriverHomeActivity home = (DriverHomeActivity) open(next(login, DriverHomeActivity.class));

        // Drawer entry 5 opens the settings, where the profile label is then tapped.
        home.onMenuItemSelected(5);
        assertTrue("no settings", waitFor(() -> shown(home, R.id.txt_profile_label)));
        tap(home, R.id.txt_profile_label);
        // Polls until the email field shows the driver's email, so the profile data from the
        // server has been bound and not just the layout.
        assertTrue("no profile", waitFor(() -> shown(home, R.id.txt_email)
                && EMAIL.equals(((TextView) home.findViewById(R.id.txt_email)).getText().toString())));
        assertEquals("Dan", ((TextView) home.findViewById(R.id.et_first_name)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.txt_phone_number)).getText().toString().contains(PHONE));
    }

    @Test
    public void forgotAndResetPasswordLeadBackToDriverLogin() throws Exception {
        server.addDriver("Dan", "Kim", EMAIL, "+1", PHONE, PASSWORD, null);
        DriverLoginActivity login = startAtLogin();
        tap(login, R.id.txt_driver_login_forgot_password);
        Activity forgot = open(next(login, ForgotPasswordActivity.class));

        type(forgot, R.id.et_forgot_password_email, EMAIL);
        tap(forgot, R.id.btn_forgot_password_submit);
        Activity otp = open(next(forgot, OTPVerificationActivity.class));
        // The OTP the server issued for this email is typed one character per digit field; the
        // code needs at least four characters for the charAt calls.
        String code = server.lastOtp(EMAIL);
        int[] digits = {R.id.et_otp_code_digit_one, R.id.et_otp_code_digit_second,
                R.id.et_otp_code_digit_three, R.id.et_otp_code_digit_four};
        for (int i = 0; i < digits.length; i++) type(otp, digits[i], String.valueOf(code.charAt(i)));
        tap(otp, R.id.btn_otp_verification);

        Activity reset = open(next(otp, ResetPasswordActivity.class));
        type(reset, R.id.et_new_password, "newdrive45");
        type(reset, R.id.et_confirm_new_password, "newdrive45");
        tap(reset, R.id.btn_change_password);
        // The assert message is the list of snackbar texts, so a failure shows what appeared
        // instead.
        assertTrue(snackbarTexts(reset).toString(), waitFor(() -> snackbarTexts(reset).contains("Your password has been reset. Please sign in.")));

        // After the reset, the login screen that opens is the driver one, and the new password
        // works there.
        DriverLoginActivity loginAgain = (DriverLoginActivity) open(next(reset, DriverLoginActivity.class));
        logIn(loginAgain, EMAIL, "newdrive45");
        next(loginAgain, DriverHomeActivity.class);
    }

    /** The driver program's start with an empty session: splash, then the driver login screen. */
    private static DriverLoginActivity startAtLogin() throws InterruptedException {
        SplashActivity splash = AppHarness.startApp();
        advanceClock(5000);
        // Clock moved 5000 ms past the splash's timed work, then the next screen must be the
        // driver login.
        return (DriverLoginActivity) open(next(splash, DriverLoginActivity.class));
    }

    private static void logIn(Activity login, String id, String password) throws InterruptedException {
        type(login, R.id.edt_driver_login_email, id);
        type(login, R.id.edt_driver_login_password, password);
        tap(login, R.id.btn_driver_login);
    }

    /**
     * Fields are found by id in the given activity, and requestFocus comes before setText, as a
     * user focuses a field before typing.
     */
    private static void type(Activity activity, int fieldId, String text) {
        EditText field = activity.findViewById(fieldId);
        assertNotNull(field);
        field.requestFocus();
        field.setText(text);
    }

    private static void tap(Activity activity, int viewId) throws InterruptedException {
        View view = activity.findViewById(viewId);
        assertNotNull(view);
        assertTrue("tapped view is not shown", view.isShown());
        assertTrue("tapped view is disabled", view.isEnabled());
        view.performClick();
        // lets the click debouncer re-arm, as it does between two real taps
        pumpUntil(() -> false, 50);
    }

    /**
     * False when the view is missing as well as when it or a parent is hidden.
     */
    private static boolean shown(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        return view != null && view.isShown();
    }

    /** Waits for the activity to start another one, of the given class. */
    private static Intent next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        // The intent is taken off the queue, so a second next on the same activity waits for a
        // newer start.
        assertTrue(from.getClass().getSimpleName() + " opened nothing", waitFor(() -> nextStarted(from) != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Activity open(Intent intent) {
        return AppHarness.launch(intent);
    }

    private static boolean showsMessage(Activity activity, int stringId) throws InterruptedException {
        // The resource id is turned into text first, because snackbarTexts holds strings.
        String text = activity.getString(stringId);
        return waitFor(() -> snackbarTexts(activity).contains(text));
    }

    /** Runs the screens and lets the server answer, moving the clock on by 100 ms between tries. */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 tries of 150 ms of pumping each; e.g. a 250 ms delay on the test clock is
        // passed after the third 100 ms move, counting only these moves, and is seen on the fourth
        // try.
        for (int i = 0; i < 100; i++) {
            if (pumpUntil(done, 150)) return true;
            advanceClock(100);
        }
        return false;
    }
}
