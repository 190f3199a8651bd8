/*
 * Runs the driver's ride-share home screen: a map with the driver's pin and the active tour's
 * route, plus a bottom panel whose buttons change with the tour's state. An injected presenter
 * decides the state and calls back into the view methods such as showActiveTour, showTripArrived
 * or showTripStarted, and most of those rebuild the panel by hiding every button before showing
 * one set. Button clicks and yes/no dialogs forward to the presenter. The map is captured in
 * onMapReady, which onResume requests again after clearing the map, and currentMarker holds the
 * one driver pin that showLocationUpdate and clearTripView replace. beginLocationUpdates and
 * showTripCompleted start and stop the background location service together with the stored tour
 * GPS points and the saved upload request.
 */
package com.talronia.ui.driver.rideshare.homeinfo;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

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

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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
import com.google.gson.Gson;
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
import com.talronia.models.NewJobRequestModel;
import com.talronia.networkutil.model.DriverLocationUpdateModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.driver.cancelbooking.CancelBookingActivity;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.home.DriverHomeActivityView;
import com.talronia.ui.driver.home.DriverLocationUpdateApiService;
import com.talronia.ui.driver.rideshare.RideShareMapOverlay;
import com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogActivity;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;

import javax.inject.Inject;

/**
 * Implements the presenter's view contract plus four map callbacks; onMapReady registers the
 * camera move, camera idle and map loaded callbacks, whose bodies here are empty.
 */
