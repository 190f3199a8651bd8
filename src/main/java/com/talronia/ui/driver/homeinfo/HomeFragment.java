/*
 * Runs the driver's home screen: a Google map with the driver's pin and the active tour's route,
 * plus a job panel whose action buttons change with the tour's stage. The injected presenter
 * decides the stage and calls back through the HomeContract.View2 methods; each rebinds the tour
 * details, swaps the panels and shows one button set, while button clicks go back to the
 * presenter, some after a yes/no dialog. The lifecycle sets the order: onCreate attaches the
 * presenter, onCreateView binds the views, onResume clears the map and requests it again, and
 * onMapReady registers the camera listeners and redraws the route. The isCameraLocked and
 * shouldAnimateCamera flags are shared by the camera listeners, moveCamera and showProgress. A
 * countdown timer drives the job-expiry donut, and a background location service is started and
 * stopped around a trip.
 */
package com.talronia.ui.driver.homeinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.talronia.application.ApplicationController;
import com.talronia.customview.DonutProgress;
import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.ImageLoader;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.SessionManager;
import com.talronia.helpers.UiUtils;
import com.talronia.helpers.VehicleIcons;
import com.talronia.models.GpsModel;
import com.talronia.networkutil.model.DriverLocationUpdateModel;
import com.talronia.networkutil.model.responsemodels.ActiveToursList;
import com.talronia.passenger.R;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.driver.cancelbooking.CancelBookingActivity;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.home.DriverHomeActivityView;
import com.talronia.ui.driver.home.DriverLocationUpdateApiService;

import javax.inject.Inject;

/**
 * Implements the map callbacks itself so that onMapReady can register this instance as the load,
 * camera-move and camera-idle listener.
 */
public class HomeFragment extends dagger.android.support.DaggerFragment implements GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMapLoadedCallback, OnMapReadyCallback, HomeContract.View2 {


