/*
 * Simulates two app starts in one process by building DatabaseModule's helper, database and
 * preferences twice over the same files. The first SessionManager saves a user, a token and a
 * device id, and the second must read them back. Both starts must use the same database key, and
 * the key file must not hold the key's text. The second test checks which values clearSession
 * drops and which it keeps.
 */
package com.talronia.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.b.database.DatabaseHelper;
import com.b.database.DatabaseModule;
import com.talronia.models.User;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A new DatabaseHelper and SessionManager over the same files, as on the app's next start, read
 * the session the last run saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRestartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** What the app's graph builds on each start. */
    private SessionManager startApp(DatabaseHelper[] helperOut) {
        // helperOut is a one-slot array, so the caller gets the helper as well as the session;
        // each call overwrites the slot.
        DatabaseModule module = new DatabaseModule();
        DatabaseHelper helper = module.provideDatabaseHelper(context, module.provideCipherConfig());
        helperOut[0] = helper;
        return new SessionManager(module.provideDatabase(helper), module.providePreferences());
    }

    @Test
    public void sessionSurvivesRestartWithTheSameDatabaseKey() throws Exception {
        DatabaseHelper[] helper = new DatabaseHelper[1];
        SessionManager firstRun = startApp(helper);
        // The first start's key is copied out before the second start replaces helper[0].
        String key = helper[0].getKey();
        User user = new User();
        user.setId("u-17");
        user.setFirstName("Ana");
        firstRun.saveUser(user);
        firstRun.saveSessionToken("token-abc");
        firstRun.setDeviceId("device-1");

        SessionManager secondRun = startApp(helper);

        assertNotNull(key);
        // The second helper must end up with the key the first one used.
        assertEquals(key, helper[0].getKey());
        // The key is kept encrypted, never as its plain text.
        byte[] keyFile = Files.readAllBytes(new File(context.getFilesDir(), "Key.txt").toPath());
        // ISO-8859-1 maps every byte to one char, so the search covers the raw file bytes without
        // decoding errors.
        assertFalse(new String(keyFile, StandardCharsets.ISO_8859_1).contains(key));
        assertTrue(secondRun.isLoggedIn());
        assertEquals("token-abc", secondRun.getAuthToken());
        // The one saved token is read back both as the auth token and as the socket token.
        assertEquals("token-abc", secondRun.getSocketToken());
        assertEquals("u-17", secondRun.getUser().getId());
        assertEquals("Ana", secondRun.getFirstName());
    }

    @Test
    public void clearSessionSignsOutButKeepsTheDevice() {
        SessionManager session = startApp(new DatabaseHelper[1]);
        session.saveSessionToken("token-abc");
        session.saveUser(new User());
        session.setDeviceId("device-1");
        session.saveLastCountryCode("+44");

        session.clearSession();

        assertFalse(session.isLoggedIn());
        assertNull(session.getUser());
        // clearSession signs out and drops the user, but the device id and the last country code
        // survive it.
        assertEquals("device-1", session.getDeviceId());
        assertEquals("+44", session.getCountryCode());
    }
}
