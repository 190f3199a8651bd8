/*
 * Registers three notification channels at start-up on API 26 and later, and keeps one flag in
 * private shared preferences. The flag reads as not yet shown until
 * setNotificationChangeAlertShown stores true, after which shouldShowNotificationChangeAlert
 * returns false.
 */
package com.talronia.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.os.Build;

import com.talronia.passenger.R;
import com.talronia.tripevents.TripNotificationHelper;

/**
 * Creates the notification channels the app posts to (API 26+) and keeps whether the driver has
 * seen the alert about the changed notification settings.
 */
public class AppInitializer {

    private static final String PREFERENCES = "app_initializer";
    private static final String KEY_NOTIFICATION_CHANGE_ALERT_SHOWN = "notification_change_alert_shown";

    private final Context context;

    public AppInitializer(Context context) {
        this.context = context;
    }

    public void init() {
        createNotificationChannels();
    }

    private void createNotificationChannels() {
        // Older versions have no channels to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // Notifications must name these same id strings to land in the channels; creating an id
        // that already exists keeps the importance it was first given.
        notificationManager.createNotificationChannel(new NotificationChannel("Foreground Service Channel Id",
                context.getString(R.string.foreground_service_channel_name), NotificationManager.IMPORTANCE_LOW));
        notificationManager.createNotificationChannel(new NotificationChannel("Default channel Id",
                context.getString(R.string.default_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        // The new trip sound belongs to its channel from API 26.
        NotificationChannel tripChannel = new NotificationChannel("New Trip Request Channel Id",
                context.getString(R.string.new_trip_request_channel_name), NotificationManager.IMPORTANCE_HIGH);
        // A channel's sound cannot change once the channel exists on the device, so a different
        // sound needs a new channel id.
        tripChannel.setSound(TripNotificationHelper.getNotificationSoundUri(context), new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        notificationManager.createNotificationChannel(tripChannel);
    }

    public boolean shouldShowNotificationChangeAlert() {
        // Default false, so a fresh install or cleared app data shows the alert.
        return !preferences().getBoolean(KEY_NOTIFICATION_CHANGE_ALERT_SHOWN, false);
    }

    public void setNotificationChangeAlertShown() {
        // apply writes to disk in the background, while the next read already sees the new value.
        preferences().edit().putBoolean(KEY_NOTIFICATION_CHANGE_ALERT_SHOWN, true).apply();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
