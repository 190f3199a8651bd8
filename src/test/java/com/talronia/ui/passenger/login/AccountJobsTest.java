/*
 * Runs the passenger's account tasks end to end under Robolectric, from the login screen through
 * to the screen each task ends on. setUp starts a fresh stub server for every test, and tearDown
 * stops it. Each test seeds the users it needs, then types into fields and taps buttons. It opens
 * the intent each screen starts, then checks both the message or screen shown and the user record
 * the server now holds. Codes are read back from the server's last OTP, as the passenger would
 * receive them.
 */
package com.talronia.ui.passenger.login;

import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.ui.passenger.login.AccountFlow.EMAIL;
import static com.talronia.ui.passenger.login.AccountFlow.PASSWORD;
import static com.talronia.ui.passenger.login.AccountFlow.PHONE;
import static com.talronia.ui.passenger.login.AccountFlow.addPassenger;
import static com.talronia.ui.passenger.login.AccountFlow.logIn;
import static com.talronia.ui.passenger.login.AccountFlow.next;
import static com.talronia.ui.passenger.login.AccountFlow.open;
import static com.talronia.ui.passenger.login.AccountFlow.showsMessage;
import static com.talronia.ui.passenger.login.AccountFlow.startAtLogin;
import static com.talronia.ui.passenger.login.AccountFlow.tap;
import static com.talronia.ui.passenger.login.AccountFlow.type;
import static com.talronia.ui.passenger.login.AccountFlow.typeOtp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talronia.passenger.R;
import com.talronia.stubserver.Store;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.forgotpassword.ForgotPasswordActivity;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;
import com.talronia.ui.common.otpverification.OTPVerificationActivity;
import com.talronia.ui.common.resetpassword.ResetPasswordActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.signup.SignupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passenger's account jobs, each from the program's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Text the login screen must show when the server refuses a sign-in. The reset test expects
     * the same text once the old password stops working.
     */
    static final String WRONG_CREDENTIALS = "The email, phone number or password is incorrect.";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so users and codes seeded by one test are not seen by the next.
        server = AppHarness.startServer();
        // Granted before any screen starts, since every test begins from the program's start.
        AppHarness.grantStartPermissions();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void logInWithEmailAndPassword() throws Exception {
        // The returned id is how the test reads back the stored user, here to check its push
        // token.
        String id = addPassenger(server);
        LoginPassengerActivity login = startAtLogin();

        // A wrong password first: the message must show and no screen may start, so a refused
        // sign-in leaves the passenger on login.
        logIn(login, EMAIL, "not-my-password");
        assertTrue(showsMessage(login, WRONG_CREDENTIALS));
        assertNull(nextStarted(login));

        // Only the password is retyped; the email typed by logIn stays in its field.
        type(login, R.id.edt_login_password, PASSWORD);
        tap(login, R.id.btn_login);

        next(login, PassengerHomeActivity.class);
        // Login must finish once home starts, so back does not return to it.
        assertTrue(login.isFinishing());
        // the sign-in carried the device's push token
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), server.user(id).fcmToken);
    }

    @Test
    public void signUpOpensThePhoneVerification() throws Exception {
        LoginPassengerActivity login = startAtLogin();
        tap(login, R.id.txt_login_signup_two);
        // Sign up is opened from the login screen's link, and its started intent is launched by
        // hand.
        Activity signup = open(next(login, SignupActivity.class));

        type(signup, R.id.et_first_name, "Noah");
        type(signup, R.id.et_last_name, "Park");
        type(signup, R.id.et_phone_number, "5550003333");
        type(signup, R.id.et_email, "noah.park@example.com");
        type(signup, R.id.et_password, "passw0rd");
        // Sign up is refused without this box ticked (see AccountRulesTest).
        tap(signup, R.id.check_box_privacy_policy);
        tap(signup, R.id.btn_sign_up);

        Intent otp = next(signup, OTPVerificationLoginActivity.class);
        assertEquals("5550003333", otp.getStringExtra("MobileNumber"));
        // The country code was never picked, so the default "+1" is passed along with the number.
        assertEquals("+1", otp.getStringExtra("CountryCode"));
        Store.User user = server.findUser("noah.park@example.com");
        assertNotNull(user);
        assertEquals("Park", user.lastName);
        assertEquals("passw0rd", user.password);
        // The user is stored but not yet verified, and a code has been generated for the email.
        assertFalse(user.phoneVerified);
        assertNotNull(server.lastOtp("noah.park@example.com"));
    }

    @Test
    public void verifyThePhoneWithTheCodeSent() throws Exception {
        String id = addPassenger(server);
        // Cleared before login, so a correct login goes to phone verification instead of home.
        server.user(id).phoneVerified = false;
        LoginPassengerActivity login = startAtLogin();
        logIn(login, EMAIL, PASSWORD);
        Intent toOtp = next(login, OTPVerificationLoginActivity.class);
        // The seeded phone is what the verification screen is given to show.
        assertEquals(PHONE, toOtp.getStringExtra("MobileNumber"));
        Activity otp = open(toOtp);

        typeOtp(otp, server.lastOtp(EMAIL));
        tap(otp, R.id.btn_otp_verification);

        next(otp, PassengerHomeActivity.class);
        assertTrue(server.user(id).phoneVerified);
    }

    @Test
    public void forgotPasswordResetsItAndOnlyTheNewOneLogsIn() throws Exception {
        addPassenger(server);
        LoginPassengerActivity login = startAtLogin();
        tap(login, R.id.txt_login_forgot_password);
        Activity forgot = open(next(login, ForgotPasswordActivity.class));

        type(forgot, R.id.et_forgot_password_email, EMAIL);
        tap(forgot, R.id.btn_forgot_password_submit);
        Intent toOtp = next(forgot, OTPVerificationActivity.class);
        // Asking by email sends the code by email, and the OTP screen is told which kind it is.
        assertEquals("email", toOtp.getStringExtra("ForgotPasswordValueType"));
        Activity otp = open(toOtp);
        typeOtp(otp, server.lastOtp(EMAIL));
        tap(otp, R.id.btn_otp_verification);

        // A correct code opens the reset screen rather than home.
        Activity reset = open(next(otp, ResetPasswordActivity.class));
        type(reset, R.id.et_new_password, "newpass34");
        type(reset, R.id.et_confirm_new_password, "newpass34");
        tap(reset, R.id.btn_change_password);
        assertTrue(showsMessage(reset, "Your password has been reset. Please sign in."));

        // The reset screen returns to login, where the old password must now fail and the new one
        // succeed.
        Activity loginAgain = open(next(reset, LoginPassengerActivity.class));
        logIn(loginAgain, EMAIL, PASSWORD);
        assertTrue(showsMessage(loginAgain, WRONG_CREDENTIALS));
        // Only the password is retyped; the email stays from logIn.
        type(loginAgain, R.id.edt_login_password, "newpass34");
        tap(loginAgain, R.id.btn_login);
        next(loginAgain, PassengerHomeActivity.class);
    }

    @Test
    public void changePasswordFromSettings() throws Exception {
        String id = addPassenger(server);
        LoginPassengerActivity login = startAtLogin();
        logIn(login, EMAIL, PASSWORD);
        // Home is reached through a normal login before Settings and Change password are opened.
        Activity change = AccountFlow.openChangePassword(open(next(login, PassengerHomeActivity.class)));

        type(change, R.id.et_current_password, PASSWORD);
        type(change, R.id.et_new_password, "newpass56");
        type(change, R.id.et_confirm_new_password, "newpass56");
        tap(change, R.id.btn_change_password);

        assertTrue(showsMessage(change, "Your password has been changed."));
        assertEquals("newpass56", server.user(id).password);
        // Polled, because the screen shows its message first and closes afterwards.
        assertTrue(AccountFlow.waitFor(change::isFinishing));
    }
}
