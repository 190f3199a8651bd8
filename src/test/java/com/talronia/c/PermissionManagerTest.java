/*
 * Checks PermissionManager.checkAndRequest through Robolectric's shadow activity. Each
 * AppConstants code must map to its Android permission, and permissions already granted must be
 * left out of the request. checkAndRequest must return true while something is missing and false
 * once all are granted.
 */
package com.talronia.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The codes in AppConstants (location 112, 113; camera and storage 101, 128, 103; contacts 107)
 * ask for their Android permissions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionManagerTest {

    /**
     * Built through setup(), so the activity is created, started and resumed before any request.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ShadowActivity.PermissionsRequest request(int[] codes, int requestCode) {
        // Asserts that a request was made, then returns the last one the shadow recorded.
        assertTrue(PermissionManager.getInstance().checkAndRequest(activity, codes, requestCode));
        return shadowOf(activity).getLastRequestedPermission();
    }

    @Test
    public void codesAskForTheirPermissions() {
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request(new int[]{112, 113}, 130).requestedPermissions);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request(new int[]{101, 128, 103}, 130).requestedPermissions);
        ShadowActivity.PermissionsRequest contacts = request(new int[]{107}, 107);
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, contacts.requestedPermissions);
        // The request code is passed through as given.
        assertEquals(107, contacts.requestCode);
    }

    @Test
    public void grantedPermissionsAreNotAskedAgainAndRetriesKeepTheRequestCode() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With fine location granted, the same two codes request only coarse location.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                request(new int[]{112, 113}, 130).requestedPermissions);

        PermissionManager.getInstance().requestPermissions(activity,
                Collections.singletonList(Manifest.permission.ACCESS_COARSE_LOCATION));
        // requestPermissions gets no request code, yet 130, the code of the previous
        // checkAndRequest, is recorded, so the manager keeps it between calls.
        assertEquals(130, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both permissions are granted now, so nothing is requested and false comes back.
        assertFalse(PermissionManager.getInstance().checkAndRequest(activity, new int[]{112, 113}, 130));
    }
}
