/*
 * Service that repeatedly uploads stored driver locations to the server for as long as the session
 * holds a location update model with a non-empty id. Each start command shows a notification on
 * API 23 and later, then cancels any running cycle and runs LocationUpdateTask at once. The task
 * reads the model and turns it into a location list through TourGpsDao. It sends that list over
 * DriverApiServices on the io scheduler and, on any response, reposts itself through the
 * main-thread handler after the configured interval. A successful upload saves the time of the
 * last point sent back into the session model. The cycle ends when the model is missing or has no
 * id, which makes the service stop itself, or when the service is destroyed.
 */
package com.talronia.ui.driver.home;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import dagger.android.DaggerService;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.model.DriverLocationUpdateModel;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.DriverLocationModel;
import com.talronia.networkutil.model.requestmodels.DriverLocationUpdateRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;
import com.talronia.tripevents.TripNotificationHelper;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverLocationUpdateApiService extends DaggerService {

    @Inject
    SessionManager userSession;
    @Inject
    DriverApiServices driverApiServices;
    @Inject
    TourGpsDao locationMapper;
    /**
     * Created along with the service, so it posts to the main thread's looper; the task and the
     * API callbacks, which are observed on the main thread, therefore all run on one thread.
     */
    Handler handler = new Handler();

    /**
     * The current task; the callbacks repost this field, so after a restart they schedule the
     * newest task.
     */
    Runnable locationUpdateTask;
    /**
     * Holds the one pending upload call; clear() unsubscribes it and leaves the composite usable
     * for the next call.
     */
    rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Override
    public IBinder onBind(Intent intent) {
        // Supports starting only; binding is not supported.
        return null;
    }

    /**
     * The DAO result may be null or empty; run checks both before sending.
     */
    private List<DriverLocationModel> convertLocations(DriverLocationUpdateModel requestModel) {

        List<DriverLocationModel> driverLocationModels = locationMapper.getDriverLocations(requestModel);

        return driverLocationModels;
    }

    private void showForegroundNotification() {
        // Below API 23 no notification is shown and startForeground is not called, but the updates
        // still start.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            Intent notificationIntent = new Intent(this, DriverHomeActivity.class);
            // Tapping the notification opens DriverHomeActivity.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, notificationIntent, 0);
            // On Android 8 and later the notification's channel has to exist before the
            // notification is posted, so it is created first.
            createNotificationChannel2();

            // This channel id has to match the one created in createNotificationChannel2.
            Notification notification =
                    new NotificationCompat.Builder(DriverLocationUpdateApiService.this, "Trip Start Channel Id")
                            .setContentTitle(getText(R.string.app_name))
                            .setContentText(getText(R.string.foreground_service_title))
                            .setSmallIcon(TripNotificationHelper.getNotificationIcon())
                            .setColor(getResources().getColor(R.color.notification_bg_color))
                            .setContentIntent(pendingIntent)
                            .setShowWhen(false)
                            .build();

            startForeground(27896, notification);

        }
    }

    /**
     * Runs the first upload at once, and the task schedules every later run. Runnables already
     * posted and calls still pending from an earlier task are cancelled first.
     */
    private void startLocationUpdates() {
        // Without both cancellations, a restart would leave the earlier chain posting or calling
        // back alongside the new one.
        handler.removeCallbacksAndMessages(null);
        subscriptions.clear();
        locationUpdateTask = new LocationUpdateTask();
        locationUpdateTask.run();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showForegroundNotification();
        // Every start command resets the cycle and uploads immediately, even while a cycle is
        // already running.
        startLocationUpdates();
        // If the system kills the service, restart it with the last delivered intent.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // Ends the reposting loop and drops any pending call, so no callback reposts after
        // destruction.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Restarts the cycle with an immediate upload when the app's task is removed.
        startLocationUpdates();

    }

    private class LocationUpdateTask implements Runnable {

        // Falls back to 30 seconds when no interval is configured.
        private final long getUpdateIntervalMillis() {
            long duration = userSession.getAppSettings().getDriverLocationUpdateTime();
            if (duration == 0) duration = 30000;
            return duration;
        }

        @Override
        public void run() {
            // Read again from the session on every run, so a model that is cleared or changed
            // elsewhere takes effect on the next tick.
            final DriverLocationUpdateModel updateModel = userSession.getDriverLocationUpdateModel();
            if (updateModel != null && !TextUtils.isEmpty(updateModel.getId())) {
                List<DriverLocationModel> driverLocationModels = convertLocations(updateModel);
                // With nothing to send, no request is made and the task just checks again after
                // the interval.
                if (driverLocationModels != null && !driverLocationModels.isEmpty()) {
                    final DriverLocationUpdateRequestModel requestModel = new DriverLocationUpdateRequestModel();
                    requestModel.setId(updateModel.getId());
                    requestModel.setLocationList(driverLocationModels);
                    requestModel.setSubServiceType(updateModel.getSubServiceType());
                    ApiErrorSubscriber<SuccessResponseModel> callback = new ApiErrorSubscriber<SuccessResponseModel>() {
                        @Override
                        public void onSuccess(SuccessResponseModel successResponseModel) {

                            // The count is always positive when a call was made, since only
                            // non-empty lists are sent. The model is saved only while one is still
                            // stored. The stored model takes the time of the last location sent:
                            // points t1..t5 save t5.
                            int locationCount = requestModel.getLocationList().size();
                            DriverLocationUpdateModel storedModel = userSession.getDriverLocationUpdateModel();
                            if (locationCount - 1 >= 0 && storedModel != null && !TextUtils.isEmpty(storedModel.getId())) {
                                // The model read at the start of this run, not storedModel,
                                // receives the new values and is saved.
                                updateModel.setTimestamp(requestModel.getLocationList().get(locationCount - 1).getTime());
                                updateModel.setId(requestModel.getId());
                                updateModel.setSubServiceType(requestModel.getSubServiceType());
                                userSession.saveDriverLocationUpdateModel(updateModel);
                            }
                            // Reposted after every success, whether or not the model was saved.
                            handler.postDelayed(locationUpdateTask, getUpdateIntervalMillis());
                        }

                        @Override
                        public void onError(ErrorModel errorModel) {
                            com.b.common.log.Logger.error("" + errorModel.getMessage());
                            // An error is logged and retried after the same interval; nothing is
                            // saved.
                            handler.postDelayed(locationUpdateTask, getUpdateIntervalMillis());
                        }
                    };
                    // Drops any earlier pending call before starting this one, so only one
                    // callback can repost the task.
                    subscriptions.clear();
                    subscriptions.add(driverApiServices.callDriverLocationUpdateApi(userSession.getAccessToken(), requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback));
                } else {
                    handler.postDelayed(locationUpdateTask, getUpdateIntervalMillis());
                }
            } else {
                // A missing model or an empty id ends the loop: nothing is reposted and the
                // service stops itself.
                stopSelf();
            }
        }
    }

    public void createNotificationChannel2() {
        // Channels exist only from Android 8; calling this again with the same id does not create
        // a second channel, so every start can call it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(
                    "Trip Start Channel Id", "NOTIFICATION_CHANNEL", NotificationManager.IMPORTANCE_LOW);

            getApplicationContext().getSystemService(NotificationManager.class)
                    .createNotificationChannel(notificationChannel);
        }
    }
}
