/*
 * Builds and posts the app's trip notifications, each opening PassengerHomeActivity or
 * DriverHomeActivity through a PendingIntent whose extras tell that screen which event arrived.
 * Driver new-job and bid-outcome notifications share notification id 1452 and request code 10, so
 * each replaces the previous one on screen and in its tap intent, and each times out after 30
 * seconds. Passenger trip and general notifications use ids 1552 and 1652 and stay until tapped or
 * dismissed. Names and the new-job trip id are read from the SessionManager each time a
 * notification is built. The new-trip path also raises the notification volume and opens the
 * driver home screen directly.
 */
package com.talronia.tripevents;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.SessionManager;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;

/**
 * Builds and shows trip-related notifications.
 */
public class TripNotificationHelper {

    private Context context;
    /**
     * Supplies the first and last name for messages and the new-job trip id for the new-job
     * intent, read fresh on every build.
     */
    private SessionManager session;

    public TripNotificationHelper(Context context, SessionManager session) {
        this.context = context;
        this.session = session;
    }

    public static Uri getNotificationSoundUri(Context context) {
        // Built from the running package name, so the sound is looked up inside this application
        // rather than another package.
        return Uri.parse("android.resource://" + context.getPackageName() + "/2131755028");
    }

    public static int getNotificationIcon() {
        // When UiUtils.isMarshmallow() is true, one transparent icon serves both roles; otherwise
        // the icon follows AppConfig.isPassengerRole().
        if (UiUtils.isMarshmallow())
            return R.drawable.icon_push_notification_transparent;
        else {
            if (AppConfig.isPassengerRole())
                return R.drawable.icon_push_notification_passenger;
            return R.drawable.icon_push_notification_driver;
        }
    }

