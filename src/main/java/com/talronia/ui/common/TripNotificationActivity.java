/*
 * Base screen that turns local broadcasts from the socket and push layers into dialogs and screen
 * changes for either the passenger or the driver role. onResume registers the receivers and
 * onPause unregisters them, so events are handled only while the screen is resumed.
 * AppConfig.isPassengerRole decides which socket receivers are added. Passenger tour status codes
 * go from localBroadcastReceiver to manageCurrentTourIdStatus. That method handles them in place
 * when the running subclass is PassengerHomeActivity; any other screen goes through
 * openPassengerActivityForTripEndEventHandling, which shows a dialog or relaunches
 * PassengerHomeActivity with the code as an extra. Driver codes go through subscribeForDriver or
 * subscribeForRideShare to DriverHomeActivity, and network calls are held in compositeSubscription
 * until onDestroy.
 */
package com.talronia.ui.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.DeviceIdProvider;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.SessionManager;
import com.talronia.helpers.UiUtils;
import com.talronia.locationservices.LocationService;
import com.talronia.models.FCMTokenUpdateModel;
import com.talronia.models.PassengerSocketModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.dialog.MiCabDialog.ActionListener;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.login.DriverLoginActivity;
import com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogActivity;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivity;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;

import javax.inject.Inject;

/**
 * The instanceof checks on this throughout tell which concrete screen is running: the passenger
 * and driver home screens are updated in place, and every other screen is navigated away from or
 * shown a dialog.
 */
@SuppressLint("Registered")
public class TripNotificationActivity extends dagger.android.support.DaggerAppCompatActivity implements LoadingView {

    /**
     * Stopped before each passenger tour status and each driver bid event is handled, so an
     * earlier alert sound does not run on under the new message.
     */
    @Inject
    BeepPlayer beepPlayer;

    /**
     * Source of the session id, FCM tokens, the stored passenger socket model and the user, and
     * target for the trip status and the foreground flag written here.
     */
    @Inject
    SessionManager sharedPreferenceManager;

    /**
     * Used only for the ride-share active bookings request in subscribeForRideShare.
     */
    @Inject
    DriverApiServices driverApiServices;

    /**
     * Used only for the FCM token update request in manageNotificationTokenUpdate.
     */
    @Inject
    UserApiService userApiService;

    /**
     * Written together with typeOfEvent by openPassengerActivityForTripEndEventHandling, just
     * before openNewActivityAndClearAll copies both into the relaunch intent.
     */
    private String tourId;
    private int typeOfEvent;
    /**
     * Always this instance; the anonymous receivers and listeners use it as their Context and for
     * instanceof checks on the current screen.
     */
    private Activity activity = this;
    /**
     * Non-null while the session-expired dialog is open, so repeated expiry broadcasts do not
     * stack dialogs; the dialog's OK listener sets it back to null.
     */
    private MiCabDialog miCabDialog;

    /**
     * Collects the token-update and ride-share requests so onDestroy can cancel their callbacks in
     * one call.
     */
    private rx.subscriptions.CompositeSubscription compositeSubscription = new rx.subscriptions.CompositeSubscription();

    /**
     * OK handler for the driver-accepted, on-the-way and arrived dialogs. On the passenger home
     * screen it shows the track-driver view only if that view is not already visible; elsewhere it
     * opens the home screen.
     */
    private ActionListener okClickListenerToRefreshTrackDriverScreen = new ActionListener() {
        @Override
        public void afterActionCompleted() {
            if (activity instanceof PassengerHomeActivity) {
                PassengerHomeActivity passengerHomeActivity = (PassengerHomeActivity) TripNotificationActivity.this;
                if (passengerHomeActivity != null && !passengerHomeActivity.isTrackDriverVisible()) {
                    passengerHomeActivity.showTrackDriver();
                }
            } else {
                Intent passengerHomeIntent = new Intent(activity, PassengerHomeActivity.class);
                // Passes 130, the same code manageCurrentTourIdStatus treats as trip started, so
                // the home screen opens in its ongoing-trip mode.
                passengerHomeIntent.putExtra("ONGOING_TRIP_STATUS_CHANGE", 130);
                startActivity(passengerHomeIntent);
            }
        }
    };

    /**
     * Yes handler of the trip-started question. Unlike the OK handler above, it calls
     * showTrackDriver without first checking whether the view is visible.
     */
    private ActionListener startTripDialogYesClickListener = new ActionListener() {
        @Override
        public void afterActionCompleted() {
            if (activity instanceof PassengerHomeActivity) {
                ((PassengerHomeActivity) TripNotificationActivity.this).showTrackDriver();
            } else {
                Intent passengerHomeIntent = new Intent(activity, PassengerHomeActivity.class);
                passengerHomeIntent.putExtra("ONGOING_TRIP_STATUS_CHANGE", 130);
                startActivity(passengerHomeIntent);
            }
        }
    };

    /**
     * No handler of the trip-started question; it only closes the open dialogs and leaves the
     * current screen as it is.
     */
    private ActionListener startTripDialogNoClickListener = new ActionListener() {
        @Override
        public void afterActionCompleted() {
            DialogManager.dismissAllDialogs(activity);
        }
    };

