package com.talronia.ui.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.talronia.helpers.SessionManager;
import com.talronia.locationservices.LocationService;

import javax.inject.Inject;

/**
 * Base of the screens that follow the device location: it asks for the location permission, sends
 * the user to turn location on, and starts or stops LocationService, which broadcasts the fused
 * location fixes.
 */
@SuppressLint("Registered")
public class LocationActivity extends TripNotificationActivity {

    protected static final int LOCATION_PERMISSION_REQUEST = 1001;

    @Inject
    SessionManager sessionManager;

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLocationPermissions() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                LOCATION_PERMISSION_REQUEST);
    }

    /**
     * Opens the system location settings so the user can turn location on.
     */
    public void updateLocationState() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    public void startLocationService() {
        Intent service = new Intent(this, LocationService.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(service);
        } else {
            startForegroundService(service);
        }
    }

    public void stopLocationService2() {
        stopService(new Intent(this, LocationService.class));
    }
}
