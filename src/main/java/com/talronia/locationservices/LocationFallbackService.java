/*
 * Produces a one-shot device location snapshot through Android's LocationManager. getLocation
 * first calls updateProviderStatus, which fetches the manager and records whether the GPS and
 * network providers are on; with GPS off it returns the cached fix unchanged. Otherwise it reads
 * the network provider's last known fix, falls back to the GPS provider's last known fix only when
 * that left nothing, and unregisters this listener before returning. lastLocation, latitude and
 * longitude are shared state that persists between calls.
 */
package com.talronia.locationservices;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.b.common.log.Logger;

public class LocationFallbackService extends Service implements LocationListener {

    /**
     * Used only to look up the location system service each time provider status is refreshed.
     */
    private final Context context;

    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    boolean networkRequested  = false;
    /**
     * Cached result returned by getLocation; it can be null on the first call, and a network read
     * that finds nothing resets it to null.
     */
    Location lastLocation = null;

    double latitude;

    double longitude;

    /**
     * Null until updateProviderStatus runs, which is why the request methods check it before use.
     */
    protected LocationManager locationManager;

    public LocationFallbackService(Context context) {
        this.context = context;
    }

    /**
     * Runs only when GPS is on and no fix is cached, so a network fix found first skips it; it
     * registers for updates at most every 60000 ms or 10 m, then copies the GPS last known fix,
     * which may be null, into the shared fields.
     */
    @SuppressLint("MissingPermission")
    private void requestGpsUpdates() {
        // Use GPS only when no location is known yet
        if (gpsEnabled && lastLocation == null) {
            Log.d("GPS", "GPS Enabled");
            if (locationManager != null) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        // Min time for notifications in MS
                        1000 * 60,
                        // Min distance for notifications in meters
                        10,
                        this);
                lastLocation =
                        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    public Location getLocation() {
        try {
            if(!updateProviderStatus()){
                // GPS provider is disabled
                return lastLocation;
            }

            networkRequested = true;

            if(networkEnabled){
                // First get location from Network Provider
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        // Min time for notifications in MS
                        1000 * 60,
                        // Min distance for notifications in meters
                        10,
                        this);
                Log.d("Network", "Network Enabled");
                if (locationManager != null) {
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (lastLocation != null) {
                        latitude = lastLocation.getLatitude();
                        longitude = lastLocation.getLongitude();
                    }
                }
            }


                // If GPS enabled and no previous location, get location using GPS Services
                requestGpsUpdates();


        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        // Unregisters this listener for every provider requested above, so only last known fixes
        // ever reach the caller.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        return lastLocation;
    }

    public boolean updateProviderStatus() {
        locationManager = (LocationManager) context
                .getSystemService(context.LOCATION_SERVICE);
        gpsEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
