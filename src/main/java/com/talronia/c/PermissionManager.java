package com.talronia.c;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the Android permissions that the codes in AppConstants name.
 */
public class PermissionManager {

    private static final PermissionManager instance = new PermissionManager();

    /**
     * The request code of the last checkAndRequest; requestPermissions asks again under it, so the
     * answer reaches the same onRequestPermissionsResult branch.
     */
    private int lastRequestCode;

    public static PermissionManager getInstance() {
        return instance;
    }

    /**
     * The Android permission a code names: 112, 113 location; 101 camera; 103, 128 storage;
     * 107 contacts. null for any other code.
     */
    private static String permissionFor(int code) {
        switch (code) {
            case 112:
                return Manifest.permission.ACCESS_FINE_LOCATION;
            case 113:
                return Manifest.permission.ACCESS_COARSE_LOCATION;
            case 101:
                return Manifest.permission.CAMERA;
            case 103:
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            case 128:
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            case 107:
                return Manifest.permission.READ_CONTACTS;
            default:
                return null;
        }
    }

    /**
     * Requests those of the coded permissions not yet granted, under requestCode. True when it
     * asked, so the caller waits for onRequestPermissionsResult; false when all are granted.
     */
    public boolean checkAndRequest(Activity activity, int[] permissionCodes, int requestCode) {
        lastRequestCode = requestCode;
        List<String> missing = new ArrayList<>();
        for (int code : permissionCodes) {
            String permission = permissionFor(code);
            if (permission != null && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return false;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return true;
    }

    /**
     * Asks again for permissions a result denied, under the last request code.
     */
    public void requestPermissions(Activity activity, List<String> permissions) {
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), lastRequestCode);
    }
}
