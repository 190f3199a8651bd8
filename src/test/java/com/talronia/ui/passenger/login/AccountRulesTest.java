/*
 * Covers the checks behind the account tasks: the field checks on login, sign up and change
 * password, and the paths where the server refuses. Each field check must show its own message and
 * send no request to the stub server. The tests prove this by counting logged requests for the
 * endpoint. Phone-verification tests share openPhoneVerification, which logs in an unverified
 * passenger. The two expect helpers type every field and tap the button before checking, so one
 * call covers one rule. Each test gets its own server from setUp, and tearDown stops it.
 */
package com.talronia.ui.passenger.login;

import static com.talronia.testing.AppHarness.nextStarted;
import static com.talronia.testing.AppHarness.showingDialog;
import static com.talronia.ui.passenger.login.AccountFlow.EMAIL;
import static com.talronia.ui.passenger.login.AccountFlow.PASSWORD;
import static com.talronia.ui.passenger.login.AccountFlow.addPassenger;
import static com.talronia.ui.passenger.login.AccountFlow.logIn;
import static com.talronia.ui.passenger.login.AccountFlow.next;
import static com.talronia.ui.passenger.login.AccountFlow.open;
import static com.talronia.ui.passenger.login.AccountFlow.requests;
import static com.talronia.ui.passenger.login.AccountFlow.showsMessage;
import static com.talronia.ui.passenger.login.AccountFlow.startAtLogin;
import static com.talronia.ui.passenger.login.AccountFlow.tap;
import static com.talronia.ui.passenger.login.AccountFlow.type;
import static com.talronia.ui.passenger.login.AccountFlow.typeOtp;
import static com.talronia.ui.passenger.login.AccountFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.signup.SignupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The checks and error paths the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * Replaced in every setUp; tests seed and read users through it.
     */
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
    public void loginRefusesAnEmptyIdAnEmptyPasswordABadEmailAndAShortNumber() throws Exception {
        LoginPassengerActivity login = startAtLogin();

        // Each bad input shows its own message. "mia.ross@example" counts as a bad email, while a
        // six-digit "555000" is refused as invalid credentials.
        logIn(login, "", PASSWORD);
        assertTrue(showsMessage(login, R.string.login_error_msg_for_email_or_number));
        logIn(login, EMAIL, "");
        assertTrue(showsMessage(login, R.string.login_error_msg_for_password));
        logIn(login, "mia.ross@example", PASSWORD);
        assertTrue(showsMessage(login, R.string.login_error_msg_for_email));
        logIn(login, "555000", PASSWORD);
        assertTrue(showsMessage(login, R.string.msg_invalid_login_credentials));

        // No sign-in request reached the server, so all four refusals come from the screen's own
        // checks.
        assertEquals(0, requests(server, "POST", "signin/passenger"));
        assertNull(nextStarted(login));
    }

    @Test
    public void logInWithASevenDigitNumberAndItsCountryCode() throws Exception {
        // A passenger stored under "+44" with a seven-digit number, so login succeeds only if the
        // picked code is sent with it.
        server.addPassenger("Leo", "Grant", "leo.grant@example.com", "+44", "7700900", PASSWORD);
        LoginPassengerActivity login = startAtLogin();
        Spinner countryCode = login.findViewById(R.id.spn_country_code);

        type(login, R.id.edt_login_email, "7700900");
        // The country code picker shows once the id typed is digits.
        assertTrue(countryCode.isShown());
        // Index 1 is "+44", as the next line asserts.
        countryCode.setSelection(1);
        assertEquals("+44", countryCode.getSelectedItem().toString());
        type(login, R.id.edt_login_password, PASSWORD);
        tap(login, R.id.btn_login);

        next(login, PassengerHomeActivity.class);
    }

    @Test
    public void signupChecksEachFieldInTurn() throws Exception {
        LoginPassengerActivity login = startAtLogin();
        tap(login, R.id.txt_login_signup_two);
        Activity signup = open(next(login, SignupActivity.class));

        expectSignupMessage(signup, R.string.plz_enter_first_name);
        // 21 letters is too long, while "Noah" passes. The same holds for the last name.
        type(signup, R.id.et_first_name, "Abcdefghijklmnopqrstu");
        expectSignupMessage(signup, R.string.plz_enter_first_name_within_range);
        type(signup, R.id.et_first_name, "Noah");
        expectSignupMessage(signup, R.string.plz_enter_last_name);
        type(signup, R.id.et_last_name, "Abcdefghijklmnopqrstu");
        expectSignupMessage(signup, R.string.plz_enter_last_name_within_range);
        type(signup, R.id.et_last_name, "Park");
        expectSignupMessage(signup, R.string.plz_enter_email);
        type(signup, R.id.et_email, "noah.park");
        expectSignupMessage(signup, R.string.plz_enter_valid_email);
        type(signup, R.id.et_email, "noah.park@example.com");
        expectSignupMessage(signup, R.string.plz_enter_phone_number);
        // Six digits fail the range check; the ten-digit number passes.
        type(signup, R.id.et_phone_number, "555000");
        expectSignupMessage(signup, R.string.mobile_number_range_validation_message);
        type(signup, R.id.et_phone_number, "5550003333");
        expectSignupMessage(signup, R.string.plz_enter_password);
        // "abc12" (5 characters) is refused, and "abc123" (6) passes.
        type(signup, R.id.et_password, "abc12");
        expectSignupMessage(signup, R.string.plz_enter_valid_password);
        type(signup, R.id.et_password, "abc123");
        // Every field is valid, but the terms box is unticked.
        expectSignupMessage(signup, R.string.plz_accept_terms_and_condition);

        // No sign-up request was sent for any of these refusals.
        assertEquals(0, requests(server, "POST", "signup"));
        assertNull(nextStarted(signup));
    }

    private static void expectSignupMessage(Activity signup, int stringId) throws InterruptedException {
        tap(signup, R.id.btn_sign_up);
        // The expected text is the failure message, so a failing step names the message it waited
        // for.
        assertTrue(signup.getString(stringId), showsMessage(signup, stringId));
    }

    @Test
    public void phoneVerificationRefusesAMissingDigitAndAWrongCode() throws Exception {
        Activity otp = openPhoneVerification();
        String code = server.lastOtp(EMAIL);

        // Three digits count as a missing code, and no verify request is sent.
        typeOtp(otp, code.substring(0, 3));
        tap(otp, R.id.btn_otp_verification);
        assertTrue(showsMessage(otp, R.string.msg_empty_otp));
        assertEquals(0, requests(server, "POST", "secure/users/verify-otp"));

        // Picks a code sure to differ from the real one. If the real code is "1111", "2222" is
        // typed; otherwise "1111" is.
        typeOtp(otp, code.equals("1111") ? "2222" : "1111");
        tap(otp, R.id.btn_otp_verification);
        // A wrong code is checked by the server, and its refusal text shows.
        assertTrue(showsMessage(otp, "The verification code is incorrect."));
        assertNull(nextStarted(otp));
    }

    @Test
    public void changeTheNumberOnThePhoneVerificationThenVerifyWithAResentCode() throws Exception {
        Activity otp = openPhoneVerification();

        tap(otp, R.id.img_edit);
        Dialog dialog = showingDialog();
        assertNotNull(dialog);
        EditText number = dialog.findViewById(R.id.et_dialog_input_text);
        // Six digits fail the range check with a toast, and the dialog stays open for another try.
        number.setText("555123");
        tap(dialog.findViewById(R.id.btn_dialog_positive));
        assertEquals(otp.getString(R.string.mobile_number_range_validation_message), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        number.setText("5550004444");
        tap(dialog.findViewById(R.id.btn_dialog_positive));

        TextView shownNumber = otp.findViewById(R.id.txt_change_mobile_number);
        // Polled until the screen shows the new number; the server has also stored it.
        assertTrue(waitFor(() -> "5550004444".equals(shownNumber.getText().toString())));
        assertEquals("5550004444", server.findUser(EMAIL).phoneNum);
        // The code current after the number change; the resend must replace it.
        String codeForNewNumber = server.lastOtp(EMAIL);
        tap(otp, R.id.txt_otp_verification_resend);
        assertTrue(waitFor(() -> !codeForNewNumber.equals(server.lastOtp(EMAIL))));

        // Verifying with the resent code goes home and marks the phone verified.
        typeOtp(otp, server.lastOtp(EMAIL));
        tap(otp, R.id.btn_otp_verification);
        next(otp, PassengerHomeActivity.class);
        assertTrue(server.findUser(EMAIL).phoneVerified);
    }

    @Test
    public void backOnThePhoneVerificationLogsOut() throws Exception {
        Activity otp = openPhoneVerification();

        // Back asks for confirmation, and the second button confirms.
        otp.onBackPressed();
        Dialog confirm = showingDialog();
        assertNotNull(confirm);
        tap(confirm.findViewById(R.id.btn_second));

        next(otp, LoginPassengerActivity.class);
        // Leaving verification signs the session out on the server exactly once, then returns to
        // login.
        assertEquals(1, requests(server, "DELETE", "secure/signout"));
    }

    @Test
    public void changePasswordChecks101To105ThenTheServerRefusesAWrongCurrentPassword() throws Exception {
        String id = addPassenger(server);
        Activity change = openChangePassword();

        // Each call leaves one rule broken. A 3-character new password hits the length rule before
        // the mismatch with "abd" is checked.
        expectChangePasswordMessage(change, "", "", "", R.string.error_empty_current_password);
        expectChangePasswordMessage(change, PASSWORD, "", "", R.string.error_empty_new_password);
        expectChangePasswordMessage(change, PASSWORD, "newpass56", "", R.string.error_empty_confirm_password);
        expectChangePasswordMessage(change, PASSWORD, "abc", "abd", R.string.error_incorrect_new_password_length);
        // A trailing space makes the two fields differ, so "newpass56 " and "newpass56" count as a
        // mismatch.
        expectChangePasswordMessage(change, PASSWORD, "newpass56 ", "newpass56", R.string.error_password_mismatch);
        expectChangePasswordMessage(change, PASSWORD, "newpass56", "newpass57", R.string.error_password_mismatch);
        // None of the screen's refusals sent a password update.
        assertEquals(0, requests(server, "PUT", "secure/users/profile/password"));

        // The new-password field still holds "newpass56" from the last helper call. Only the
        // current password and the confirmation ("newpass57" there) are retyped, so just the
        // server check remains.
        type(change, R.id.et_current_password, "not-my-password");
        type(change, R.id.et_confirm_new_password, "newpass56");
        tap(change, R.id.btn_change_password);
        assertTrue(showsMessage(change, "The current password is incorrect."));
        // The server refused, and the stored password is unchanged.
        assertEquals(PASSWORD, server.user(id).password);
    }

    private static void expectChangePasswordMessage(Activity change, String current, String newPassword, String confirm,
                                                    int stringId) throws InterruptedException {
        // All three fields are set on every call, so no value from an earlier step lingers unless
        // repeated.
        type(change, R.id.et_current_password, current);
        type(change, R.id.et_new_password, newPassword);
        type(change, R.id.et_confirm_new_password, confirm);
        tap(change, R.id.btn_change_password);
        assertTrue(change.getString(stringId), showsMessage(change, stringId));
    }

    /** A passenger whose phone is not verified logs in and lands on the phone verification. */
    private Activity openPhoneVerification() throws InterruptedException {
        String id = addPassenger(server);
        // Cleared before login, so login goes to phone verification.
        server.user(id).phoneVerified = false;
        LoginPassengerActivity login = startAtLogin();
        logIn(login, EMAIL, PASSWORD);
        Intent toOtp = next(login, OTPVerificationLoginActivity.class);
        // Login already made the server issue a code, which the tests read back.
        assertNotEquals(null, server.lastOtp(EMAIL));
        return open(toOtp);
    }

    /** Logs in, opens Settings from the drawer and taps Change password. */
    private Activity openChangePassword() throws InterruptedException {
        // No passenger is added here; callers add one before calling.
        LoginPassengerActivity login = startAtLogin();
        logIn(login, EMAIL, PASSWORD);
        Activity home = open(next(login, PassengerHomeActivity.class));
        return AccountFlow.openChangePassword(home);
    }
}
