/*
 * Runs location tracking as a started foreground service. onCreate checks Google Play services,
 * builds the callback and a high accuracy request, and gets the fused client before the superclass
 * call injects the tracker. Each onStartCommand then requests updates and shows the foreground
 * notification if it is not already active. Each delivered result's last location goes first to a
 * local broadcast and then to the tracker, and onDestroy unregisters the callback.
 */
package com.talronia.locationservices;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.b.common.log.Logger;
import com.talronia.passenger.R;
import com.talronia.tripevents.TripNotificationHelper;
import com.talronia.ui.driver.home.DriverHomeActivity;

import javax.inject.Inject;

import dagger.android.DaggerService;

/* Foreground service that requests fused location updates, broadcasts each fix
 * locally and hands it to the LocationTracker.
 */
public class LocationService extends DaggerService {
    /**
     * Built once in onCreate: updates every 5 s, no faster than every 1 s, at high accuracy
     * priority.
     */
    private LocationRequest locationRequest;

    /**
     * These three are set in onCreate, so the request and remove calls rely on onCreate having run
     * first.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private LocalBroadcastManager broadcastManager;

    /**
     * Filled through LocationServiceMembersInjector during super.onCreate; it is read only inside
     * the location callback.
     */
    @Inject
    LocationTracker tracker;

    /**
     * Any status other than SUCCESS, such as an update being required, counts as unavailable.
     */
    private boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int status = apiAvailability.isGooglePlayServicesAvailable(this);
        return status == ConnectionResult.SUCCESS;
    }



    private void startLocationTracking() {
        requestLocationUpdates();
    }

    private void startForegroundNotification() {
        // The id checked here must match the one passed to startForeground, so repeated start
        // commands post the notification once.
        if (isForegroundNotificationShown()) {
            return;
        }


        Intent notificationIntent = new Intent(this, DriverHomeActivity.class);

        // Tapping the notification opens DriverHomeActivity; request code and flags are both 0.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, 0);

        String channelId = "Foreground Service Channel Id";
        Notification notification =
                new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(getText(R.string.app_name))
                        .setContentText(getText(R.string.foreground_service_title))
                        .setSmallIcon(TripNotificationHelper.getNotificationIcon())
                        .setColor(getResources().getColor(R.color.notification_bg_color))
                        .setContentIntent(pendingIntent)
                        .setShowWhen(false)
                        .build();
        // notificationId is a unique int for each notification that you must define
        startForeground(27896, notification);
    }

    /**
     * Returns false on SDK 23 and lower without looking, so there every start command calls
     * startForeground again; above 23 it scans active notifications for id 27896, and a null or
     * empty array also gives false.
     */
    private boolean isForegroundNotificationShown() {
        if (Build.VERSION.SDK_INT > 23) {
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            StatusBarNotification[] notifications =
                    notificationManager.getActiveNotifications();
            if (notifications != null && notifications.length > 0) {
                for (StatusBarNotification activeNotifications : notifications) {
                    if (activeNotifications.getId() == 27896) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    protected void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Needs fine or coarse location permission; with both denied it returns silently, and the
     * service still goes foreground.
     */
    protected void requestLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // A null looper delivers callbacks on the calling thread's looper, here the thread running
        // onStartCommand.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    protected void removeLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        // stopSelf does not return early, so the setup below still runs and onDestroy later finds
        // a client to unregister.
        if (!isGooglePlayServicesAvailable()) {
        /*
         * Google Play Services is not available. Stop the service.
         */
            stopSelf();
        }
        broadcastManager = LocalBroadcastManager.getInstance(this);
        locationCallback = new LocationUpdateCallback();
        createLocationRequest();

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Called after the fields are set; DaggerService performs injection of tracker here,
        // before updates are requested in onStartCommand.
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback registered by every start command, since all of them reuse the same
        // callback object.
        removeLocationUpdates();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Ask the system to restart the service and redeliver the last intent if it gets killed
        Log.e("TaxiApp", "Service is onStart command");
        startLocationTracking();
        startForegroundNotification();

        return START_REDELIVER_INTENT;
    }

    private class LocationUpdateCallback extends LocationCallback {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);

            // Receivers must match this action and read the fix under the "LOCATION" extra; the
            // broadcast goes out before the tracker runs, so it is sent even when tracking throws.
            Intent broadcastIntent = new Intent("SOCKET_BROADCAST_MANAGER_FOR_LOCATION");
            broadcastIntent.putExtra("LOCATION",
                    locationResult.getLastLocation());

            broadcastManager.sendBroadcast(broadcastIntent);

            try {
                tracker.processLocation(locationResult.getLastLocation());
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
    }

}