    /**
     * The status doubles as the request code, so trip intents for different statuses become
     * separate PendingIntents. PendingIntent matching ignores extras, so FLAG_UPDATE_CURRENT is
     * set. A second call with the same status, while the first is still unsent, therefore
     * replaces the earlier message and id with the new ones. FLAG_ONE_SHOT makes it usable once.
     */
    private PendingIntent buildTripPendingIntent(int status, String generalId, String mLogMessage) {
        Intent notificationIntent;
        // The role picks which home activity receives the tap; the three extras carry the status,
        // message and id to it.
        if (AppConfig.isPassengerRole())
            notificationIntent = new Intent(context, PassengerHomeActivity.class);
        else
            notificationIntent = new Intent(context, DriverHomeActivity.class);
        notificationIntent.putExtra("ONGOING_TRIP_STATUS_CHANGE", status);
        notificationIntent.putExtra("MiCabNotificationMessage", mLogMessage);
        notificationIntent.putExtra("MiCabGeneralId", generalId);
        return PendingIntent.getActivity(context, status, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent buildGeneralPendingIntent() {
        Intent notificationIntent;
        if (AppConfig.isPassengerRole())
            notificationIntent = new Intent(context, PassengerHomeActivity.class);
        else
            notificationIntent = new Intent(context, DriverHomeActivity.class);
        notificationIntent.putExtra("MI_CAB_NOTIFICATION_STATUS", "GENERAL");
        // Request code 0 and FLAG_ONE_SHOT only: the extras never vary, so there is nothing for
        // FLAG_UPDATE_CURRENT to refresh.
        return PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Request code 10 and DriverHomeActivity are shared with the accepted, regret, timeout and
     * cancelled intents below. Because matching ignores extras, all of them resolve to the same
     * PendingIntent while one is outstanding; FLAG_UPDATE_CURRENT makes the latest extras apply.
     */
    private PendingIntent buildNewJobPendingIntent() {
        Intent notificationIntent = new Intent(context, DriverHomeActivity.class);
        notificationIntent.putExtra("NewJobNotification", 2);
        // Read at build time, which is why the driver broadcaster stores the new-job id before
        // calling showNewTripNotification; a null stored id puts a null TourId in the intent.
        notificationIntent.putExtra("TourId", session.getNewJobTripId());
        notificationIntent.putExtra("Is_From_Notication", true);
        return PendingIntent.getActivity(context, 10, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private String buildNewJobMessage() {
        // The result is hi_text, first name and last name separated by spaces, then a comma, a
        // line break and the new-job text, e.g. "<hi> <first> <last>,\n<text>"; a null name shows
        // as the word null through string concatenation.
        return context.getResources().getString(R.string.hi_text) +
                " " + session.getFirstName() + " " + session.getLastName() +
                ",\n" + context.getString(R.string.new_job_dialog_notification_msg);
    }

    /**
     * Raises the notification stream, which the new trip sound plays on, to its maximum. Flags 0
     * means no volume UI is shown, and nothing here restores the user's earlier level.
     */
    private void setMaxNotificationVolume() {
        if (null != context) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            assert audioManager != null;
            // Uses the stream's own maximum, which varies by device, rather than a fixed level.
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, maxVolume, 0);
        }
    }

    private String buildBidAcceptedMessage() {
        // Same layout as buildNewJobMessage; the regret, timeout and cancelled builders below also
        // differ only in the final string resource.
        return context.getResources().getString(R.string.hi_text) +
                " " + session.getFirstName() + " " + session.getLastName() +
                ",\n" + context.getString(R.string.bid_accepted_by_passenger);
    }

    private PendingIntent buildBidAcceptedIntent() {
        Intent notificationIntent = new Intent(context, DriverHomeActivity.class);
        // 101 is the code the driver broadcaster sends for an accepted bid in the foreground, so
        // the home screen gets one value from either path; unlike the new-job intent there is no
        // TourId extra.
        notificationIntent.putExtra("NewJobNotification", 101);
        notificationIntent.putExtra("Is_From_Notication", true);
        return PendingIntent.getActivity(context, 10, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private String buildRegretMessage() {
        return context.getResources().getString(R.string.hi_text) +
                " " + session.getFirstName() + " " + session.getLastName() +
                ",\n" + context.getString(R.string.bidding_trip_regret_msg_for_driver);
    }

    private PendingIntent buildRegretIntent() {
        Intent notificationIntent = new Intent(context, DriverHomeActivity.class);
        // 102 here, and 103 and 120 in the next two builders, likewise match the driver
        // broadcaster's foreground codes for regret, timeout and cancellation.
        notificationIntent.putExtra("NewJobNotification", 102);
        notificationIntent.putExtra("Is_From_Notication", true);
        return PendingIntent.getActivity(context, 10, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private String buildTimeoutMessage() {
        return context.getResources().getString(R.string.hi_text) +
                " " + session.getFirstName() + " " + session.getLastName() +
                ",\n" + context.getString(R.string.bidding_trip_timeout_msg_for_driver);
    }

    private PendingIntent buildTimeoutIntent() {
        Intent notificationIntent = new Intent(context, DriverHomeActivity.class);
        notificationIntent.putExtra("NewJobNotification", 103);
        notificationIntent.putExtra("Is_From_Notication", true);
        return PendingIntent.getActivity(context, 10, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private String buildCancelledMessage() {
        return context.getResources().getString(R.string.hi_text) +
                " " + session.getFirstName() + " " + session.getLastName() +
                ",\n" + context.getString(R.string.trip_cancelled_by_passenger);
    }

    private PendingIntent buildCancelledIntent() {
        Intent notificationIntent = new Intent(context, DriverHomeActivity.class);
        notificationIntent.putExtra("NewJobNotification", 120);
        notificationIntent.putExtra("Is_From_Notication", true);
        return PendingIntent.getActivity(context, 10, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void showNewTripNotification() {
        // Raised before notify so the sound set below plays at full level; this is the only
        // notification here that changes the volume.
        setMaxNotificationVolume();

        String message = buildNewJobMessage();
        PendingIntent pendingIntent = buildNewJobPendingIntent();

        // The only notification on its own channel. On Android 8 and later the channel's
        // importance and sound govern, not setPriority or setSound. setTimeoutAfter removes it
        // after 30 seconds if it is still showing.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "New Trip Request Channel Id")
                .setSmallIcon(getNotificationIcon())
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setContentTitle(context.getString(R.string.app_name))
                .setSound(getNotificationSoundUri(context))
                .setContentIntent(pendingIntent)
                .setColor(context.getResources().getColor(R.color.notification_bg_color))
                .setAutoCancel(true)
                .setTimeoutAfter(30000);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;
        // Id 1452 is shared with the four bid-outcome notifications, so whichever is posted last
        // replaces the one on screen.
        notificationManager.notify(1452, builder.build());

        Intent openHome = new Intent(context, DriverHomeActivity.class);
        openHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The home screen opens right away as well as through the notification;
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context.
        context.startActivity(openHome);
    }

    public void showTripNotification(int status, String generalId, String mLogMessage) {
        PendingIntent pendingIntent = buildTripPendingIntent(status, generalId, mLogMessage);

        // Default channel with vibration, no custom sound and no timeout, so it stays until tapped
        // or dismissed.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Default channel Id")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(mLogMessage))
                .setContentText(mLogMessage)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setColor(context.getResources().getColor(R.color.notification_bg_color))
                .setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;
        // Fixed id 1552: a newer trip notification replaces the older one on screen even when its
        // status, and so its tap intent, differs.
        notificationManager.notify(1552, builder.build());
    }

    public void showGeneralNotification(String mLogMessage) {
        PendingIntent pendingIntent = buildGeneralPendingIntent();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Default channel Id")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(mLogMessage))
                .setContentText(mLogMessage)
                .setContentIntent(pendingIntent)
                .setColor(context.getResources().getColor(R.color.notification_bg_color))
                .setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;
        // Id 1652 keeps general notifications apart from trip and driver ones, so none of them
        // replaces it.
        notificationManager.notify(1652, builder.build());
    }

    /**
     * Unlike showNewTripNotification, this leaves the notification volume alone and does not open
     * an activity.
     */
    public void showBidAcceptedNotification() {
        String message = buildBidAcceptedMessage();
        PendingIntent pendingIntent = buildBidAcceptedIntent();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Default channel Id")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setColor(context.getResources().getColor(R.color.notification_bg_color))
                .setAutoCancel(true)
                .setTimeoutAfter(30000);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;
        // Posted under id 1452 like the new-trip notification, so it replaces a new-trip
        // notification still on screen.
        notificationManager.notify(1452, builder.build());
    }

    public void showBidRegretNotification() {
        String message = buildRegretMessage();
        PendingIntent pendingIntent = buildRegretIntent();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Default channel Id")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setColor(context.getResources().getColor(R.color.notification_bg_color))
                .setAutoCancel(true)
                .setTimeoutAfter(30000);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;
        // Same id 1452 and request code 10 as the other driver notifications, so a regret replaces
        // both the notification on screen and the extras of any of their tap intents still unsent.
        notificationManager.notify(1452, builder.build());
    }

    public void showBidTimeoutNotification() {
        // Differs from the regret notification only in the string resource and the code 103 in its
        // intent.
        String message = buildTimeoutMessage();
        PendingIntent pendingIntent = buildTimeoutIntent();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Default channel Id")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setColor(context.getResources().getColor(R.color.notification_bg_color))
                .setAutoCancel(true)
                .setTimeoutAfter(30000);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;
        notificationManager.notify(1452, builder.build());
    }

    public void showTripCancelledNotification() {
        // Same 30-second, id-1452 pattern; the code 120 in its intent matches the driver
        // broadcaster's foreground cancel broadcast.
        String message = buildCancelledMessage();
        PendingIntent pendingIntent = buildCancelledIntent();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Default channel Id")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setColor(context.getResources().getColor(R.color.notification_bg_color))
                .setAutoCancel(true)
                .setTimeoutAfter(30000);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;
        notificationManager.notify(1452, builder.build());
    }
}