    /**
     * Set in onAttach and cleared in onDetach. Most view methods call it without a null check, so
     * they must only run while the fragment is attached.
     */
    DriverHomeActivityView callbacks;
    @Inject
    HomeContract.Presenter presenter;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    @BindView(R.id.btn_acknowledge)
    Button btnAcknowledge;
    @BindView(R.id.btn_arrived)
    Button btnArrived;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_end_trip)
    Button btnEndTrip;
    @BindView(R.id.btn_on_the_way)
    Button btnOntheWay;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.btn_start)
    Button btnStart;
    /**
     * Only ever used to stop the alert beep: from releaseJobHelper, finishActivity and the reject
     * click.
     */
    @Inject
    BeepPlayer jobHelper;
    @BindView(R.id.constraint_layout_minutes_away)
    ConstraintLayout constraintLayoutMinutesAway;
    @BindView(R.id.include_current_job_details)
    ViewGroup currentJobDetailContainer;
    /**
     * Receives the map and a padding of 20% of the screen width in onMapReady. Routes are drawn by
     * updateTourOnMap, and the route is cleared in onResume and in showAcceptButton.
     */
    @Inject
    RouteDrawer mapHelper;
    @BindView(R.id.ibtn_cancel_driver_duty)
    ImageButton driverDutyCancelButton;
    @BindView(R.id.rb_driver)
    RatingBar driverRatingBar;
    /**
     * Records whether the notification-change alert has been acknowledged, so
     * showNotificationChannelAlert can skip it on later resumes.
     */
    @Inject
    AppInitializer notificationPrefs;
    @Inject
    public SessionManager driverSession;

    /**
     * Holds the stored track points for a tour. sendDriverLocationUpdate clears and seeds it,
     * showCancelDialog clears it, and startLocationServiceIfNeeded checks it with hasTour.
     */
    @Inject
    public TourGpsDao gpsTracker;
    /**
     * Set to true by any camera motion and cleared on idle and in onCreateView. While it is true,
     * moveCamera and showProgress leave the camera alone and showTripStatus keeps the map
     * contents.
     */
    boolean isCameraLocked;
    /**
     * Set to true in onCreateView and cleared on the first camera idle. The first recentre after
     * the view is created therefore animates, and later recentres jump.
     */
    boolean shouldAnimateCamera;
    @BindView(R.id.ibtn_arrow)
    ImageButton iBtnArrow;
    @BindView(R.id.ibtn_current_job_navigation)
    ImageButton ibtnCurrentJobNavigation;
    @BindView(R.id.img_current_job_detail_profile)
    ImageView imgProfile;
    /**
     * Only one reference is held; startCountdownTimer cancels the previous timer before it
     * replaces it, so two timers never tick into the same donut.
     */
    private CountDownTimer jobCountdownTimer;
    @BindView(R.id.llt_buttons_container)
    LinearLayout lltCurrenJobBottomButtonsContainer;
    @BindView(R.id.llt_driver_bottom_view)
    LinearLayout lltDriverBottomView;
    private GoogleMap googleMap;
    /**
     * The single driver pin. It is removed before being replaced in moveCamera and
     * showAcceptButton, and it is nulled when showTripStatus clears the whole map.
     */
    private Marker currentMarker;
    /**
     * Written only by setLoadingVisible and returned only by isMapReady.
     */
    private boolean isOnDuty;
    @BindString(R.string.off_duty_text)
    String offDutyText;
    @BindString(R.string.on_duty_text)
    String onDutyText;
    private SupportMapFragment mapFragment;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.donut_progress)
    DonutProgress progressBarCircle;
    private View rootView;
    @BindView(R.id.rating_bar)
    RatingBar rbPassengerRatings;
    @BindString(R.string.current_job_title)
    String title;
    @BindView(R.id.txt_driver_duty)
    TextView txtDriverDuty;
    @BindView(R.id.txt_driver_name)
    TextView txtDriverName;
    @BindView(R.id.txt_drop_address)
    TextView txtDropAddress;
    @BindView(R.id.txt_estimated_charge)
    TextView txtEstimatedCharge;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_no_rating)
    TextView txtNoRating;
    @BindView(R.id.txt_pick_up_address)
    TextView txtPickUpAddress;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_rating)
    TextView txtRating;
    @BindView(R.id.txt_trip_id)
    TextView txtTripId;
    @BindView(R.id.txt_vehicle_type)
    TextView txtVehicleType;
    private int defaultCountdown = 12;
    /**
     * Because the instance is retained, this survives view re-creation, so the duty label is set
     * from the presenter only on the first onCreateView.
     */
    private boolean isFirstLoad = true;
    /**
     * Must be set before the view is created: onCreateView reads it to decide whether to cancel
     * all of the app's notifications.
     */
    private boolean fromNotification;

    /**
     * Registered in onResume for the network-available action. On receipt it unregisters itself
     * and reruns onResume, which registers it again, so each broadcast triggers exactly one
     * refresh cycle and the receiver is never registered twice.
     */
    private BroadcastReceiver locationReceiver =  new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            onResume();
        }
    };
    /**
     * Runs only when the user confirms the dialog from onArrivedClicked.
     */
    private MiCabDialog.ActionListener arrivedDialogListener =  new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {

            presenter.onArrivedConfirmed();
        }
    };
    /**
     * Runs only when the user confirms the end-trip dialog from hideLoading.
     */
    private MiCabDialog.ActionListener endTripListener =  new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {

            presenter.onEndTripConfirmed();
        }
    };
    /**
     * Runs only when the user confirms the start-trip dialog from showJobDrop.
     */
    private MiCabDialog.ActionListener startTripListener =  new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {

            presenter.onStartTripConfirmed();
        }
    };

    @Inject
    public HomeFragment() {
    }

    /**
     * Clears every notification this app has posted. It needs an attached activity for the system
     * service lookup.
     */
    private void cancelNotifications() {
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Notification channels exist only from Android O onward, so older versions return at once.
     * The shown flag is written only from the dialog's action callback, so the alert returns on
     * each resume until the user confirms it.
     */
    private void showNotificationChannelAlert() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        if (notificationPrefs.shouldShowNotificationChangeAlert()) {

            DialogManager.showMessageDialog(getContext(), getActivity().getString(R.string.alert_title),
                    getActivity().getString(R.string.notification_change_msg), getActivity().getString(R.string.ok),
                    new MiCabDialog.ActionListener() {

                        @Override
                        public void afterActionCompleted() {
                            notificationPrefs.setNotificationChangeAlertShown();
                        }
                    });
        }
    }

    /**
     * The cast requires the host to be a DriverHomeActivity; onAttach only checks for
     * DriverHomeActivityView, so any other implementer would throw ClassCastException here.
     */
    private void refreshHostActivity() {
        ((DriverHomeActivity) getActivity()).refreshDriverState();
    }

    /**
     * Accept and reject are shown together with the countdown donut, which startCountdownTimer
     * then drains.
     */
    private void showAcceptRejectButtons() {
        hideAllActionButtons();

        btnReject.setVisibility(View.VISIBLE);
        btnAccept.setVisibility(View.VISIBLE);
        progressBarCircle.setVisibility(View.VISIBLE);
    }

    /**
     * A Runnable posted to the UI thread for one tour status. It draws a route to the pickup point
     * only, because the second point is null.
     */
    private class MarkerTask implements Runnable {

        ActiveToursList tour;

        public MarkerTask(ActiveToursList tour) {
            this.tour = tour;
        }

        @Override
        public void run() {
            mapHelper.drawRoute(new LatLng(tour.getSourceLatitude(), tour.getSourceLongtitue()), null);
        }
    }


    /**
     * Reads the active tour from the presenter and does nothing unless it has both endpoints.
     * Statuses 40, 41 and 80 draw only the pickup point, and 90 and 130 draw source to
     * destination. For example, status 90 gives a two-point route, while status 10 matches no
     * check and leaves the map unchanged.
     */
    private void updateTourOnMap() {
        ActiveToursList tour = presenter.getActiveTour();
        if (tour == null || !tour.haveSourceAndDestionation()) {
            return;
        }

        if (mapHelper != null && (tour.getTourStatus() == 41 || tour.getTourStatus() == 40)) {
            mapHelper.drawRoute(new LatLng(tour.getSourceLatitude(), tour.getSourceLongtitue()), null);
        }

        if (mapHelper != null && (tour.getTourStatus() == 41 || tour.getTourStatus() == 40)) {
            mapHelper.drawRoute(new LatLng(tour.getSourceLatitude(), tour.getSourceLongtitue()), null);
        }

        // Unlike the other branches this one goes through runOnUiThread, so it needs an attached
        // activity.
        if (tour.getTourStatus() == 80) {
            getActivity().runOnUiThread(new MarkerTask(tour));

        }

        if (mapHelper != null&& tour.getTourStatus() == 90) {
            mapHelper.drawRoute(new LatLng(tour.getSourceLatitude(), tour.getSourceLongtitue()), new LatLng(tour.getDestinationLatitude(), tour.getDestinationLongitude()));

        }

        if (mapHelper != null&& tour.getTourStatus() == 130) {
            mapHelper.drawRoute(new LatLng(tour.getSourceLatitude(), tour.getSourceLongtitue()), new LatLng(tour.getDestinationLatitude(), tour.getDestinationLongitude()));
        }
    }

    private void showOnTheWayButtons() {

        hideAllActionButtons();

        btnCall.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        btnOntheWay.setVisibility(View.VISIBLE);
    }

    private void showArrivedButtons() {

        hideAllActionButtons();

        btnCall.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        btnArrived.setVisibility(View.VISIBLE);
    }

    /**
     * Every show…Buttons method calls this first, so exactly one button set is visible at a time.
     * The countdown donut is not touched here.
     */
    private void hideAllActionButtons() {

        btnCall.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        btnOntheWay.setVisibility(View.GONE);
        btnArrived.setVisibility(View.GONE);
        btnAccept.setVisibility(View.GONE);
        btnReject.setVisibility(View.GONE);
        btnStart.setVisibility(View.GONE);
        btnEndTrip.setVisibility(View.GONE);
        btnAcknowledge.setVisibility(View.GONE);
    }

    private void showStartTripButtons() {

        hideAllActionButtons();

        btnCancel.setVisibility(View.VISIBLE);
        btnCall.setVisibility(View.VISIBLE);
        btnStart.setVisibility(View.VISIBLE);
    }

    private void showEndTripButton() {

        hideAllActionButtons();
        btnEndTrip.setVisibility(View.VISIBLE);
    }


    /**
     * Used only for status 40 in showActiveTours. The minutes view and the arrow are never visible
     * together.
     */
    private void showMinutesAwayView() {
        constraintLayoutMinutesAway.setVisibility(View.VISIBLE);
        iBtnArrow.setVisibility(View.GONE);
    }

    /**
     * Used by the later stages. The arrow's click goes to the presenter, and showDutyButton
     * toggles the detail panel.
     */
    private void showArrowHideMinutes() {
        constraintLayoutMinutesAway.setVisibility(View.GONE);
        iBtnArrow.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the minutes view and the arrow, which is the idle state set by showAcceptButton.
     */
    private void hideMinutesAwayView() {

        constraintLayoutMinutesAway.setVisibility(View.GONE);
        iBtnArrow.setVisibility(View.GONE);
    }

    /**
     * The job panel and the driver's bottom view are meant to alternate: callers pair this with
     * hideDriverBottomView, and showAcceptButton does the reverse.
     */
    private void showJobDetails() {

        lltCurrenJobBottomButtonsContainer.setVisibility(View.VISIBLE);
        currentJobDetailContainer.setVisibility(View.VISIBLE);
    }

    private void hideJobDetails() {

        lltCurrenJobBottomButtonsContainer.setVisibility(View.GONE);
        currentJobDetailContainer.setVisibility(View.GONE);
    }

    private void hideDriverBottomView() {
        lltDriverBottomView.setVisibility(View.GONE);
    }


    private void showDriverBottomView() {
        lltDriverBottomView.setVisibility(View.VISIBLE);
    }


    /**
     * Called from showOnDuty and showOffDuty; hideCurrentJob undoes it when a tour is shown.
     */
    private void showDriverDutyStatus() {
        txtDriverDuty.setVisibility(View.VISIBLE);
        driverDutyCancelButton.setVisibility(View.VISIBLE);
    }

    private void showAcknowledgeButton() {

        hideAllActionButtons();
        btnAcknowledge.setVisibility(View.VISIBLE);
    }

    private void releaseJobHelper() {
        if (jobHelper != null) {
            jobHelper.stopBeep();
        }
    }

    /**
     * Does nothing unless the driver's session setting enables it. onDestroyView clears the flag
     * again through allowScreenOff.
     */
    private void keepScreenOn() {
        if (!driverSession.isKeepScreenOnEnabled()) {
            return;
        }

        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void allowScreenOff() {
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * From Android O, background service starts are restricted, so the service is started as a
     * foreground service there.
     */
    private void startLocationService() {
        Intent locationService = new Intent(getActivity(), DriverLocationUpdateApiService.class);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            getActivity().startService(locationService);
        } else {

            getActivity().startForegroundService(locationService);
        }
    }

    /**
     * Cancels a single notification by id. This class uses it with id 1452 after accept, reject
     * and refreshView.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }

    /**
     * hideAllActionButtons already hides accept and reject, so afterwards no action button is
     * visible and the donut is hidden too.
     */
    private void hideAcceptRejectButtons() {
        hideAllActionButtons();

        btnReject.setVisibility(View.GONE);
        btnAccept.setVisibility(View.GONE);

        progressBarCircle.setVisibility(View.GONE);
    }

    /**
     * A null tour is ignored. Any earlier timer is cancelled and the beep is stopped first. The
     * timer then runs for the tour's remaining expiry time in milliseconds and ticks once per
     * second.
     */
    private void startCountdownTimer(final ActiveToursList tour) {

        if (tour == null) {
            return;
        }

        cancelCountdownTimer();

        releaseJobHelper();

        jobCountdownTimer = new CountDownTimer(tour.getRemainingJobExpireTime(), 1000) {

            @Override
            public void onFinish() {

                // On expiry the presenter is told first, then the beep is stopped.
                presenter.onJobExpired();
                finishActivity();
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {

                // The cast binds to millisUntilFinished before the division, and integer division
                // truncates: a tick with 11980 ms left shows 11.
                int currentProgress = (int) millisUntilFinished / 1000;
                progressBarCircle.setProgress(currentProgress);
                progressBarCircle.setText(String.format("%d", currentProgress));
            }
        };

        jobCountdownTimer.start();
    }
    /**
     * Sets the donut's maximum and current value to the same remaining seconds, so it starts full.
     * For example, 12000 ms gives max 12, progress 12 and text "12". The timer's ticks only lower
     * the progress after that.
     */
    @SuppressLint("DefaultLocale")
    private void updateCountdownProgress(final ActiveToursList tour) {

        if (tour == null)
            return;

        progressBarCircle.setMax((int) (tour.getRemainingJobExpireTime() / 1000));

        int progress = (int) (tour.getRemainingJobExpireTime() / 1000);

        progressBarCircle.setProgress(progress);
        progressBarCircle.setText(String.format("%d", progress));
    }

    /**
     * Expects a non-null tour; callers such as showCurrentJob pass it unchecked. The navigation
     * button is hidden for statuses 10 and 40.
     */
    private void bindTourDetails(ActiveToursList tour) {

        if (tour.getTourStatus() == 10 || tour.getTourStatus() == 40) {
            ibtnCurrentJobNavigation.setVisibility(View.GONE);
        } else {
            ibtnCurrentJobNavigation.setVisibility(View.VISIBLE);
        }

        txtName.setText(tour.getPFirstName() + " " + tour.getPLastName());
        txtTripId.setText(getActivity().getString(R.string.trip_id) + " " + tour.getTripId());

        // A grand total of exactly 0 hides the price and its label instead of showing a zero.
        if (tour.getGrandTotal() != 0d) {
            txtPrice.setText("" + tour.getGrandTotalString());
            txtPrice.setVisibility(View.VISIBLE);
            txtEstimatedCharge.setVisibility(View.VISIBLE);
        } else {
            txtPrice.setVisibility(View.GONE);
            txtEstimatedCharge.setVisibility(View.GONE);
        }

        txtPickUpAddress.setText(tour.getPickupLocationName());
        txtDropAddress.setText(tour.getDropLocationName());

        // INVISIBLE, not GONE, keeps the rating bar's space in the layout while the no-rating text
        // is shown.
        if (tour.getPassengerAverageRating() > 0d) {

            rbPassengerRatings.setVisibility(View.VISIBLE);
            rbPassengerRatings.setRating((float) tour.getPassengerAverageRating());
            txtNoRating.setVisibility(View.GONE);
        } else {
            rbPassengerRatings.setRating(0);
            txtNoRating.setVisibility(View.VISIBLE);
            rbPassengerRatings.setVisibility(View.INVISIBLE);
        }

        // The URL is the base-URL string resource followed by the tour's relative image path. The
        // spinner stays visible until Glide reports success or failure.
        if (tour.getPProfileImage() != null && !tour.getPProfileImage().isEmpty()) {

            progressBar.setVisibility(View.VISIBLE);

            final String profileImageUrl = getString(R.string.file_base_url) + tour.getPProfileImage();

            ImageLoader.getInstance().load(getContext(), imgProfile, profileImageUrl, R.drawable.img_signup_default_profile, new com.bumptech.glide.request.RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target,
                                            boolean isFirstResource) {
                    // The callback arrives asynchronously, so the bound field is rechecked before
                    // use.
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide still apply the error drawable or the loaded
                    // image to the target itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                    return false;
                }


            });
        } else {
            imgProfile.setImageResource(R.drawable.img_signup_default_profile);
        }
    }

    /**
     * Returns without effect if the tracker, the session, the tour or its id is missing. Otherwise
     * it drops old track points, seeds one point from the map's current location if there is one,
     * and records the tour id and sub-service type in the session before starting the location
     * service.
     */
    private void sendDriverLocationUpdate(ActiveToursList tour) {

        if (gpsTracker == null || driverSession == null || tour == null || TextUtils.isEmpty(tour.getId())) {
            return;
        }

        gpsTracker.clearTourLocations();

        if (googleMap != null && googleMap.getMyLocation() != null) {

            Location location = googleMap.getMyLocation();
            GpsModel model = new GpsModel(
                    location.getTime(), location.getLatitude(),
                    location.getLongitude(), location.getAccuracy(),
                    location.getSpeed(), 1);

            gpsTracker.insertTourLocation(tour.getId(), model);
        }

        DriverLocationUpdateModel updateModel = new DriverLocationUpdateModel();
        updateModel.setSubServiceType(tour.getSubServiceType());
        updateModel.setId(tour.getId());

        driverSession.setLocationUpdate(updateModel);
        startLocationService();
    }

    /**
     * Expects a non-null tour. The service is restarted only when a stored track exists for this
     * tour and the service is not already running, so it is never started twice.
     */
    private void startLocationServiceIfNeeded(ActiveToursList tour) {

        boolean gpsTrackExists = gpsTracker.hasTour(tour.getId());
        if (gpsTrackExists && !UiUtils.isServiceRunning(getContext(), DriverLocationUpdateApiService.class)) {
            startLocationService();
        }
    }

    /**
     * Assumes onMapReady has already stored the map. The icon id passed here is not used by
     * moveCamera, which always draws the common map pin.
     */
    public void centerOnDriver() {
        if (googleMap.isMyLocationEnabled() && googleMap.getMyLocation() != null) {
            moveCamera(googleMap.getMyLocation(), VehicleIcons.getMapPinResId(null));
        }
    }


    public void refreshLocation() {
        presenter.refresh();
    }

    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    /**
     * Silences the alert before asking the presenter to reset.
     */
    public void resetAndSync() {

        finishActivity();
        presenter.reset();
    }


    /**
     * Clearing shouldAnimateCamera here means that only the first recentre after view creation
     * animates.
     */
    @Override
    public void onCameraIdle() {

        isCameraLocked = false;
        shouldAnimateCamera = false;
    }

    /**
     * Fires for programmatic moves too, including the animations this class starts, so the lock
     * also holds until its own animation settles.
     */
    @Override
    public void onCameraMove() {
        isCameraLocked = true;
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * Opens an external maps app at the given point; it is skipped when the fragment is detached.
     */
    @Override
    public void showDriverLocation(double latitude, double longitude) {

        if (getContext() == null) {
            return;
        }

        UiUtils.openMaps(getContext(), latitude, longitude);
    }

    /**
     * Returns without effect if there is no map or the fragment is not visible. The pin is
     * replaced at zIndex 15, and the camera recentres at zoom 17 only when it is not locked.
     * Example: right after onCreateView the first call animates, the resulting idle clears
     * shouldAnimateCamera, and later calls jump straight to the position.
     */
    @Override
    public void moveCamera(Location location, int groundResourceId) {
        if (googleMap == null || !isVisible()) {
            return;
        }

        LatLng currentPosition = new LatLng(location.getLatitude(), location.getLongitude());

        // Only one driver marker reference is kept; the old one goes through remove() before it is
        // replaced.
        if (currentMarker != null) {
            currentMarker.remove();
        }

        MarkerOptions options = new MarkerOptions()
                .position(currentPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_icon_common))
                .zIndex(15.0F);
        currentMarker = googleMap.addMarker(options);

        if (!isCameraLocked) {
            if (shouldAnimateCamera) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 17));
            } else {

                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(currentPosition, 17);
                googleMap.moveCamera(update);
            }
        }
    }

    /**
     * The title and map resume run even when the tour is null. The tour is then bound with accept
     * and reject buttons. For status 40, a negative remaining time reports expiry at once; a
     * remaining time of 0 is not negative, so a zero-length timer starts and its onFinish reports
     * the expiry.
     */
    @Override
    public void showActiveTours(ActiveToursList activeTours) {
        callbacks.showTitle2(getActivity().getString(R.string.current_job_title));
        callbacks.resumeMap();
        if (activeTours == null) {
            return;
        }
        hideCurrentJob();
        bindTourDetails(activeTours);
        hideDriverBottomView();
        showJobDetails();
        showAcceptRejectButtons();
        if (activeTours.getTourStatus() == 40) {

            showMinutesAwayView();

            if (activeTours.getRemainingJobExpireTime() < 0) {

                presenter.onJobExpired();
            } else {

                showCountdownForTour(activeTours);
            }
        }
        updateTourOnMap();
    }

    /**
     * A short snackbar on the fragment's root view.
     */
    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(getView(), message, Snackbar.LENGTH_SHORT);
    }

    /**
     * Fills the driver summary in the bottom view; the rating is shown both as text and on the
     * bar.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showRating(String name, String vehicleType, float rating) {
        txtDriverName.setText(name);
        txtVehicleType.setText(vehicleType);
        txtRating.setText(Float.toString(rating));
        driverRatingBar.setRating(rating);
    }


    /**
     * Only stores the duty flag that isMapReady returns; no view visibility changes here.
     */
    @Override
    public void setLoadingVisible(boolean onDuty) {
        isOnDuty = onDuty;
    }

    /**
     * On-the-way stage: the route is drawn before the details are bound, and call, cancel and
     * on-the-way buttons are shown.
     */
    @Override
    public void showCurrentJob(ActiveToursList tour) {

        callbacks.showTitle2(getActivity().getString(R.string.current_job_title));
        callbacks.resumeMap();

        updateTourOnMap();
        hideCurrentJob();
        bindTourDetails(tour);
        hideDriverBottomView();
        showJobDetails();
        showArrowHideMinutes();
        showOnTheWayButtons();
    }

    /**
     * Opens the cancel-booking screen for the tour. Request code 1234 comes back through
     * onActivityResult, which calls onBookingCancelled only on RESULT_OK.
     */
    @Override
    public void showErrorMessage(String tourId) {
        Intent cancelBookingIntent = new Intent(getContext(), CancelBookingActivity.class);
        cancelBookingIntent.putExtra("TourId", tourId);
        startActivityForResult(cancelBookingIntent, 1234);
    }

    /**
     * Arrived stage. When a pin exists the camera animates to it; the map must already be set,
     * because the pin was created from it.
     */
    @Override
    public void showTripDetails(ActiveToursList tour) {

        callbacks.showTitle2(getActivity().getString(R.string.current_job_title));
        callbacks.resumeMap();
        hideCurrentJob();

        updateTourOnMap();
        if (currentMarker != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentMarker.getPosition(), 17));
        }

        bindTourDetails(tour);
        hideDriverBottomView();
        showJobDetails();

        showArrowHideMinutes();
        showArrivedButtons();
    }

    /**
     * Unless the camera is moving, the whole map is cleared. The pin reference is nulled so that a
     * later moveCamera does not try to remove a marker that is already gone. The cash-invoice
     * screen then opens for the tour.
     */
    @Override
    public void showTripStatus(String tourId) {

        if (!isCameraLocked) {
            googleMap.clear();
            currentMarker = null;
        }

        Intent i = new Intent(getContext(), DriverCollectCashInvoiceActivity.class);
        i.putExtra("TourId", tourId);

        startActivity(i);
    }

    /**
     * Hides the duty label and its cancel button that showDriverDutyStatus made visible.
     */
    @Override
    public void hideCurrentJob() {
        txtDriverDuty.setVisibility(View.GONE);
        driverDutyCancelButton.setVisibility(View.GONE);
    }

    /**
     * Start-trip stage: cancel, call and start buttons.
     */
    @Override
    public void showNavigationDetails(ActiveToursList tour) {

        callbacks.showTitle2(getActivity().getString(R.string.current_job_title));
        callbacks.resumeMap();
        hideCurrentJob();

        updateTourOnMap();
        bindTourDetails(tour);
        hideDriverBottomView();

        showJobDetails();

        showArrowHideMinutes();

        showStartTripButtons();
    }

    /**
     * Opens the trip receipt. The extra key here is TOUR_ID, while the cancel and invoice screens
     * are given TourId.
     */
    @Override
    public void showPassengerName(String tourId) {

        Intent i = new Intent(getContext(), DriverTripReceiptActivity.class);
        i.putExtra("TOUR_ID", tourId);

        startActivity(i);
    }

    /**
     * Idle state with no job. If the application holds a position that is not both zero, the
     * vehicle pin is placed there; for example, latitude 0 and longitude 12 still places a pin.
     * The title and menu are restored, the route is cleared, and the driver bottom view replaces
     * the job panel.
     */
    @Override
    public void showAcceptButton() {

        if (presenter.getActiveTour() == null) {

            mapHelper.clear();
        }

        if (googleMap != null && (ApplicationController.getLatitude() != 0.0 || ApplicationController.getLongitude() != 0.0)) {
            Location currentPos = new Location("");
            currentPos.setLatitude(ApplicationController.getLatitude());
            currentPos.setLongitude(ApplicationController.getLongitude());
            LatLng currentPosition = new LatLng(currentPos.getLatitude(), currentPos.getLongitude());

            if (currentMarker != null) {
                currentMarker.remove();
            }

            MarkerOptions options = new MarkerOptions()
                    .position(currentPosition)
                    .icon(BitmapDescriptorFactory.fromResource(VehicleIcons.getMapPinResId(null)))
                    .zIndex(17.0F);

            currentMarker = googleMap.addMarker(options);
        }

        if (callbacks != null) {
            callbacks.showTitle2(title);
            callbacks.showDriverMenu();
        }

        mapHelper.clear();
        showDriverBottomView();
        hideJobDetails();
        hideMinutesAwayView();
    }

    /**
     * End-trip stage. The location service is restarted if a track exists for this tour and the
     * service has stopped.
     */
    @Override
    public void showPassengerDetails(ActiveToursList tour) {

        callbacks.showTitle2(getActivity().getString(R.string.current_job_title));
        callbacks.resumeMap();
        hideCurrentJob();
        updateTourOnMap();


        if (currentMarker != null) googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentMarker.getPosition(), 17));
        bindTourDetails(tour);
        hideDriverBottomView();

        showJobDetails();

        showArrowHideMinutes();

        showEndTripButton();
        startLocationServiceIfNeeded(tour);
    }

    /**
     * Dials the passed string through the phone app.
     */
    @Override
    public void showTripId(String tripId) {
        AppUtils.dialPhone(getActivity(), tripId);
    }


    /**
     * Shows a blocking loading indicator; showOnDutyState dismisses it.
     */
    @Override
    public void hideAcceptButtons() {
        UiUtils.showLoading(getActivity());
    }


    /**
     * Seeds the track and starts the location service for the tour.
     */
    @Override
    public void showJobSummary(ActiveToursList activeTour) {
        sendDriverLocationUpdate(activeTour);
    }

    @Override
    public void showPrice(String message) {
        AppUtils.showSnackbar(getView(), message, 1);
    }


    @Override
    public void showOnDutyState() {

        UiUtils.dismissProgress();
    }

    /**
     * Only resumes the host's map; the tour argument is not used.
     */
    @Override
    public void showJobPickup(ActiveToursList activeTour) {
        ((DriverHomeActivity) getActivity()).resumeMap();
    }

    /**
     * Start-trip confirmation; yes leads to presenter.onStartTripConfirmed through
     * startTripListener.
     */
    @Override
    public void showJobDrop() {

        MiCabDialog dialog = new MiCabDialog(getContext(), getString(R.string.label_start_trip),
                getString(R.string.msg_sure_to_start_this_trip), getString(R.string.btn_yes),
                getString(R.string.btn_no), startTripListener);

        dialog.show();
    }

    /**
     * Acknowledge stage: the beep is stopped and only the acknowledge button is shown. A null tour
     * stops after the title and map resume.
     */
    @Override
    public void showJobEstimate(ActiveToursList tour) {

        callbacks.showTitle2(getActivity().getString(R.string.current_job_title));
        callbacks.resumeMap();
        if (tour == null) {
            return;
        }

        hideCurrentJob();
        bindTourDetails(tour);

        releaseJobHelper();
        hideDriverBottomView();
        showJobDetails();

        showAcknowledgeButton();
        updateTourOnMap();
    }


    /**
     * End-trip confirmation; yes leads to presenter.onEndTripConfirmed through endTripListener.
     */
    @Override
    public void hideLoading() {

        MiCabDialog dialog = new MiCabDialog(getContext(), getString(R.string.label_end_trip),
                getString(R.string.msg_sure_to_end_this_trip), getString(R.string.btn_yes),
                getString(R.string.btn_no), endTripListener);

        dialog.show();
    }


    /**
     * Binds the tour but leaves no action button or donut visible.
     */
    @Override
    public void hideProgress(ActiveToursList tour) {

        callbacks.showTitle2(getActivity().getString(R.string.current_job_title));
        callbacks.resumeMap();

        if (tour == null) {
            return;
        }
        hideCurrentJob();
        bindTourDetails(tour);
        hideDriverBottomView();
        showJobDetails();
        hideAcceptRejectButtons();
    }

    /**
     * The reference is kept after cancelling; startCountdownTimer replaces it.
     */
    @Override
    public void cancelCountdownTimer() {
        if (jobCountdownTimer != null) {
            jobCountdownTimer.cancel();
        }
    }

    /**
     * The maximum must be set from the full remaining time before the timer's ticks start lowering
     * the progress.
     */
    public void showCountdownForTour(ActiveToursList activeTour) {

        this.updateCountdownProgress(activeTour);
        this.startCountdownTimer(activeTour);
    }


    /**
     * Asks the fused provider for the last known location, and only with fine or coarse
     * permission. A null result, meaning no fix yet, is ignored. The presenter receives the
     * location only when the map exists and the camera is not locked, and the camera then animates
     * there at zoom 17.
     */
    @Override
    public void showProgress() {

        if (getActivity() == null) {
            return;
        }

        FusedLocationProviderClient providerClient = LocationServices.getFusedLocationProviderClient(getActivity());

        if (ActivityCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(),
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        providerClient.getLastLocation()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {

                            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(location.getLatitude(),
                                            location.getLongitude()), 17);

                            if (googleMap != null && !isCameraLocked) {

                                googleMap.animateCamera(update);
                                presenter.onLocationReceived(location);
                            }
                        }
                    }
                });
    }

    /**
     * Reject confirmation; yes calls presenter.onRejectConfirmed.
     */
    @Override
    public void clearMap() {
        DialogManager.showMessageDialog(getContext(), getString(R.string.msg_reject_trip_ask),
                getString(R.string.yes), new MiCabDialog.ActionListener() {
                    @Override
                    public void afterActionCompleted() {
                        presenter.onRejectConfirmed();
                    }
                }, getString(R.string.no));
    }

    /**
     * Returns the duty flag stored by setLoadingVisible.
     */
    @Override
    public boolean isMapReady() {
        return isOnDuty;
    }

    /**
     * Delegates only when the host is a DriverHomeActivity; any other host is ignored.
     */
    @Override
    public void showEmptyState() {


        if (getActivity() instanceof DriverHomeActivity) {

            ((DriverHomeActivity) getActivity()).showEmptyState();
        }
    }

    @Override
    public void hideEmptyState() {

        if (getActivity() instanceof DriverHomeActivity) {
            ((DriverHomeActivity) getActivity()).resumeMap();
        }
    }

    /**
     * The presenter is told first, then notification 1452 is cancelled.
     */
    @OnClick(R.id.btn_accept)
    void onAcceptClicked() {
        presenter.onAcceptClicked();
        cancelNotification(getActivity(), 1452);
    }

    /**
     * Silences the alert before the presenter handles the acknowledgement.
     */
    @OnClick(R.id.btn_acknowledge)
    public void onAcknowledgeTripClick() {

        finishActivity();
        presenter.onAcknowledgeTrip();
    }

    /**
     * Only request 1234 with RESULT_OK is acted on; cancelled or other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1234:
                    presenter.onBookingCancelled();
                    break;
            }
        }
    }

    /**
     * Arrived confirmation; yes calls presenter.onArrivedConfirmed through arrivedDialogListener.
     */
    @OnClick(R.id.btn_arrived)
    void onArrivedClicked() {

        MiCabDialog dialog = new MiCabDialog(getContext(), getString(R.string.label_arrived),
                getString(R.string.msg_sure_whether_arrived_pickup_location), getString(R.string.btn_yes),
                getString(R.string.btn_no), arrivedDialogListener);

        dialog.show();
    }

    @OnClick(R.id.ibtn_arrow)
    void onArrowClicked() {
        presenter.onArrowClicked();
    }

    /**
     * The host must implement DriverHomeActivityView, otherwise attaching throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DriverHomeActivityView) {
            callbacks = ((DriverHomeActivityView) context);
        } else {
            throw new IllegalStateException(getActivity().getString(R.string.homefragment_screen_not_implemented_message));
        }
    }

    @OnClick(R.id.btn_call)
    void onCallClicked() {
        presenter.onCallClicked();
    }

    @OnClick(R.id.ibtn_cancel_driver_duty)
    void onCancelButtonClicked() {
        presenter.onDutyCancelClicked();
    }


    @OnClick(R.id.btn_cancel)
    void onCancelClicked() {
        presenter.onCancelClicked();
    }

    /**
     * setRetainInstance keeps the presenter, the timer, rootView and isFirstLoad across
     * configuration changes. The presenter is attached once, when the instance is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        presenter.attachView(this);
    }

    /**
     * A previous root view is detached from its old parent before a new layout is inflated, bound
     * and handed to the presenter. The camera flags are then reset, so the first recentre
     * animates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }

        try {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
        } catch (Exception e) {

        }

        ButterKnife.bind(this, rootView);
        // The map is a child fragment of the inflated layout, so it can only be found after
        // inflation. onResume repeats the lookup if this one returned null.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        presenter.onViewCreated();

        if (isFirstLoad) {
            if (presenter.isOnDuty()) {
                showOnDuty();
            } else {
                showOffDuty();
            }

            isFirstLoad = false;
        }

        isCameraLocked = false;
        shouldAnimateCamera = true;

        if (fromNotification) {
            cancelNotifications();
        }

        return rootView;
    }


    @OnClick(R.id.ibtn_current_job_navigation)
    void onCurrentJobNavigationClicked() {
        presenter.onNavigationClicked();
    }

    /**
     * Clears the keep-screen-on flag and the beep, then resumes the host's map.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        allowScreenOff();
        finishActivity();

        hideEmptyState();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment holds no reference to its host.
        callbacks = null;
    }

    @OnClick(R.id.ibtn_emergency)
    void onEmergencyClick() {
        presenter.onEmergencyClicked();
    }

    @OnClick(R.id.btn_end_trip)
    void onEndTripClicked() {
        presenter.onEndTripClicked();
    }

    @OnClick(R.id.ibtn_gps)
    void onGpsClick() {
        presenter.onGpsClicked();
    }

    /**
     * The map is stored even without location permission, but then no listeners, padding or route
     * are set up. Example padding: a 1080-pixel-wide screen gives 216.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {

        this.googleMap = googleMap;

        if (ActivityCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(),
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        googleMap.setMyLocationEnabled(true);

        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        googleMap.setOnMapLoadedCallback(HomeFragment.this);
        googleMap.setOnCameraMoveListener(HomeFragment.this);
        googleMap.setOnCameraIdleListener(HomeFragment.this);

        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        mapHelper.setMap(googleMap, (int) (width * 0.2));

        if (presenter.getActiveTour() != null) {
            updateTourOnMap();
        }

        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                presenter.onMarkerClicked();
                // Returning false keeps the map's default marker-click handling after the
                // presenter is notified.
                return false;
            }
        });

        // Recentres right away when the map already has a fix; otherwise the pin appears on later
        // moveCamera calls.
        if (googleMap.getMyLocation() != null) {
            moveCamera(googleMap.getMyLocation(), VehicleIcons.getMapPinResId(null));
        }
    }

    @OnClick(R.id.btn_on_the_way)
    void onOnTheWayClicked() {
        presenter.onOnTheWayClicked();
    }

    /**
     * Undoes onResume: the receiver registered there is removed, and the beep is stopped.
     */
    @Override
    public void onPause() {

        super.onPause();
        finishActivity();
        /*Unregister the LocalBroadcastReceiver*/
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(locationReceiver);
    }

    /**
     * The beep stops before the presenter handles the reject, then notification 1452 is cancelled.
     */
    @OnClick(R.id.btn_reject)
    void onRejectClicked() {

        if (jobHelper != null) {
            jobHelper.stopBeep();
        }
        presenter.onRejectClicked();
        cancelNotification(getActivity(), 1452);
    }

    /**
     * Order matters: routes, the pin and the map are cleared before getMapAsync, so onMapReady
     * redraws from a blank map. The receiver is registered here and removed in onPause.
     * showProgress and presenter.refresh then fetch fresh state.
     */
    @Override
    public void onResume() {
        super.onResume();

        keepScreenOn();
        refreshHostActivity();

        if (mapFragment == null) {
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        }

        if (googleMap != null) {
            mapHelper.clear();

            if (currentMarker != null) {
                currentMarker.remove();
            }
        }

        if (googleMap != null) {
            googleMap.clear();
        }

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(locationReceiver, new IntentFilter("SOCKET_BROADCAST_MANAGER_FOR_NETWORK_AVAILABLE"));

        if (callbacks != null) {
            callbacks.showTitle(title);
            callbacks.showEmptyState();
        }

        showProgress();
        presenter.refresh();
        showNotificationChannelAlert();
    }

    /**
     * Presenter start and stop mirror the fragment's visible lifetime.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();

    }


    @OnClick(R.id.btn_start)
    void onStartClicked() {
        presenter.onStartClicked();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    /**
     * Returns network availability from NetworkChecker, not the GPS state.
     */
    @Override
    public boolean isGpsEnabled() {
        return NetworkChecker.getInstance().isNetworkAvailable(getActivity());
    }


    /**
     * Toggles the job detail panel. When it is visible it is hidden and the arrow points up; when
     * hidden it is shown and the arrow points down.
     */
    @Override
    public void showDutyButton() {


        if (currentJobDetailContainer.getVisibility() == View.VISIBLE) {

            currentJobDetailContainer.setVisibility(View.GONE);
            iBtnArrow.setImageResource(R.drawable.up_arrow_gray_normal);
        } else {

            currentJobDetailContainer.setVisibility(View.VISIBLE);
            iBtnArrow.setImageResource(R.drawable.down_arrow_gray_normal);
        }
    }

    @Override
    public void hideDutyButton() {


    }

    /**
     * Reverses sendDriverLocationUpdate: the stored track and the session's update model are
     * cleared, and the location service is stopped.
     */
    @Override
    public void showCancelDialog() {

        gpsTracker.clearTourLocations();
        driverSession.setLocationUpdate(null);

        Intent driverLocationUpdateService = new Intent(getActivity(), DriverLocationUpdateApiService.class);
        getActivity().stopService(driverLocationUpdateService);
    }

    /**
     * Does not close the host activity. It is called from onPause, onDestroyView, the timer's
     * finish, acknowledge and resetAndSync to silence the alert.
     */
    @Override
    public void finishActivity() {

        // Stops the alert sound, as releaseJobHelper does.
        if (jobHelper != null) {

            jobHelper.stopBeep();
        }
    }


    /**
     * Shows the check-your-internet message as a long snackbar.
     */
    @Override
    public void showNoRating() {

        AppUtils.showSnackbar(getView(), getActivity().getString(R.string.message_please_check_internet_connection), Snackbar.LENGTH_LONG);
    }

    /**
     * Shows the job-expired message as a short snackbar.
     */
    @Override
    public void hideNoRating() {

        AppUtils.showSnackbar(getView(), getActivity().getString(R.string.job_expire_msg), Snackbar.LENGTH_SHORT);
    }


    /**
     * Only restores the host's driver menu; skipped when the fragment is detached.
     */
    @Override
    public void resetMap() {
        DriverHomeActivity act = (DriverHomeActivity) getActivity();

        if (act != null) {

            act.showDriverMenu();
        }
    }

    @Override
    public void refreshView() {

        cancelNotification(getActivity(), 1452);
    }

    /**
     * The on-duty label is enabled; showOffDuty sets the same views with the off-duty text and
     * disabled.
     */
    public void showOnDuty() {
        showDriverDutyStatus();
        txtDriverDuty.setText(onDutyText);
        txtDriverDuty.setEnabled(true);
    }

    public void showOffDuty() {
        showDriverDutyStatus();
        txtDriverDuty.setText(offDutyText);
        txtDriverDuty.setEnabled(false);
    }
}