    /**
     * No handler of the cancelled-by-driver question. On the bid list screen it also finishes that
     * activity, so the passenger does not stay on the list for a tour that is gone.
     */
    private ActionListener tripCancelByDriverDialogNoClickListener = new ActionListener() {
        @Override
        public void afterActionCompleted() {
            DialogManager.dismissAllDialogs(activity);
            if (activity instanceof BiddingListForAcceptActivity) {
                activity.finish();
            }
        }
    };

    /**
     * Yes handler of the cancelled-by-driver question: it leads to My Bookings, calling the home
     * screen directly when it is running and otherwise starting it with the MY_BOOKING extra.
     */
    private ActionListener tripCancelByDriverDialogYesClickListener = new ActionListener() {
        @Override
        public void afterActionCompleted() {
            if (activity instanceof PassengerHomeActivity) {
                ((PassengerHomeActivity) activity).showMyBookingsScreen();
            } else {
                Intent intent = new Intent(activity, PassengerHomeActivity.class);
                intent.putExtra("MY_BOOKING", "MY_BOOKING");
                TripNotificationActivity.this.startActivity(intent);
            }
        }
    };
    /**
     * Triggers a notification-status refresh on the passenger or driver home screen only when
     * Is_From_Notication is non-empty. getExtras() is dereferenced directly, so senders must
     * attach extras.
     */
    private BroadcastReceiver generalBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TextUtils.isEmpty(intent.getExtras().getString("Is_From_Notication"))) {
                getNotificaitonReceiveStatus();
            }
        }
    };

    /**
     * On session expiry it stops LocationService and hides any progress indicator, then shows a
     * single session-expired dialog. Its OK clears notifications and opens the login screen for
     * the current role.
     */
    private BroadcastReceiver sessionBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Captured as final so the dialog listener still refers to the screen that received
            // the broadcast.
            final Activity currentActivity = activity;
            stopLocationService(currentActivity);
            UiUtils.dismissProgress();
            // A second expiry broadcast arriving while the dialog is open is ignored.
            if (miCabDialog == null) {
                miCabDialog = new MiCabDialog(currentActivity, TripNotificationActivity.this.getString(R.string.alert_title), currentActivity
                        .getString(R.string.session_expired), TripNotificationActivity.this.getString(R.string.ok), new ActionListener() {


                    @Override
                    public void afterActionCompleted() {
                        miCabDialog = null;
                        openLoginScreen(currentActivity);

                    }
                });
                miCabDialog.show();
            }
        }
    };
    /**
     * Passenger socket events. One broadcast may carry a tour status, a bid type, or both, and
     * each part is handled independently.
     */
    private BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TextUtils.isEmpty(intent.getExtras().getString("TourId"))) {

                String tourIdReceived = "";
                // A missing TOUR_STATUS reads as 0, which manageCurrentTourIdStatus ignores in its
                // default branch.
                int status = intent.getExtras().getInt("TOUR_STATUS");
                // The tour id stored in the passenger socket model takes precedence and the
                // broadcast's id is only a fallback. For example, if T1 is stored and T2 arrives,
                // the status is applied to T1. TripCancelled clears the stored model, so later
                // events use the broadcast's id.
                if (sharedPreferenceManager.getPassengerSocketModel() != null && !TextUtils.isEmpty(sharedPreferenceManager.getPassengerSocketModel().getTourId())) {
                    tourIdReceived = sharedPreferenceManager.getPassengerSocketModel().getTourId();
                } else {
                    tourIdReceived = intent.getExtras().getString("TourId");
                }

                String tourId = tourIdReceived;
                if (!TextUtils.isEmpty(tourId)) {
                    manageCurrentTourIdStatus(tourId, status);
                }
            }
            // A BID_SCOKET_TYPE of 0 or a missing one skips bid handling. 200 routes to
            // openBidResponseReceivedActivity, 201 to subScribeTimerExpiredEvent, and any other
            // value is ignored.
            if (intent.getExtras().getInt("BID_SCOKET_TYPE", 0) != 0) {
                switch (intent.getExtras().getInt("BID_SCOKET_TYPE")) {
                    case 200:
                        openBidResponseReceivedActivity(intent);
                        break;
                    case 201:
                        subScribeTimerExpiredEvent();
                        break;


                    default:
                        break;
                }
            }
        }
    };

    /**
     * Driver socket events. A non-empty TourId with a status goes to subscribeForDriver, and a
     * non-zero BID_SCOKET_TYPE is handled in the block below.
     */
    private BroadcastReceiver localBroadcastReceiverForDriver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TextUtils.isEmpty(intent.getExtras().getString("TourId"))) {
                String tourIdReceived = intent.getExtras().getString("TourId");
                int status = intent.getExtras().getInt("TOUR_STATUS");
                if (!TextUtils.isEmpty(tourIdReceived)) {
                    subscribeForDriver(tourIdReceived, status);
                }
            }
            // Every bid event first closes open dialogs, unless the screen is finishing, and stops
            // the beep, so the new message replaces whatever was shown.
            if (intent.getExtras().getInt("BID_SCOKET_TYPE", 0) != 0) {
                if (activity != null && !activity.isFinishing()) {
                    DialogManager.dismissAllDialogs(activity);
                }
                stopMediaPLayerIfAny();
                switch (intent.getExtras().getInt("BID_SCOKET_TYPE")) {
                    // Types 100 and 101 share one path back to the driver home screen with no
                    // message.
                    case 100:
                    case 101:
                        subscribeBookingCancel();
                        break;
                    // Types 102 and 103 show a regret or timeout message respectively; on OK both
                    // either return to driver home or refresh its current fragment.
                    case 102:

                        DialogManager.showMiCabDialogWithListener(activity, getString(R.string.bidding_trip_regret_msg_for_driver),
                                new ActionListener() {
                                    @Override
                                    public void afterActionCompleted() {
                                        afterTripCancelledByPassengerConfirmatation();
                                    }
                                });
                        break;
                    case 103:

                        DialogManager.showMiCabDialogWithListener(activity, getString(R.string.bidding_trip_timeout_msg_for_driver),
                                new ActionListener() {
                                    @Override
                                    public void afterActionCompleted() {
                                        afterTripCancelledByPassengerConfirmatation();
                                    }
                                });
                        break;

                    default:
                        break;
                }
            }
        }
    };

    /**
     * Ride-share driver events carry no tour id check; only TOUR_STATUS is read, and a missing
     * value reads as 0 and does nothing.
     */
    private BroadcastReceiver localRideShareBroadcastReceiverForDriver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getExtras().getInt("TOUR_STATUS");
            subscribeForRideShare(status);


        }
    };

    /**
     * Runs the token sync again each time a token-update broadcast arrives while the screen is
     * resumed.
     */
    private BroadcastReceiver fcmTokenUpdateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            manageNotificationTokenUpdate();
        }
    };

    // Sends the token to the server when the two stored tokens differ.
    private void manageNotificationTokenUpdate() {

        // The saved token is compared with the fresh one. Tokens that differ only in letter case
        // count as equal, and an empty saved token stops the sync entirely.
        String tokenSavedAlready = sharedPreferenceManager.getSavedFcmToken();
        String freshToken = sharedPreferenceManager.getFreshFcmToken();
        if (!TextUtils.isEmpty(tokenSavedAlready)) {
            if (tokenSavedAlready.equalsIgnoreCase(freshToken)) {
                return;
            } else {
                // When offline the call is skipped with no retry; the next onResume or token
                // broadcast tries again.
                if (!NetworkChecker.getInstance().isNetworkAvailable(activity)) {
                    return;
                }
                ApiErrorSubscriber apiErrorSubscriber = new ApiErrorSubscriber() {
                    // The message list is read at index 0, so a success response must carry at
                    // least one message.
                    public void handleResponse(SuccessResponseModel successResponseModel) {
                        if (successResponseModel != null && sharedPreferenceManager != null) {

                            com.b.common.log.Logger.error("Firebase token update api" + successResponseModel.getMessageList().get(0).getMessage());
                            // The token just sent is recorded as the synced one.
                            sharedPreferenceManager.setSyncedFcmToken(sharedPreferenceManager.getFreshFcmToken());
                        }
                    }

                    @Override
                    public void onError(ErrorModel errorModel) {
                        com.b.common.log.Logger.error(errorModel.getMessage() + "");
                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleResponse((SuccessResponseModel) response);
                    }
                };
                // Null when the session id or fresh token is empty, in which case no request is
                // sent.
                FCMTokenUpdateModel fcmTokenUpdateModel = getFcmTokenUpdateModel();
                if (fcmTokenUpdateModel != null && !TextUtils.isEmpty(fcmTokenUpdateModel.getFcmToken()) && compositeSubscription != null && userApiService !=
                        null &&
                        sharedPreferenceManager != null) {
                    // The request runs on the io scheduler and its callbacks run on the main
                    // thread; the subscription is kept so onDestroy can cancel it.
                    compositeSubscription.add(
                            userApiService.fcmTokenUpdateApi(sharedPreferenceManager.getSessionId(), fcmTokenUpdateModel)

                                    .subscribeOn(rx.schedulers.Schedulers.io())
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(apiErrorSubscriber));
                }
            }

        }


    }

    /**
     * Builds the token-update body from stored session data, returning null unless both the
     * session id and the fresh token are non-empty.
     */
    private FCMTokenUpdateModel getFcmTokenUpdateModel() {
        FCMTokenUpdateModel fcmTokenUpdateModel = null;
        String sessionId = sharedPreferenceManager.getSessionId();
        String fcmToken = sharedPreferenceManager.getFreshFcmToken();
        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(fcmToken)) {
            // The device uid is the device id prefixed with the role word, for example "Driver"
            // followed by the id when not in the passenger role.
            String deviceUid = AppConfig.isPassengerRole() ? "Passenger" + sharedPreferenceManager.getDeviceId() : "Driver" + sharedPreferenceManager.getDeviceId();
            fcmTokenUpdateModel = new FCMTokenUpdateModel();
            fcmTokenUpdateModel.setDeviceType(AppConfig.getPlatform());
            fcmTokenUpdateModel.setSessionId(sharedPreferenceManager.getSessionId());
            fcmTokenUpdateModel.setFcmToken(fcmToken);
            fcmTokenUpdateModel.setDeviceuId(deviceUid);
            // getUser() is dereferenced twice, so a stored user must exist whenever a session id
            // does.
            fcmTokenUpdateModel.setPushNotificationStatus(sharedPreferenceManager.getUser().isPushNotificationStatus());
            fcmTokenUpdateModel.setTenantId("YOUR_TENANT_ID");
            fcmTokenUpdateModel.setUserId(sharedPreferenceManager.getUser().getId());
            fcmTokenUpdateModel.setAppVersion(DeviceIdProvider.getAppVersion(activity));
            fcmTokenUpdateModel.setDeviceName(DeviceIdProvider.getDeviceName());

        }
        return fcmTokenUpdateModel;
    }

    /**
     * Opens the list of driver bids for a bidding tour, choosing how based on the current screen.
     */
    private void openBidResponseReceivedActivity(Intent intent) {
        // Without a TOUR_BIDDING_ID the event is dropped.
        if (TextUtils.isEmpty(intent.getExtras().getString("TOUR_BIDDING_ID"))) {
            return;
        }
        String biddingTourId = intent.getExtras().getString("TOUR_BIDDING_ID");

        // On the home screen the book-a-car fragment is brought up first so it sits beneath the
        // list, which opens with IS_FROM_HOME_SCREEN true.
        if (activity instanceof PassengerHomeActivity) {
            PassengerHomeActivity passengerHomeActivity = (PassengerHomeActivity) activity;
            if (!passengerHomeActivity.isBookACarVisible2()) {
                passengerHomeActivity.showBookACarFragment();
            }
            Intent bidIntent = new Intent(activity, BiddingListForAcceptActivity.class);
            bidIntent.putExtra("TourId", biddingTourId);
            bidIntent.putExtra("IS_FROM_HOME_SCREEN", true);
            startActivity(bidIntent);

        } else {

            // When the bid list is already showing, its onResume is called directly instead of
            // starting a second copy.
            if (activity instanceof BiddingListForAcceptActivity) {
                ((BiddingListForAcceptActivity) activity).onResume();
            } else {
                // The driver search screen is finished before the list opens so it is not left
                // beneath it.
                if (activity instanceof DriverSearchActivity) {
                    ((DriverSearchActivity) activity).finish();
                }

                Intent bidIntent = new Intent(activity, BiddingListForAcceptActivity.class);
                bidIntent.putExtra("TourId", biddingTourId);
                bidIntent.putExtra("IS_FROM_HOME_SCREEN", false);
                startActivity(bidIntent);
            }
        }
    }

    /**
     * Stops the bid list countdown if that list is showing, then tells the passenger the bidding
     * timed out; OK returns to the passenger home screen.
     */
    private void subScribeTimerExpiredEvent() {
        if (activity instanceof BiddingListForAcceptActivity) {
            ((BiddingListForAcceptActivity) activity).cancelTimer();
        }
        DialogManager.showMiCabDialogWithListener(activity, getString(R.string.bidding_trip_timeout_msg_for_passenger),
                new ActionListener() {
                    @Override
                    public void afterActionCompleted() {
                        openPassengerHomeActivity();
                    }
                });


    }

    private void stopMediaPLayerIfAny() {
        // Guards against the injected player being absent.
        if (beepPlayer != null) {
            beepPlayer.stopBeep();
        }
    }

    /**
     * Cancels every notification this app has posted; used before the login screen opens after a
     * session expiry.
     */
    public void clearAllNotification(Activity activity) {
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private void stopLocationService(Activity activity) {
        activity.stopService(new Intent(activity, LocationService.class));
    }

    //---------------------------Login screen navigation --------------------------------------//
    private void openLoginScreen(Activity activity) {
        // Notifications are cleared first so none from the expired session stay in the tray.
        clearAllNotification(activity);

        Intent intent;

        if (AppConfig.isPassengerRole()) {
            intent = new Intent(activity, LoginPassengerActivity.class);
        } else {
            intent = new Intent(activity, DriverLoginActivity.class);
        }
        // NEW_TASK with CLEAR_TASK empties the task's back stack, so Back from login cannot return
        // to screens of the expired session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);

    }

    // ---------------------------------Navigation end------------------------------------------//

    public void openPassengerHomeActivity() {
        // Off the home screen it starts the home screen with CLEAR_PICK_DROP true; on the home
        // screen it only switches to book-a-car.
        if (!(this instanceof PassengerHomeActivity)) {
            Intent intent = new Intent(this, PassengerHomeActivity.class);
            intent.putExtra("CLEAR_PICK_DROP", true);
            startActivity(intent);
        } else {
            ((PassengerHomeActivity) this).showBookACarFragment();
        }
    }

    /**
     * Registers the receivers, marks the app as in the foreground and tries the token sync.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Any earlier registration is dropped first, so a repeated call does not deliver each
        // broadcast twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(generalBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmTokenUpdateBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiverForDriver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localRideShareBroadcastReceiverForDriver);
        // The general, session and token receivers are registered for both roles.
        LocalBroadcastManager.getInstance(this).registerReceiver(generalBroadcastReceiver,
                new IntentFilter("GENERAL_BROADCAST_RECEIVER"));

        LocalBroadcastManager.getInstance(this).registerReceiver(sessionBroadcastReceiver,
                new IntentFilter("SOCKET_BROADCAST_MANAGER_FOR_SESSION_EXPIRE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(fcmTokenUpdateBroadcastReceiver,
                new IntentFilter("LOCAL_BROADCAST_FCM_TOKEN_UPDATE"));
        // The role decides the socket receivers: one passenger receiver, or the driver and
        // ride-share receivers.
        if (AppConfig.isPassengerRole()) {
            LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver,
                    new IntentFilter("SOCKET_BROADCAST_MANAGER_FOR_PASSENGER"));
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiverForDriver,
                    new IntentFilter("SOCKET_BROADCAST_MANAGER_FOR_DRIVER"));
            LocalBroadcastManager.getInstance(this).registerReceiver(localRideShareBroadcastReceiverForDriver,
                    new IntentFilter("SOCKET_RIDE_SHARE_BROADCAST_MANAGER_FOR_DRIVER"));
        }
        // Cleared again in onPause, so the flag is true only between onResume and onPause.
        sharedPreferenceManager.setAppInForeground(true);
        manageNotificationTokenUpdate();
    }

    /**
     * Undoes onResume for the same role-based set, so no socket event is handled while the screen
     * is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(generalBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmTokenUpdateBroadcastReceiver);
        if (AppConfig.isPassengerRole()) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver);
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiverForDriver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localRideShareBroadcastReceiverForDriver);
        }
        sharedPreferenceManager.setAppInForeground(false);
    }

    /**
     * Progress handling for LoadingView is delegated to UiUtils, the same helper the session
     * receiver uses to dismiss progress.
     */
    @Override
    public void showProgressDialog() {
        UiUtils.showLoading(this);
    }


    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    /**
     * Resolves the string resource and shows it in a plain MiCabDialog.
     */
    public void showCommonDialog(int stringResousrceId) {
        String content = getString(stringResousrceId);
        new MiCabDialog(this, content).show();
    }

    @Override
    public void showCommonDialog(String message) {
        MiCabDialog miCabDialog = new MiCabDialog(this, message);
        miCabDialog.show();
    }

    // Handles the tour status codes sent to the passenger over the socket.
    private void manageCurrentTourIdStatus(String tourId, int status) {
        // The beep stops before every status, including ones the switch ignores.
        stopMediaPLayerIfAny();
        // 120 routes to cancellation, 130 to trip start, 140 to trip end, 70 and 71 to driver not
        // found, 80 to on the way, 90 to reached pickup and 41 to arriving. Any other code is
        // ignored.
        switch (status) {

            case 120:
                TripCancelled(tourId);
                break;
            case 130:
                driverTripStarted(tourId);
                break;
            case 140:
                TripEnd(tourId);
                break;
            case 70:
            case 71:
                driverNotFound();
                break;
            case 80:
                driverOnTheWay(tourId);
                break;
            case 90:
                driverReachedToPicup(tourId);
                break;

            case 41:
                driverArrivingToPicup(tourId);
                break;
            default:
                break;
        }

    }

    /**
     * Clears the stored socket model and resets the trip status to 0 before any UI change, so
     * later broadcasts fall back to their own tour id.
     */
    void TripCancelled(String tourId) {
        sharedPreferenceManager.setPassengerSocketModel((PassengerSocketModel) null);
        sharedPreferenceManager.setTripStatus(0);
        // On the home screen the track-driver fragment is popped and the My Bookings question
        // follows; elsewhere the event is routed with code 120.
        if (!(this instanceof PassengerHomeActivity)) {
            openPassengerActivityForTripEndEventHandling(tourId, 120);
        } else {
            ((PassengerHomeActivity) this).popTrackDriverFragment();
            showCancelTripByDriverDialog();
        }
    }

    /**
     * On the home screen it refreshes track-driver if visible and shows the accepted dialog;
     * elsewhere it routes with code 41.
     */
    void driverArrivingToPicup(String tourId) {
        if (!(this instanceof PassengerHomeActivity)) {
            openPassengerActivityForTripEndEventHandling(tourId, 41);
        } else {
            tripAcceptedByDriverDialogWithAction();
        }
    }

    /**
     * Dialogs are closed first so the end-of-trip handling is not hidden behind an older message.
     */
    void TripEnd(String tourId) {
        if (activity != null && !activity.isFinishing()) {
            DialogManager.dismissAllDialogs(activity);
        }
        if (!(this instanceof PassengerHomeActivity)) {
            openPassengerActivityForTripEndEventHandling(tourId, 140);
        } else {
            PassengerHomeActivity passengerHomeActivity = (PassengerHomeActivity) this;
            // On the home screen the receipt opens only while track-driver is visible; otherwise
            // the event has no effect there.
            if (passengerHomeActivity.isTrackDriverVisible()) {
                passengerHomeActivity.openPaymentReceipt(tourId);
                com.b.common.log.Logger.error("INFINALCALLBASEACTIVTY");
            }
        }
    }

    /**
     * On the home screen there are three outcomes: track-driver visible shows a dialog whose OK
     * re-shows it; book-a-car visible switches to track-driver silently; anything else shows an
     * OK-only dialog.
     */
    void driverOnTheWay(String tourId) {
        if (!(this instanceof PassengerHomeActivity)) {
            openPassengerActivityForTripEndEventHandling(tourId, 80);
        } else {
            if (isVisibleFragmentIsTrackDriverFragment()) {
                driverOnTheWayDialogWithAction();

            } else {
                if (isBookACarVisible()) {
                    PassengerHomeActivity passengerHomeActivity = (PassengerHomeActivity) this;
                    if (passengerHomeActivity.isBookACarVisible2()) {
                        passengerHomeActivity.showTrackDriver();

                    }

                } else {
                    driverOnTheWayDialogWithoutAction();
                }

            }
        }
    }

    /**
     * Mirrors driverOnTheWay, except that with track-driver visible the map is refreshed and
     * tracking stopped before the arrived dialog appears.
     */
    public void driverReachedToPicup(String tourId) {
        if (!(this instanceof PassengerHomeActivity)) {
            openPassengerActivityForTripEndEventHandling(tourId, 90);
        } else {
            if (isVisibleFragmentIsTrackDriverFragment()) {
                PassengerHomeActivity passengerHomeActivity = (PassengerHomeActivity) this;
                passengerHomeActivity.refreshTrackDriver();
                passengerHomeActivity.stopTrackDriver();
                driverArrivedAndWaitingDialogWithAction();
            } else {

                if (isBookACarVisible()) {
                    PassengerHomeActivity passengerHomeActivity = (PassengerHomeActivity) this;
                    if (passengerHomeActivity.isBookACarVisible2()) {
                        passengerHomeActivity.showTrackDriver();

                    }

                } else {
                    driverArrivedAndWaitingDialogWithoutAction();
                }
            }
        }
    }

    /**
     * On the home screen, with book-a-car visible, it switches to track-driver without a dialog;
     * otherwise showDriverStartedTripDialog decides between a notice and a question.
     */
    void driverTripStarted(String tourId) {
        if (!(this instanceof PassengerHomeActivity)) {
            openPassengerActivityForTripEndEventHandling(tourId, 130);
        } else {
            if (isBookACarVisible()) {
                PassengerHomeActivity passengerHomeActivity = (PassengerHomeActivity) this;
                if (passengerHomeActivity.isBookACarVisible2()) {
                    passengerHomeActivity.showTrackDriver();
                }

            } else {
                showDriverStartedTripDialog();
            }
        }
    }

    /**
     * Codes 70 and 71 both end here and are forwarded as 70 with an empty tour id.
     */
    void driverNotFound() {
        openPassengerActivityForTripEndEventHandling("", 70);
    }

    /**
     * Only the passenger and driver home screens refresh their notification status; other screens
     * ignore the event.
     */
    void getNotificaitonReceiveStatus() {
        if (this instanceof PassengerHomeActivity) {
            ((PassengerHomeActivity) this).updateNotificationReceiveStatus();
        } else if (this instanceof DriverHomeActivity) {
            ((DriverHomeActivity) this).updateNotificationReceiveStatus();
        }
    }

    /**
     * The cast has no instanceof check, so this must be called only from the PassengerHomeActivity
     * branches, as driverOnTheWay and driverReachedToPicup do.
     */
    private boolean isVisibleFragmentIsTrackDriverFragment() {
        PassengerHomeActivity passengerHomeActivity = (PassengerHomeActivity) this;
        if (passengerHomeActivity == null) {
            return false;
        }
        return passengerHomeActivity.isTrackDriverVisible();
    }

    /**
     * Returns false on any screen other than the passenger home screen, so callers need no prior
     * check.
     */
    private boolean isBookACarVisible() {
        return this instanceof PassengerHomeActivity && ((PassengerHomeActivity) this).isBookACarVisible2();
    }

    /**
     * Re-shows track-driver only when it is already visible, the opposite condition to the OK
     * handler's.
     */
    private void refresshTrackDriverScreen() {
        if (this instanceof PassengerHomeActivity) {
            PassengerHomeActivity passengerHomeActivity = (PassengerHomeActivity) this;
            if (passengerHomeActivity != null && passengerHomeActivity.isTrackDriverVisible()) {
                passengerHomeActivity.showTrackDriver();
            }
        }
    }

    /**
     * Asks whether to open My Bookings after a driver cancellation; the two handlers are the
     * cancel listeners declared above.
     */
    private void showCancelTripByDriverDialog() {
        DialogManager.showMessageDialog(this, this.getString(R.string.alert_title),
                this.getString(R.string.msg_trip_cancel_by_driver),
                this.getString(R.string.btn_yes),
                this.getString(R.string.btn_no),
                tripCancelByDriverDialogYesClickListener, tripCancelByDriverDialogNoClickListener);
    }

    /**
     * The OK button carries okClickListenerToRefreshTrackDriverScreen; the WithoutAction variant
     * below shows the same text with a plain OK.
     */
    private void driverArrivedAndWaitingDialogWithAction() {
        DialogManager.showMiCabDialogWithAllFields(this, this.getString(R.string.alert_title),
                this.getString(R.string.msg_driver_arived_and_waiting),
                this.getString(R.string.ok), okClickListenerToRefreshTrackDriverScreen);
    }

    private void driverArrivedAndWaitingDialogWithoutAction() {
        DialogManager.showMiCabDialogWithTitle(this, this.getString(R.string.alert_title),
                this.getString(R.string.msg_driver_arived_and_waiting),
                this.getString(R.string.ok));
    }

    private void driverOnTheWayDialogWithoutAction() {
        DialogManager.showMiCabDialogWithTitle(this, this.getString(R.string.alert_title),
                this.getString(R.string.msg_driver_is_on_the_way),
                this.getString(R.string.ok));
    }

    private void driverOnTheWayDialogWithAction() {
        DialogManager.showMiCabDialogWithAllFields(this, this.getString(R.string.alert_title),
                this.getString(R.string.msg_driver_is_on_the_way),
                this.getString(R.string.ok), okClickListenerToRefreshTrackDriverScreen);
    }

    /**
     * With track-driver visible it refreshes the view and shows an OK-only notice; in every other
     * case it asks whether to view the map.
     */
    private void showDriverStartedTripDialog() {
        if (this instanceof PassengerHomeActivity) {
            PassengerHomeActivity passengerHomeActivity = (PassengerHomeActivity) this;
            if (passengerHomeActivity != null && passengerHomeActivity.isTrackDriverVisible()) {
                refresshTrackDriverScreen();
                DialogManager.showMiCabDialogWithTitle(this, this.getString(R.string.alert_title),
                        this.getString(R.string.msg_trip_started),
                        this.getString(R.string.ok));
                return;
            }
        }
        DialogManager.showMessageDialog(this, this.getString(R.string.alert_title),
                this.getString(R.string.msg_trip_started_do_you_want_to_view_map),
                this.getString(R.string.btn_yes),
                this.getString(R.string.btn_no),
                startTripDialogYesClickListener, startTripDialogNoClickListener);
    }

    /**
     * Screens that are not DriverSearchActivity show dialogs in place; DriverSearchActivity hands
     * the event to a relaunched home screen.
     */
    private boolean isVisibleActivityIsDriverSearchActivity() {
        return this instanceof DriverSearchActivity;
    }

    /**
     * Refreshes track-driver if it is visible, then shows the accepted dialog whose OK leads to
     * track-driver.
     */
    private void tripAcceptedByDriverDialogWithAction() {
        refresshTrackDriverScreen();
        DialogManager.showMiCabDialogWithAllFields(this, this.getString(R.string.alert_title),
                this.getString(R.string.msg_driver_trip_accepted),
                this.getString(R.string.ok), okClickListenerToRefreshTrackDriverScreen);
    }

    /**
     * Used when the running screen is not PassengerHomeActivity. It records the code and tour id
     * for openNewActivityAndClearAll, then either shows the matching dialog in place or relaunches
     * the home screen.
     */
    private void openPassengerActivityForTripEndEventHandling(String tourId, int typeOfEvent) {
        this.typeOfEvent = typeOfEvent;
        this.tourId = tourId;
        switch (typeOfEvent) {
            case 120:

                if (!isVisibleActivityIsDriverSearchActivity()) {
                    showCancelTripByDriverDialog();
                    break;
                }
                openNewActivityAndClearAll();
                break;
            case 130:
                if (!isVisibleActivityIsDriverSearchActivity()) {
                    showDriverStartedTripDialog();
                    break;
                }
                openNewActivityAndClearAll();
                break;
            // Trip end and driver-not-found relaunch the home screen from any screen, never
            // showing a dialog in place.
            case 140:
                openNewActivityAndClearAll();
                break;
            case 70:
            case 71:
                openNewActivityAndClearAll();
                break;
            case 80:
                if (!isVisibleActivityIsDriverSearchActivity()) {
                    driverOnTheWayDialogWithoutAction();
                    break;
                }
                openNewActivityAndClearAll();
                break;
            case 41:
                if (!isVisibleActivityIsDriverSearchActivity()) {
                    tripAcceptedByDriverDialogWithAction();
                } else {
                    openNewActivityAndClearAll();
                }
                break;
            case 90:
                if (!isVisibleActivityIsDriverSearchActivity()) {
                    driverArrivedAndWaitingDialogWithoutAction();
                } else {
                    openNewActivityAndClearAll();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts PassengerHomeActivity with the stored code, tour id and CLEAR_PICK_DROP as extras. No
     * intent flags are set, so the current screen stays on the back stack.
     */
    private void openNewActivityAndClearAll() {
        Intent intent = new Intent();
        intent.putExtra("ONGOING_TRIP_STATUS_CHANGE", typeOfEvent);
        intent.putExtra("MiCabGeneralId", tourId);
        intent.putExtra("CLEAR_PICK_DROP", true);
        intent.setClass(this, PassengerHomeActivity.class);
        startActivity(intent);
    }

    /**
     * Starts DriverHomeActivity with no extras.
     */
    private void openNewDriverHomeActivityForNewJob() {
        Intent intent = new Intent(this, DriverHomeActivity.class);
        startActivity(intent);
    }

    /**
     * Callers in this class pass isRideShare false.
     */
    private void openDriverHomeActivityForNewJob(String tourId, boolean isRideShare) {
        Intent intent = new Intent();
        intent.putExtra("NewJobNotification", 2);
        intent.putExtra("TourId", tourId);
        intent.putExtra("RIDE_SHARE", isRideShare);
        intent.setClass(this, DriverHomeActivity.class);
        startActivity(intent);
    }

    /**
     * Closes dialogs, then either refreshes the driver home screen or opens it with the new tour's
     * id.
     */
    void subScribeNewJobRequest(String tourId) {
        if (activity != null && !activity.isFinishing()) {
            DialogManager.dismissAllDialogs(activity);
        }
        if (!(this instanceof DriverHomeActivity)) {
            openDriverHomeActivityForNewJob(tourId, false);
        } else {
            ((DriverHomeActivity) this).showOrRefreshHome();
        }
    }

    /**
     * IS_DRIVER_HOME_ACTIVITY is true only on the driver home screen with its home or ride-share
     * fragment visible, and false from any other screen.
     */
    void subScribeRideShareNewJobRequest() {
        if (activity != null && !activity.isFinishing()) {
            DialogManager.dismissAllDialogs(activity);
        }
        if (this instanceof DriverHomeActivity) {
            DriverHomeActivity driverHomeActivity = (DriverHomeActivity) this;
            Intent intent = new Intent(this, RideShareDialogActivity.class);

            intent.putExtra("IS_DRIVER_HOME_ACTIVITY", (driverHomeActivity.isHomeVisible() || driverHomeActivity.isRideShareVisible()) ? true :
                    false);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, RideShareDialogActivity.class);

            intent.putExtra("IS_DRIVER_HOME_ACTIVITY", false);
            startActivity(intent);
        }


    }

    /**
     * Shows the passenger-cancelled message; OK leads back to driver home through
     * afterTripCancelledByPassengerConfirmatation.
     */
    void subscribeJobCancelled() {
        DialogManager.showMiCabDialogWithListener(
                this,
                getString(R.string.trip_cancelled_by_passenger),
                new ActionListener() {
                    @Override
                    public void afterActionCompleted() {
                        afterTripCancelledByPassengerConfirmatation();
                    }
                });
    }

    /**
     * Starts DriverHomeActivity off the driver home screen; on it, only the current fragment is
     * refreshed.
     */
    private void afterTripCancelledByPassengerConfirmatation() {
        if (!(this instanceof DriverHomeActivity)) {
            Intent intent = new Intent();
            intent.setClass(this, DriverHomeActivity.class);
            startActivity(intent);
        } else {
            ((DriverHomeActivity) this).refreshCurrentFragment();
        }
    }

    /**
     * Same split as subScribeNewJobRequest but with no tour id and no dialog dismissal, which the
     * bid branch has already done.
     */
    private void subscribeBookingCancel() {
        if (!(activity instanceof DriverHomeActivity)) {
            openNewDriverHomeActivityForNewJob();
        } else {
            ((DriverHomeActivity) activity).showOrRefreshHome();
        }
    }

    /**
     * Outside driver home this only starts DriverHomeActivity without extras, and
     * showRideShareOrRefresh is not called in that case.
     */
    private void showRideShareOnDriverHome() {
        if (!(activity instanceof DriverHomeActivity)) {
            openNewDriverHomeActivityForNewJob();
            return;
        }
        ((DriverHomeActivity) activity).showRideShareOrRefresh();
    }

    /**
     * Status 10 is handled as a new job and 120 as a passenger cancellation; all other statuses
     * are ignored.
     */
    private void subscribeForDriver(String tourIdReceived, int status) {

        switch (status) {

            case 10:
                subScribeNewJobRequest(tourIdReceived);
                break;
            case 120:
                subscribeJobCancelled();
                break;
            default:
                break;
        }
    }

    /**
     * Status 10 fetches the active ride-share bookings to choose the screen, 120 reuses the
     * cancellation dialog, and anything else is ignored.
     */
    private void subscribeForRideShare (int status) {

        switch (status) {

            case 10:
                // Offline, a new ride-share job is dropped without a retry.
                if (!NetworkChecker.getInstance().isNetworkAvailable(activity)) {
                    return;
                }
                ApiErrorSubscriber apiSubscriber = new ApiErrorSubscriber() {
                    public void handleResponse(RideShareActiveTripDetailResponse apiResponse) {
                        if (apiResponse != null) {
                            // Only the first active tour is checked, so the list must be non-empty
                            // when a response arrives.
                            RideShareActiveToursList rideShareActiveToursList = apiResponse.getActiveToursList().get(0);
                            String bookingType =  rideShareActiveToursList.getBookingType();
                            // A non-empty booking type other than APP_BOOKING, compared trimmed
                            // and case-insensitively, goes to the ride-share view. An empty type
                            // or APP_BOOKING opens RideShareDialogActivity, so " app_booking "
                            // opens the dialog.
                            if (!TextUtils.isEmpty(bookingType) &&
                                    !bookingType.trim().equalsIgnoreCase("APP_BOOKING")) {
                                showRideShareOnDriverHome();
                                return;
                            }
                            subScribeRideShareNewJobRequest();
                        }
                    }

                    @Override
                    public void onError(ErrorModel errorModel) {
                        com.b.common.log.Logger.error(errorModel.getMessage() + "");

                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleResponse((RideShareActiveTripDetailResponse) response);
                    }
                };

                // The request runs on the io scheduler with main-thread callbacks and is kept for
                // cancellation in onDestroy.
                if (compositeSubscription != null && driverApiServices != null && sharedPreferenceManager != null) {
                    compositeSubscription.add(
                            driverApiServices.getRideShareActiveBookings(sharedPreferenceManager.getSessionId())
                                    .subscribeOn(rx.schedulers.Schedulers.io())
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(apiSubscriber));
                }


                break;
            case 120:
                subscribeJobCancelled();
                break;
            default:
                break;
        }
    }

    /**
     * Unsubscribing cancels pending requests so their callbacks do not reach a destroyed screen;
     * in RxJava 1 anything added to the composite afterwards is unsubscribed at once.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }
}