public class RideShareMapFragment extends dagger.android.support.DaggerFragment implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, GoogleMap.OnMapLoadedCallback, OnMapReadyCallback,
        RideShareHomeContract.RideShareHomeView {

    @BindView(R.id.txt_driver_duty)
    TextView txtDriverDuty;

    @BindView(R.id.ibtn_cancel_driver_duty)
    ImageButton driverDutyCancelButton;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindString(R.string.driver_off_duty_text)
    String offDutyText;

    @BindString(R.string.driver_on_duty_text)
    String onDutyText;

    @BindView(R.id.ibtn_current_job_navigation)
    ImageButton ibtnCurrentJobNavigation;

    @BindView(R.id.txt_trip_id)
    TextView txtTripId;

    @BindView(R.id.txt_name)
    TextView txtName;

    @BindView(R.id.txt_price)
    TextView txtPrice;

    @BindView(R.id.txt_pick_up_address)
    TextView txtPickUpAddress;

    @BindView(R.id.txt_drop_address)
    TextView txtDropAddress;

    @BindView(R.id.img_current_job_detail_profile)
    ImageView imgProfile;

    @BindView(R.id.rating_bar)
    RatingBar rbPassengerRatings;

    @BindView(R.id.txt_no_of_seats)
    TextView txtNoOfSeats;

    @BindView(R.id.llt_buttons_container)
    LinearLayout lltCurrenJobBottomButtonsContainer;

    @BindView(R.id.llt_driver_bottom_view)
    LinearLayout lltDriverBottomView;

    @BindView(R.id.include_current_job_details)
    ViewGroup currentJobDetailContainer;

    @BindView(R.id.constraint_layout_minutes_away)
    ConstraintLayout constraintLayoutMinutesAway;

    @BindView(R.id.ibtn_arrow)
    ImageButton iBtnArrow;

    @BindView(R.id.btn_call)
    Button btnCall;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_start)
    Button btnStart;

    @BindView(R.id.btn_end_trip)
    Button btnEndTrip;

    @BindView(R.id.btn_on_the_way)
    Button btnOntheWay;

    @BindView(R.id.btn_arrived)
    Button btnArrived;

    @BindView(R.id.btn_reject)
    Button btnReject;

    @BindView(R.id.btn_acknowledge)
    Button btnAcknowledge;

    @BindView(R.id.btn_accept)
    Button btnAccept;

    @BindView(R.id.donut_progress)
    DonutProgress progressBarCircle;

    @BindView(R.id.txt_driver_name)
    TextView txtDriverName;

    @BindView(R.id.txt_vehicle_type)
    TextView txtVehicleType;

    @BindView(R.id.rb_driver)
    RatingBar driverRatingBar;

    @BindView(R.id.txt_no_rating)
    TextView txtNoRating;

    @BindView(R.id.txt_rating)
    TextView txtRating;

    @Inject
    RideShareHomeContract.RideShareHomePresenter presenter;

    @Inject
    BeepPlayer beepPlayer;

    private int defaultZoom = 12;

    /**
     * When true, neither driver location updates nor the fused last fix move the camera. It is set
     * back to false in onCreateView and showDialog.
     */
    boolean cameraUserControlled;
    /**
     * Chooses how showLocationUpdate moves the camera: true zooms to level 17, false only
     * recentres at the current zoom. onCreateView sets it to true and showDialog sets it to false.
     */
    boolean zoomToLocation;

    private GoogleMap googleMap;
    private Marker currentMarker;

    private SupportMapFragment mapFragment;
    /**
     * Most recent fix passed to showLocationUpdate, stored even while the map is not ready.
     * drawRoute draws nothing for statuses 80, 90 and 130 until this is non-null.
     */
    private Location lastLocation;
    private View rootView;

    @Inject
    RideShareMapOverlay routeDrawer;

    /**
     * Because the instance is retained, views can be created many times; this flag lets
     * onCreateView set the duty text only on the first creation.
     */
    private boolean firstViewCreated = true;

    /**
     * Host activity set in onAttach and cleared in onDetach; onResume checks it for null, while
     * the trip view methods call it directly.
     */
    DriverHomeActivityView homeActivityListener;

    @BindString(R.string.driver_home_screen_name)
    String title;
    private boolean onDuty;

    /**
     * Last fix from the fused location provider, stored by showMap; onResume falls back to it when
     * the map has no my-location fix.
     */
    private Location fusedLastLocation;

    @Inject
    AppInitializer notificationHelper;

    // Refreshes the screen once the network is available again.
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first makes the receiver fire at most once per registration; the
            // onResume call below registers it again.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            // Calls the fragment's own onResume directly, which reruns the whole refresh: map
            // clear, map request, title, fused location and driver details.
            onResume();
        }
    };

    @Inject
    public SessionManager locationUploader;

    @Inject
    public TourGpsDao gpsStore;


    @Inject
    public RideShareMapFragment() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showDriverDetails(String driverName, String vehicleType, float rating) {
        txtDriverName.setText(driverName);
        txtVehicleType.setText(vehicleType);
        // Float.toString gives the plain decimal form, so a rating of 4.5f shows as "4.5".
        txtRating.setText(Float.toString(rating) + "");
        driverRatingBar.setRating(rating);
    }

    @Override
    public void setTripButtonEnabled(boolean onDuty) {
        // Stored flag that isLoggedIn returns to the presenter.
        this.onDuty = onDuty;
    }

    @Override
    public void showLocationUpdate(Location location, int vehicleTypeId) {
        // Stored before the map and visibility check so later route drawing can use the fix even
        // when the map is not shown yet.
        lastLocation = location;
        if (googleMap != null && isVisible()) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            // The old pin is removed before a new one is added, so the map keeps one driver pin.
            if (currentMarker != null) {
                currentMarker.remove();
            }
            MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_icon_common)).zIndex(1.0f);
            currentMarker = googleMap.addMarker(markerOptions);
            // A camera the user has taken over is never moved here; for example, with
            // zoomToLocation true a fix at any zoom animates to level 17 at that point.
            if (!cameraUserControlled) {
                if (zoomToLocation) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
                } else {
                    CameraUpdate center = CameraUpdateFactory.newLatLng(latLng);
                    googleMap.animateCamera(center);

                }
            }


        }
    }

    @Override
    public void showDialog() {
        // Hands the camera back to location updates, which then recentre without changing the
        // zoom.
        cameraUserControlled = false;
        zoomToLocation = false;

    }

    /**
     * Once called, neither showLocationUpdate nor showMap moves the camera, and showTripCount
     * leaves the map uncleared, until onCreateView or showDialog resets the flag.
     */
    public void setCameraUserControlled() {
        cameraUserControlled = true;
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(getActivity(), message);
    }

    @Override
    public void showPassengerName(String message) {
        AppUtils.showSnackbar(getView(), message, 1);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(getView(), message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void clearTripView() {
        // The route is cleared here only when the presenter has no active tour.
        if (presenter.getActiveTour() == null) {
            routeDrawer.clear();
        }
        // A stored application coordinate of exactly 0,0 counts as no location, so the pin is
        // redrawn only when either value is non-zero.
        if (googleMap != null
                && (ApplicationController.getLongitude().doubleValue() != 0.0
                || ApplicationController.getLatitude().doubleValue() != 0.0)) {
            Location location = new Location("");
            location.setLatitude(ApplicationController.getLatitude());
            location.setLongitude(ApplicationController.getLongitude());
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (currentMarker != null) {
                currentMarker.remove();
            }
            // This pin uses the icon from VehicleIcons.getMapPinResId(null), not the fixed map pin
            // resource that showLocationUpdate uses.
            MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(VehicleIcons.getMapPinResId(null))).zIndex(1.0f);
            currentMarker = googleMap.addMarker(markerOptions);
        }
        // Returns the host and panel to the idle driver state: home title, driver menu, no route,
        // driver bottom view shown, job panel and arrow hidden.
        homeActivityListener.showTitle2(title);
        homeActivityListener.showDriverMenu();
        routeDrawer.clear();
        showDriverBottomView();
        showTripEnded();
        hideMinutesAwayAndArrow();
    }

    @Override
    public void showTripDetails(RideShareActiveToursList tour) {
        // Sets the current-job title, resumes the host's map and hides the duty text before
        // drawing the route and binding the tour.
        DriverHomeActivityView activity = homeActivityListener;
        activity.showTitle2(getActivity().getString(R.string.current_job_title));
        homeActivityListener.resumeMap();
        hideTripDetails();
        drawRoute();
        // The camera only moves when a pin already exists, at the same zoom of 17 that
        // showLocationUpdate uses.
        if (currentMarker != null)
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentMarker.getPosition(), 17f));
        bindJobDetails(tour);
        hideDriverBottomView();
        showCurrentJobViews();
        showArrowButton();
        showEndTripButton();
        // Starts the location service again only for a tour that the GPS store already holds.
        ensureLocationServiceRunning(tour);
    }

    /**
     * Same layout as the other trip states, with the call, cancel and on-the-way buttons.
     */
    @Override
    public void showTripAcknowledged(RideShareActiveToursList tour) {
        DriverHomeActivityView activity = homeActivityListener;
        activity.showTitle2(getActivity().getString(R.string.current_job_title));
        homeActivityListener.resumeMap();
        drawRoute();
        hideTripDetails();
        bindJobDetails(tour);
        hideDriverBottomView();
        showCurrentJobViews();
        showArrowButton();
        showOnTheWayButtons();
    }

    @Override
    public void showActiveTour(RideShareActiveToursList tour) {
        // The title and map resume run before the null check, so a null tour still switches the
        // title but leaves the panel untouched.
        DriverHomeActivityView activity = homeActivityListener;
        activity.showTitle2(getActivity().getString(R.string.current_job_title));
        homeActivityListener.resumeMap();
        if (tour == null) {
            return;
        }
        hideTripDetails();
        bindJobDetails(tour);
        hideDriverBottomView();
        showCurrentJobViews();
        // This state shows the minutes-away view in place of the arrow, with only accept and
        // reject buttons.
        showAcceptRejectButtons();
        showMinutesAway();
        // An expired request is rejected automatically: status 40 with a remaining expire time of
        // -5 calls rejectTrip, while a remaining time of 0 does not.
        if (tour.getTourStatus() == 40
                && tour.getRemainingJobExpireTime() < 0) {
            presenter.rejectTrip();
        }
        drawRoute();
    }

    public void showProgressDialog() {
        UiUtils.showLoading(getContext());
    }

    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    /**
     * Opens CancelBookingActivity for a result with request code 1234; onActivityResult clears the
     * tour when that request returns RESULT_OK.
     */
    @Override
    public void showPhoneCall(String tourId) {
        Intent intent = new Intent(getContext(), CancelBookingActivity.class);
        intent.putExtra("TourId", tourId);
        intent.putExtra("RIDE_SHARE", true);
        startActivityForResult(intent, 1234);
    }

    @Override
    public void showTripArrived(RideShareActiveToursList tour) {
        // Like showTripDetails, the camera zooms to 17 on the pin only when a pin already exists.
        DriverHomeActivityView activity = homeActivityListener;
        activity.showTitle2(getActivity().getString(R.string.current_job_title));
        homeActivityListener.resumeMap();
        hideTripDetails();
        drawRoute();
        if (currentMarker != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentMarker.getPosition(), 17f));
        }
        bindJobDetails(tour);
        hideDriverBottomView();
        showCurrentJobViews();
        showArrowButton();
        showArrivedButtons();
    }

    @Override
    public void showMap() {

        // Returns early when the fragment is detached, because the fused client and permission
        // checks need the activity.
        if (getActivity() == null) return;

        FusedLocationProviderClient mFusedLocationClient;

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Returns when neither fine nor coarse location permission is granted; either one is
        // enough to continue.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Registering the listener with the activity scopes it to that activity, so the callback
        // is removed when the activity stops.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    // The fix is kept for onResume even when the camera cannot move.
                    fusedLastLocation = location;
                    CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17f);
                    // The presenter only hears about the fix when the map exists and the user has
                    // not taken over the camera.
                    if (googleMap != null && !cameraUserControlled) {
                        googleMap.animateCamera(center);
                        presenter.updateLocation(location);
                    }
                }
            }
        });

    }

    @Override
    public boolean isLoggedIn() {
        return onDuty;
    }

    @Override
    public void showLoading() {
        // Loading indicators exist only on DriverHomeActivity hosts; with any other host these
        // calls do nothing.
        if (getActivity() instanceof DriverHomeActivity) {
            ((DriverHomeActivity) (getActivity())).showProgressDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof DriverHomeActivity) {
            ((DriverHomeActivity) (getActivity())).hideProgressDialog();
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkChecker.getInstance().isNetworkAvailable(getActivity());
    }

    @Override
    public void showEmergencyDone() {
        // Toggles the job details: collapsing shows the up arrow, expanding shows the down arrow.
        if (currentJobDetailContainer.getVisibility() == VISIBLE) {
            currentJobDetailContainer.setVisibility(GONE);
            iBtnArrow.setImageResource(R.drawable.up_arrow_gray_normal);
        } else {
            currentJobDetailContainer.setVisibility(VISIBLE);
            iBtnArrow.setImageResource(R.drawable.down_arrow_gray_normal);
        }
    }

    /**
     * Requires the host to be DriverHomeActivity, as the cast throws otherwise; onAttach only
     * checks for DriverHomeActivityView.
     */
    @Override
    public void showDropOff() {
        ((DriverHomeActivity) (getActivity())).showOrRefreshHome();
    }

    @Override
    public void showTripCount(String tourId, int totalActiveTrips) {
        // The map is cleared only when the user has not taken over the camera; the marker
        // reference is dropped with it because clear removes every marker.
        if (!cameraUserControlled) {
            googleMap.clear();
            currentMarker = null;
        }
        Intent intent = new Intent(getContext(), DriverCollectCashInvoiceActivity.class);
        intent.putExtra("TourId", tourId);
        intent.putExtra("TOTAL_ACTIVE_TRIPS", totalActiveTrips);
        startActivity(intent);
    }

    @Override
    public void showCompletedTrip(String tourId, int activeTripsCount) {
        Intent intent = new Intent(getContext(), DriverTripReceiptActivity.class);
        intent.putExtra("TOUR_ID", tourId);
        intent.putExtra("TOTAL_ACTIVE_TRIPS", activeTripsCount);
        startActivity(intent);
    }

    @Override
    public void showDestination(double latitude, double longitude) {
        if (getContext() == null) return;
        UiUtils.openMaps(getContext(), latitude, longitude);
    }

    @Override
    public void showTripCompleted() {
        // Reverses beginLocationUpdates: stored tour points are cleared, the saved upload request
        // is set to null and the location service is stopped.
        gpsStore.clearTourLocations();
        locationUploader.saveLocationUpdateModel(null);
        Intent service = new Intent(getActivity(), DriverLocationUpdateApiService.class);
        getActivity().stopService(service);
    }

    @Override
    public void showTripReady(RideShareActiveToursList tour) {
        // Starts tracking for this tour, unless the GPS store already holds it.
        beginLocationUpdates(tour);
    }

    @Override
    public void showTripPending(RideShareActiveToursList tour) {

        // Stops any running beep before playing it again; onAcknowledgeTripClick stops it.
        restartBeep();

        DriverHomeActivityView activity = homeActivityListener;
        activity.showTitle2(getActivity().getString(R.string.current_job_title));
        homeActivityListener.resumeMap();
        hideTripDetails();
        drawRoute();
        bindJobDetails(tour);
        hideDriverBottomView();
        showCurrentJobViews();
        showArrowButton();
        // Only the acknowledge button remains in this state.
        showAcknowledgeButton();

    }

    @Override
    public void showActiveTourWithCount(RideShareActiveToursList tour, int numOfSeats) {
        // The tour is wrapped in NewJobRequestModel and sent as JSON so RideShareDialogActivity
        // can rebuild it; the booking id goes as a separate extra.
        NewJobRequestModel newJobRequestModel = new NewJobRequestModel(tour);
        Gson gson = new Gson();
        String strNewRShareJobRequest = gson.toJson(newJobRequestModel, NewJobRequestModel.class);
        Intent intent = new Intent(getActivity(), RideShareDialogActivity.class);
        intent.putExtra("RIDE_SHARE_JSON", strNewRShareJobRequest);
        intent.putExtra("TourId", newJobRequestModel.getBookingId());
        intent.putExtra("IS_DRIVER_HOME_ACTIVITY", true);
        startActivity(intent);
    }

    @Override
    public void showTripStarted(RideShareActiveToursList tour) {
        DriverHomeActivityView activity = homeActivityListener;
        activity.showTitle2(getActivity().getString(R.string.current_job_title));
        homeActivityListener.resumeMap();
        hideTripDetails();
        drawRoute();
        bindJobDetails(tour);
        hideDriverBottomView();
        showCurrentJobViews();
        showArrowButton();
        showStartButtons();
    }

    @Override
    public void showSessionExpired() {
        AppUtils.showSnackbar(getView(), getActivity().getString(R.string.message_please_check_internet_connection), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showTripCancelled() {
        AppUtils.showSnackbar(getView(), getActivity().getString(R.string.job_expire_msg), Snackbar.LENGTH_SHORT);
    }

    @OnClick
    void onArrowClicked() {
        presenter.showCompletedState();
    }

    @OnClick
    void onGpsClick() {
        presenter.onResume();
    }

    @OnClick
    void onEmergencyClick() {
        presenter.sendEmergency();
    }

    @OnClick
    void onCancelButtonClicked() {
        // The cancel button on the duty bar calls the presenter's onPause, not a cancel method.
        presenter.onPause();
    }

    @OnClick
    void onCurrentJobNavigationClicked() {
        presenter.navigateToDestination();
    }

    @OnClick
    void onCallClicked() {
        presenter.callPassenger();
    }

    @OnClick
    void onCancelClicked() {
        presenter.cancelActiveTour();
    }

    @OnClick
    void onStartClicked() {
        presenter.onStatusChanged();
    }

    @OnClick
    void onOnTheWayClicked() {
        presenter.markOnTheWay();
    }

    @OnClick
    void onEndTripClicked() {
        // The end-trip button asks the presenter, which can reply through showRoutePreview with
        // the end-trip dialog.
        presenter.showRoute();
    }

    @OnClick
    void onArrivedClicked() {
        // Asks for confirmation; arrivedListener's afterActionCompleted calls
        // presenter.notifyArrived.
        new MiCabDialog(getContext(),
                getString(R.string.label_arrived),
                getString(R.string.msg_sure_whether_arrived_pickup_location),
                getString(R.string.btn_yes),
                getString(R.string.btn_no),
                arrivedListener).show();
    }

    @OnClick(R.id.btn_accept)
    void onAcceptClicked() {
        presenter.acceptTrip();
    }

    @OnClick(R.id.btn_reject)
    void onRejectClicked() {
        presenter.rejectTrip();
    }

    @OnClick
    void onAcknowledgeTripClick() {
        // The beep started by showTripPending stops before the acknowledgement goes to the
        // presenter.
        stopBeep();
        presenter.acknowledgeTrip();
    }

    /**
     * The three listener fields are reused by every dialog of their kind; each one forwards a
     * single presenter action.
     */
    private MiCabDialog.ActionListener arrivedListener = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            presenter.notifyArrived();
        }
    };

    private MiCabDialog.ActionListener startTripListener = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            presenter.startTrip();
        }
    };

    private MiCabDialog.ActionListener endTripListener = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            presenter.completeDropOff();
        }
    };

    @Override
    public void showNoTrip() {
        // Confirmation for starting the trip; startTripListener calls presenter.startTrip.
        new MiCabDialog(getContext(),
                getString(R.string.label_start_trip),
                getString(R.string.msg_sure_to_start_this_trip),
                getString(R.string.btn_yes),
                getString(R.string.btn_no),
                startTripListener).show();
    }

    @Override
    public void showRoutePreview() {
        // Confirmation for ending the trip; endTripListener calls presenter.completeDropOff.
        new MiCabDialog(getContext(),
                getString(R.string.label_end_trip),
                getString(R.string.msg_sure_to_end_this_trip),
                getString(R.string.btn_yes),
                getString(R.string.btn_no),
                endTripListener).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps rootView, googleMap, currentMarker and firstViewCreated across
        // configuration changes, so the presenter is attached once here rather than per view.
        setRetainInstance(true);
        presenter.attachView(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement DriverHomeActivityView; otherwise attaching throws
        // IllegalStateException with a string from the host activity.
        if (context instanceof DriverHomeActivityView) {
            homeActivityListener = (DriverHomeActivityView) context;
        } else {
            throw new IllegalStateException(
                    getActivity().getString(R.string.homefragment_screen_not_implemented_message));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The retained root view may still be attached to the previous container.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        // If inflation throws, the exception is ignored and rootView keeps its earlier value,
        // which ButterKnife then binds.
        try {
            rootView = inflater.inflate(R.layout.fragment_home_ride_share, viewGroup, false);
        } catch (Exception e) {
        }

        ButterKnife.bind(this, rootView);
        mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));

        // The presenter's tour action runs on every view creation, before the duty text and camera
        // flags are set.
        presenter.onTourAction();

        if (firstViewCreated) {
            if (presenter.isOnline()) {
                showOnDuty();
            } else {
                showOffDuty();
            }
            firstViewCreated = false;
        }

        // Each new view hands the camera back to location updates with zoom-to-fix, so the first
        // update lands at level 17.
        cameraUserControlled = false;
        zoomToLocation = true;

        // While a trip is in progress, all of the app's shown notifications are cancelled when the
        // view opens.
        if (presenter.isTripInProgress()) {
            cancelNotifications();
        }

        return rootView;
    }

    private void cancelNotifications() {
        NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }


    /**
     * Shows the notification-settings message at most until acknowledged: only on Android 8.0 or
     * later, only when the helper asks for it, and the helper records it as shown after OK.
     */
    private void checkNotificationSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (!notificationHelper.shouldShowNotificationChangeAlert()) {
            return;
        }
        DialogManager.showMessageDialog(getContext(),
                getActivity().getString(R.string.alert_title),
                getActivity().getString(R.string.notification_change_msg),
                getActivity().getString(R.string.ok),
                new MiCabDialog.ActionListener() {
                    @Override
                    public void afterActionCompleted() {
                        notificationHelper.setNotificationChangeAlertShown();
                    }
                }
        );
    }

    @Override
    public void onDestroyView() {
        // Undoes the keep-screen-on flag set in onResume and hides any host loading dialog left
        // open.
        super.onDestroyView();
        clearKeepScreenOn();
        hideLoading();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivityListener = null;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        // Every later map operation in this class checks or relies on this field being set here.
        this.googleMap = googleMap;
        this.googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.setOnMapLoadedCallback(this);
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.setOnCameraIdleListener(this);

        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        // Route padding is one fifth of the screen width; for example, a width of 1080 px gives
        // 216 px for routeDrawer.attachMap.
        int padding = (int) (width * 0.2);
        routeDrawer.attachMap(googleMap, padding);

        // A tour that was active before the map became ready is drawn as soon as it is available.
        if (presenter.getActiveTour() != null) {
            drawRoute();
        }

        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                presenter.onRetry();
                // Returning false keeps the map's default marker click behaviour after the
                // presenter's onRetry runs.
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1234) {
            presenter.clearTour();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Order matters below: the old route, pin and map contents are cleared before getMapAsync
        // asks for the map again, so onMapReady redraws on an empty map.
        keepScreenOnIfEnabled();

        if (mapFragment == null) {
            mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
        }

        if (googleMap != null) {
            routeDrawer.clear();
            if (currentMarker != null)
                currentMarker.remove();
        }

        if (googleMap != null)
            googleMap.clear();

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        // Registered here and unregistered in onPause or on first receipt.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(networkReceiver,
                new IntentFilter("SOCKET_BROADCAST_MANAGER_FOR_NETWORK_AVAILABLE"));

        if (homeActivityListener != null) {
            homeActivityListener.showTitle(title);
            homeActivityListener.showEmptyState();
        }

        // Asks the fused provider for a fix; its result arrives later through the success
        // listener.
        showMap();

        presenter.loadDriverDetails();

        checkNotificationSettings();

        // With a map already available, the pin is drawn at once from the map's own fix or,
        // failing that, the fused fix; with neither, the method returns.
        if (googleMap != null) {
            googleMap.setMyLocationEnabled(true);
            Location mCurrentLocation = null;
            if (googleMap.getMyLocation() != null) {
                mCurrentLocation = googleMap.getMyLocation();
            } else if (fusedLastLocation != null) {
                mCurrentLocation = fusedLastLocation;
            } else {
                return;
            }
            // The second argument is VehicleIcons.getMapPinResId(null); showLocationUpdate always
            // uses its own fixed pin icon.
            showLocationUpdate(mCurrentLocation, VehicleIcons.getMapPinResId(null));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(networkReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter start and stop are paired with the fragment's onStart and onStop.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onMapLoaded() {

    }

    private void showAcceptRejectButtons() {
        hideAllButtons();
        btnReject.setVisibility(VISIBLE);
        btnAccept.setVisibility(VISIBLE);
    }

    private void drawRoute() {
        // Needs an active tour with both endpoints. Statuses 40 and 41 mark the pickup only; 80
        // marks the pickup only; 90 and 130 mark pickup and drop-off; any other status draws
        // nothing.
        RideShareActiveToursList tour = presenter.getActiveTour();
        if (tour != null && tour.haveSourceAndDestionation()) {
            if (routeDrawer != null) {
                if (tour.getTourStatus() == 41 || tour.getTourStatus() == 40) {
                    LatLng source = new LatLng(tour.getSourceLatitude(), tour.getSourceLongtitue());
                    routeDrawer.updateMarkers(source, null);
                } else if (tour.getTourStatus() == 80 && lastLocation != null) {
                    // Posted through runOnUiThread, which runs the task at once when the caller is
                    // already on the UI thread.
                    getActivity().runOnUiThread(new SourceRouteRunnable(tour));
                } else if (tour.getTourStatus() == 90 && lastLocation != null) {
                    LatLng source = new LatLng(tour.getSourceLatitude(), tour.getSourceLongtitue());
                    LatLng dst = new LatLng(tour.getDestinationLatitude(), tour.getDestinationLongitude());
                    routeDrawer.updateMarkers(source, dst);
                } else if (tour.getTourStatus() == 130 && lastLocation != null) {
                    LatLng source = new LatLng(tour.getSourceLatitude(), tour.getSourceLongtitue());
                    LatLng dst = new LatLng(tour.getDestinationLatitude(), tour.getDestinationLongitude());
                    routeDrawer.updateMarkers(source, dst);
                }
            }
        }
    }

    private void showOnTheWayButtons() {
        hideAllButtons();
        btnCall.setVisibility(VISIBLE);
        btnCancel.setVisibility(VISIBLE);
        btnOntheWay.setVisibility(VISIBLE);
    }

    private void showArrivedButtons() {
        hideAllButtons();
        btnCall.setVisibility(VISIBLE);
        btnCancel.setVisibility(VISIBLE);
        btnArrived.setVisibility(VISIBLE);

    }

    /**
     * Every button set starts from here, so only the buttons a state shows stay visible; it covers
     * nine buttons.
     */
    private void hideAllButtons() {
        btnCall.setVisibility(GONE);
        btnCancel.setVisibility(GONE);
        btnOntheWay.setVisibility(GONE);
        btnArrived.setVisibility(GONE);
        btnAccept.setVisibility(GONE);
        btnReject.setVisibility(GONE);
        btnStart.setVisibility(GONE);
        btnEndTrip.setVisibility(GONE);
        btnAcknowledge.setVisibility(GONE);
    }

    private void showStartButtons() {
        hideAllButtons();
        btnCancel.setVisibility(VISIBLE);
        btnCall.setVisibility(VISIBLE);
        btnStart.setVisibility(VISIBLE);
    }

    private void showEndTripButton() {
        // The trip-details state shows end trip as its only button.
        hideAllButtons();
        btnEndTrip.setVisibility(VISIBLE);
    }

    /**
     * Minutes-away and the arrow toggle are exclusive: one shows while the other is hidden.
     */
    private void showMinutesAway() {
        constraintLayoutMinutesAway.setVisibility(VISIBLE);
        iBtnArrow.setVisibility(GONE);
    }

    private void showArrowButton() {
        constraintLayoutMinutesAway.setVisibility(GONE);
        iBtnArrow.setVisibility(VISIBLE);
    }

    private void hideMinutesAwayAndArrow() {
        constraintLayoutMinutesAway.setVisibility(GONE);
        iBtnArrow.setVisibility(GONE);
    }

    private void showCurrentJobViews() {
        lltCurrenJobBottomButtonsContainer.setVisibility(VISIBLE);
        currentJobDetailContainer.setVisibility(VISIBLE);

    }

    private void hideDriverBottomView() {
        lltDriverBottomView.setVisibility(GONE);
    }

    private void showDriverBottomView() {
        lltDriverBottomView.setVisibility(VISIBLE);
    }

    private void showDutyStatus() {
        txtDriverDuty.setVisibility(VISIBLE);
        driverDutyCancelButton.setVisibility(VISIBLE);
    }

    private void keepScreenOnIfEnabled() {
        // The keep-screen-on preference comes from the session store; clearKeepScreenOn removes
        // the flag in onDestroyView.
        if (!locationUploader.isKeepScreenOn()) {
            return;
        }
        if (getActivity() != null)
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void clearKeepScreenOn() {
        if (getActivity() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void startLocationService() {
        Intent service = new Intent(getActivity(), DriverLocationUpdateApiService.class);
        // From API 26 a service started while the app may be in the background must be started
        // with startForegroundService.
        if (Build.VERSION.SDK_INT < 26) {
            getActivity().startService(service);
        } else {
            getActivity().startForegroundService(service);
        }
    }

    private void showAcknowledgeButton() {
        hideAllButtons();
        // hideAllButtons has already hidden accept and reject, so only acknowledge changes
        // visibility here.
        btnAccept.setVisibility(GONE);
        btnReject.setVisibility(GONE);
        btnAcknowledge.setVisibility(VISIBLE);
    }

    private void restartBeep() {
        if (beepPlayer != null) {
            beepPlayer.stopBeep();
            beepPlayer.playBeep();
        }
    }

    /**
     * Holds the tour given when drawRoute posted it, so the pickup marker uses that tour even if
     * the presenter's tour changes later.
     */
    private class SourceRouteRunnable implements Runnable {
        RideShareActiveToursList tour;

        public SourceRouteRunnable(RideShareActiveToursList tour) {
            this.tour = tour;
        }

        @Override
        public void run() {
            LatLng source = new LatLng(tour.getSourceLatitude(), tour.getSourceLongtitue());
            routeDrawer.updateMarkers(source, null);
        }
    }

    private void bindJobDetails(RideShareActiveToursList tour) {
        // The navigation button is hidden for statuses 10 and 40 and shown for every other status.
        if (tour.getTourStatus() != 10 && tour.getTourStatus() != 40) {
            this.ibtnCurrentJobNavigation.setVisibility(VISIBLE);
        } else {
            this.ibtnCurrentJobNavigation.setVisibility(GONE);
        }

        this.txtName.setText(tour.getPFirstName() + " " + tour.getPLastName());
        this.txtTripId.setText(getString(R.string.trip_id) + " " + tour.getTripId());
        // An empty fare string leaves the price view as it was, which may still show an earlier
        // tour's price.
        if (!TextUtils.isEmpty(tour.getEstimateFareString())) {
            this.txtPrice.setText("" + tour.getEstimateFareString());
        }

        this.txtPickUpAddress.setText(tour.getPickupLocationName());
        this.txtDropAddress.setText(tour.getDropLocationName());

        // A positive rating shows the bar; zero or below hides the bar as INVISIBLE so it keeps
        // its space, and shows the no-rating text.
        if (tour.getPassengerAverageRating() > 0.0) {
            this.rbPassengerRatings.setVisibility(VISIBLE);
            this.rbPassengerRatings.setRating((float) tour.getPassengerAverageRating());
            this.txtNoRating.setVisibility(GONE);

        } else {
            this.rbPassengerRatings.setRating(0);
            this.txtNoRating.setVisibility(VISIBLE);
            rbPassengerRatings.setVisibility(View.INVISIBLE);

        }

        // Only exactly one passenger takes the singular word: 1 gives "1 seat", while 0 or 3 take
        // the plural string.
        if (tour.getRideShareNumOfPassenger() == 1) {
            this.txtNoOfSeats.setText(tour.getRideShareNumOfPassenger() + " " + getString(R.string.seat));
        } else {
            this.txtNoOfSeats.setText(tour.getRideShareNumOfPassenger() + " " + getString(R.string.seats));
        }

        if (tour.getPProfileImage() != null && !tour.getPProfileImage().isEmpty()) {
            progressBar.setVisibility(VISIBLE);
            // The image URL is the file base URL string followed by the tour's image path.
            String imageUrl = getString(R.string.file_base_url) + tour.getPProfileImage();
            ImageLoader.getInstance().load(getContext(), imgProfile, imageUrl, R.drawable.img_signup_default_profile, new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    progressBar.setVisibility(GONE);
                    // Both Glide callbacks hide the spinner and return false, so Glide still
                    // applies the image or its fallback to the view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(GONE);
                    return false;
                }
            });
        } else {
            // With no image path, the default profile drawable is set and the spinner is left
            // untouched.
            imgProfile.setImageResource(R.drawable.img_signup_default_profile);
        }
    }

    /**
     * Resumes tracking only for a tour that beginLocationUpdates already put in the GPS store, and
     * only when the service is not running.
     */
    private void ensureLocationServiceRunning(RideShareActiveToursList tour) {
        if (gpsStore.hasTour(tour.getRideShareId())
                && !UiUtils.isServiceRunning(getContext(), DriverLocationUpdateApiService.class)) {
            startLocationService();
        }
    }

    private void beginLocationUpdates(RideShareActiveToursList tour) {
        // Does nothing with a missing store, uploader or tour, or with an empty ride-share id.
        if (gpsStore == null || locationUploader == null || tour == null) return;
        if (TextUtils.isEmpty(tour.getRideShareId())) return;

        // A tour already in the store returns here, so repeated ready calls do not wipe its
        // recorded points.
        if (gpsStore.hasTour(tour.getRideShareId())) {
            return;
        }

        // Clears any points left from another tour before recording this one.
        gpsStore.clearTourLocations();

        if (googleMap != null) {
            if (googleMap.getMyLocation() != null) {
                Location location = googleMap.getMyLocation();
                // Seeds the store with the map's current fix when one exists; without one,
                // tracking starts with no first point.
                GpsModel gpsModel = new GpsModel(location.getTime(), location.getLatitude(),
                        location.getLongitude(),
                        location.getAccuracy(),
                        location.getSpeed(), 1);
                gpsStore.insertTourLocation(tour.getRideShareId(), gpsModel);
            }
        }

        // The saved request carries the tour's sub-service type and ride-share id, and
        // showTripCompleted sets it back to null.
        DriverLocationUpdateModel request = new DriverLocationUpdateModel();
        request.setSubServiceType(tour.getSubServiceType());
        request.setId(tour.getRideShareId());

        locationUploader.saveLocationUpdateModel(request);

        startLocationService();
    }

    @Override
    public void hideTripDetails() {
        // Hides the duty bar text and its cancel button, the reverse of showDutyStatus.
        txtDriverDuty.setVisibility(GONE);
        driverDutyCancelButton.setVisibility(GONE);
    }

    @Override
    public void showTripEnded() {
        // Hides the job button row and the job details container.
        lltCurrenJobBottomButtonsContainer.setVisibility(GONE);
        currentJobDetailContainer.setVisibility(GONE);
    }

    public void showOnDuty() {
        showDutyStatus();
        txtDriverDuty.setText(onDutyText);
        // On duty leaves the duty text enabled; showOffDuty shows it disabled.
        txtDriverDuty.setEnabled(true);
    }

    public void showOffDuty() {
        showDutyStatus();
        txtDriverDuty.setText(offDutyText);
        txtDriverDuty.setEnabled(false);
    }

    public void reloadDriverDetails() {
        // Public so the host can refresh the driver name, vehicle type and rating through the
        // presenter.
        presenter.loadDriverDetails();
    }

    /**
     * Public so the host can stop the beep that showTripPending started.
     */
    public void stopBeep() {
        if (beepPlayer != null) {
            beepPlayer.stopBeep();
        }
    }

}
