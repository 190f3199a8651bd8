/*
 * Shows a passenger the driver assigned to their trip on a Google map, with a panel of driver
 * details, an ETA line and a free-waiting countdown. The fragment is the view half of a presenter
 * pair. onAttach attaches the presenter, onCreateView binds views and asks for the map, and
 * onMapReady hands the map to the injected RouteDrawer. onResume then asks the presenter for the
 * trip status, and the presenter answers through the View2 callbacks below, which redraw routes,
 * markers, texts and the timer. Button clicks go back to the presenter, while googleMap,
 * driverMarker, socketModel, waitingTimer and numberFormat hold the state shared between
 * callbacks.
 */
package com.talronia.ui.passenger.trackdriver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.talronia.customview.DonutProgress;
import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.DecimalUtils;
import com.talronia.helpers.ImageLoader;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.UiUtils;
import com.talronia.helpers.VehicleIcons;
import com.talronia.models.PassengerSocketModel;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.dialog.OkButtonDialog;
import com.talronia.ui.common.emergencycontact.adapter.DialogEmergencyContactList;
import com.talronia.ui.driver.cancelbooking.CancelBookingActivity;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragment;
import com.talronia.ui.passenger.home.PassengerHomeActivity;

import java.text.NumberFormat;
import java.util.Objects;

import javax.inject.Inject;

public class TrackDriverFragment extends dagger.android.support.DaggerFragment implements OnMapReadyCallback, TrackDriverContract.View2 {
    @BindView(R.id.clDriverDetailsExpanded)
    ConstraintLayout clDriverDetailsExpanded;
    @BindView(R.id.constraintLayoutDriverInfo)
    ConstraintLayout constraintLayoutDriverInfo;
    @BindView(R.id.clDriverDetailsCollapsed)
    ConstraintLayout clDriverDetailsCollapsed;
    @BindView(R.id.btnCancelRide)
    Button btnCancelRide;
    @BindView(R.id.imgDownArrow)
    ImageView imgDownArrow;
    /**
     * Set in onAttach from the attaching context and cleared in onDetach, so code that uses it
     * must check for null.
     */
    MapScreenView host;
    /**
     * Assigned only in showCompletedStatus; until then drawRoute does nothing and getActiveTourId
     * returns an empty string.
     */
    PassengerSocketModel socketModel;
    SupportMapFragment mapFragment;
    @Inject
    public TrackDriverContract.Presenter presenter;
    @BindView(R.id.txtTimeArrived)
    TextView txtTimeArrived;
    @BindView(R.id.progressBarCircle)
    DonutProgress progressBarCircle;// For showing timer wt in progressbar
    @BindView(R.id.txtDriverNameFullScreen)
    TextView txtDriverNameFullScreen;
    @BindView(R.id.txtDriverName)
    TextView txtDriverName;
    @BindView(R.id.txtCarDetailFullScreen)
    TextView txtCarDetailFullScreen;
    @BindView(R.id.txtCarDetail)
    TextView txtCarDetail;
    @BindView(R.id.txtRatingsFullScreen)
    TextView txtRatingsFullScreen;
    @BindView(R.id.txtRatings)
    TextView txtRatings;
    @BindView(R.id.imgProfileFullScreen)
    RoundedImageViewWithBorder imgProfileFullScreen;
    @BindView(R.id.imgProfile)
    RoundedImageViewWithBorder imgProfile;
    @BindView(R.id.progressBarSmallScreen)
    ProgressBar progressBarSmallScreen;
    @BindView(R.id.progressBarFullScreen)
    ProgressBar progressBarFullScreen;


    @Inject
    RouteDrawer mapHelper;
    private Unbinder unbinder;
    private GoogleMap googleMap;
    private NumberFormat numberFormat;
    private Marker driverMarker;
    private CountDownTimer waitingTimer;

    /**
     * Passed to the dialog shown by showTripCompleted, so closing that dialog reports the finished
     * trip to the presenter.
     */
    private MiCabDialog.ActionListener actionCompletedListener = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            presenter.onTripCompleted();
        }
    };

    /**
     * Used for error dialogs where nothing needs to happen after the user dismisses them.
     */
    private MiCabDialog.ActionListener noopActionListener = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            // Do Nothing
        }
    };

    private OkButtonDialog.ActionCallback okDialogListener = new OkButtonDialog.ActionCallback() {
        @Override
        public void onOkClicked() {

        }
    };


    /**
     * Turns straight-line distance into a rounded-up minute count at a fixed 4.91744 metres per
     * second. For example, 600 m gives 122.01 s, so minute is 2 and seconds is 2; the nonzero
     * remainder bumps this to 3, and the result is "3" plus R.string.mins plus R.string.away.
     * Under about 4.9 m both parts are 0 and R.string.away_1 is returned on its own. Relies on
     * numberFormat, which is only assigned in onResume.
     */
    private String formatEta(Double sourceLat, Double sourceLong, Double destinationLang, Double destinationLng) {
        double eta = 0;
        String unit = "";
        String str = "";
        // The parameter order (source, then destination) is passed to AppUtils.distanceMeters
        // unchanged; the names of the last two arguments do not change their meaning.
        double distanceMeters = AppUtils.distanceMeters(sourceLat, sourceLong, destinationLang, destinationLng);
        eta = distanceMeters / 4.91744;
        int minute = (int) (eta / 60);
        int seconds = (int) (eta % 60);
        if (minute > 0) {
            if (minute == 1) {
                unit = this.getResources().getString(R.string.min);
            } else {
                unit = this.getResources().getString(R.string.mins);
            }

            str = numberFormat.format(minute) + " " + unit;
        }

        // Any leftover seconds round the minute count up and re-pick singular or plural. For
        // example, 30 m gives about 6 s, so minute goes from 0 to 1 and the unit is R.string.min.
        if (seconds != 0) {
            minute++;
            if (minute > 0) {
                if (minute == 1)
                    unit = this.getResources().getString(R.string.min);
                else
                    unit = this.getResources().getString(R.string.mins);
            }
            str = numberFormat.format(minute) + " " + unit;


        }
        str = str + " " + getActivity().getResources().getString(R.string.away);
        // Checked after str is built, so a zero-minute result discards it and returns the fixed
        // string instead.
        if (minute == 0) {
            return getActivity().getResources().getString(R.string.away_1);
        }

        return str;
    }

    /**
     * Start waiting timer
     *
     * @param timeInMilli time to count down in milliseconds
     */
    private void startWaitingCountdown(int timeInMilli) {
        // Any earlier timer is cancelled first, so two timers never write to the same views.
        cancelWaitingTimer();
        waitingTimer = new CountDownTimer(timeInMilli, 1000) {
            @Override
            public void onFinish() {
                // The null checks matter because views are unbound in onDestroy, and a tick or
                // finish callback could otherwise touch a null field.
                if (txtTimeArrived != null && progressBarCircle != null) {
                    txtTimeArrived.setText(getString(R.string.waiting_charges_applied));
                    txtTimeArrived.setTextColor(getResources().getColor(R.color.red));
                    progressBarCircle.setVisibility(View.GONE);
                }

            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 119,500 ms left shows as 119.
                int _sec = (int) (millisUntilFinished) / 1000;
                if (progressBarCircle != null) {
                    progressBarCircle.setProgress(_sec);
                    progressBarCircle.setText(String.format("%d", _sec));

                }
            }
        }.start();
        waitingTimer.start();
    }


    /**
     * Update the progress bar
     *
     * @param totalTimeMilli = total wt in millis
     * @param leftTimeMilli  = left wt in millis
     */
    private void updateCountdownProgress(int totalTimeMilli, int leftTimeMilli) {
        progressBarCircle.setMax(totalTimeMilli / 1000);
        int leftTimeSec = leftTimeMilli / 1000;
        progressBarCircle.setProgress(leftTimeSec);
        progressBarCircle.setText(String.format("%d", leftTimeSec));

    }

    /**
     * The collapsed layout's visibility is the only record of the panel state; toggleDriverPanel
     * flips it.
     */
    private boolean isDriverDetailsCollapsed() {
        return clDriverDetailsCollapsed.getVisibility() == View.VISIBLE;
    }

    /**
     * Unchecked cast: this throws if the host activity is of another type, and returns null if the
     * fragment is detached.
     */
    private PassengerHomeActivity getPassengerHomeActivity() {
        return (PassengerHomeActivity) getActivity();
    }

    @Override
    public void showProgress() {
        UiUtils.showLoading(getContext());
    }

    @Override
    public void drawRoute(LatLng sourcePoint, LatLng destinationPoint) {
        if (mapHelper != null && socketModel != null) {
            if (socketModel.getTourStatus() == 41 || socketModel.getTourStatus() == 80 ||
                    socketModel.getTourStatus() == 40
            ) {

                txtTimeArrived.setText(getContext().getString(R.string.time_arrived) + " " + formatEta(sourcePoint.latitude, sourcePoint.longitude, destinationPoint.latitude, destinationPoint.longitude));
            } else if (socketModel.getTourStatus() != 90)
                txtTimeArrived.setText("");
        }
    }

    @Override
    public void showDriverAssigned(PassengerSocketModel driverStatusModel) {

        if (mapHelper != null) {
            mapHelper.clearRoutes();
            mapHelper.showMarkers(new LatLng(driverStatusModel.getSourceLatitude(), driverStatusModel.getSourceLongitude()), null);
            mapHelper.drawRoute(driverStatusModel.getDriverLatitude(), driverStatusModel.getDriverLongitude(), driverStatusModel.getSourceLatitude(), driverStatusModel.getSourceLongitude(), true);

        }


    }

    @Override
    public void showEmergencyContacts(EmergencyContactListResponse response) {
        // A non-empty contact list opens the picker dialog. An empty one shows
        // EmergencyContactFragment in the home activity, tagged with its class name.
        if (response.getUserEmergencyContactsList().size() > 0) {
            DialogEmergencyContactList dialogEmergencyContactList = new DialogEmergencyContactList(getActivity(), response.getUserEmergencyContactsList());
            dialogEmergencyContactList.show();
        } else {
            getPassengerHomeActivity().showFragment(new EmergencyContactFragment(), EmergencyContactFragment.class.getName());

        }

    }

    @Override
    @SuppressLint("MissingPermission")
    public void updateDriverMarker(Double lat, Double lng) {
        if (googleMap != null) {
            BitmapDescriptor iconDrawable;
            MarkerOptions marker;
            if (this.driverMarker == null) {
                iconDrawable = VehicleIcons.getMapPinDescriptor();
                marker = new MarkerOptions().position(new LatLng(lat, lng));
                marker.icon(iconDrawable);
                marker.zIndex(1.0f);
                marker.flat(true);
                this.driverMarker = googleMap.addMarker(marker);
            } else {
                this.driverMarker.remove();
                iconDrawable = VehicleIcons.getMapPinDescriptor();

                marker = new MarkerOptions().position(new LatLng(lat, lng));
                marker.icon(iconDrawable);
                marker.zIndex(1.0f);
                marker.flat(true);
                this.driverMarker = googleMap.addMarker(marker);
            }
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17);
            googleMap.animateCamera(cameraUpdate);
        }

    }

    @Override
    public void showErrorMessage(String msg) {
        // Messages that arrive while the fragment is detached or hidden are dropped instead of
        // shown.
        if (getContext() != null && isVisible()) {
            DialogManager.showMiCabDialogWithListener(getContext(), msg, noopActionListener);
        }
    }

    @Override
    public void openCancelBooking(String tourId, String tourType) {
        Intent intent = new Intent(getContext(), CancelBookingActivity.class);
        intent.putExtra("TourId", tourId);
        if (!TextUtils.isEmpty(tourType) && tourType.trim().equalsIgnoreCase("RIDE_SHARE")) {
            intent.putExtra("RIDE_SHARE", true);
        }

        startActivityForResult(intent, 1234);
    }

    @Override
    public void hideProgress() {
        UiUtils.dismissProgress();
    }

    @Override
    public void showArrivedStatus(PassengerSocketModel driverStatusModel) {
        if (driverStatusModel == null)
            return;
        if (mapHelper != null) {
            mapHelper.clearRoutes();

            mapHelper.showMarkers(new LatLng(driverStatusModel.getSourceLatitude(), driverStatusModel.getSourceLongitude()), new LatLng(driverStatusModel.getDestinationLatitude(), driverStatusModel.getDestinationLongitude()));
            mapHelper.drawRoute(driverStatusModel.getDriverLatitude(), driverStatusModel.getDriverLongitude(), driverStatusModel.getDestinationLatitude(), driverStatusModel.getDestinationLongitude(), false);
        }

        // Show waiting time.
        if (driverStatusModel.getRemainingFreeWaitingTime() > 0) {
            txtTimeArrived.setText(getString(R.string.free_waiting_time));
            txtTimeArrived.setTextColor(getResources().getColor(R.color.black));
            // Update the progress
            updateCountdownProgress((int) driverStatusModel.getTotalFreeWaitingTime(), (int) driverStatusModel.getRemainingFreeWaitingTime());
            startWaitingCountdown((int) driverStatusModel.getRemainingFreeWaitingTime());
            progressBarCircle.setVisibility(View.VISIBLE);
        } else {
            txtTimeArrived.setText(getString(R.string.waiting_charges_applied));
            txtTimeArrived.setTextColor(getResources().getColor(R.color.red));
            progressBarCircle.setVisibility(View.GONE);
        }

    }

    @Override
    public void dialDriverPhone(String primaryNumber) {
        AppUtils.dialPhone(getPassengerHomeActivity(), primaryNumber);
    }

    @Override
    public void toggleDriverPanel() {


        int drawable;

        ConstraintLayout constraintLayout;
        if (isDriverDetailsCollapsed()) {
            drawable = R.drawable.down_arrow_black;

            AppUtils.showGroup(clDriverDetailsExpanded);
            constraintLayout = clDriverDetailsCollapsed;
        } else {
            drawable = R.drawable.up_arrow_black;

            AppUtils.showGroup(clDriverDetailsCollapsed);
            constraintLayout = clDriverDetailsExpanded;
        }

        AppUtils.setGroupVisibility(constraintLayout, View.GONE);
        imgDownArrow.setImageResource(drawable);

    }

    @Override
    public void showTripStartedStatus(PassengerSocketModel driverStatusModel) {

        // Once the trip has started, the ETA text is cleared and the passenger can no longer
        // cancel.
        txtTimeArrived.setText("");
        btnCancelRide.setVisibility(View.GONE);

    }

    @Override
    public void openDriverMessage(String primaryNumber) {
        try {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setData(Uri.parse("sms:" + primaryNumber));
            startActivity(smsIntent);
        } catch (Exception e) {
            com.b.common.log.Logger.warn(e.getMessage());
        }
    }

    @Override
    public void showNoActiveTrip() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        Objects.requireNonNull((PassengerHomeActivity) getActivity()).popToMyBookingsOrTrack();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showCompletedStatus(PassengerSocketModel driverStatusModel) {
        if (driverStatusModel == null)
            return;
        this.socketModel = driverStatusModel;

        if (!TextUtils.isEmpty(driverStatusModel.getDriverName())) {
            txtDriverNameFullScreen.setText(driverStatusModel.getDriverName());
            txtDriverName.setText(driverStatusModel.getDriverName());
        }
        if (!TextUtils.isEmpty(driverStatusModel.getVehicleType())) {
            // The vehicle text is "type, number" when both are present, and the type alone when
            // there is no number.
            if (!TextUtils.isEmpty(driverStatusModel.getVehicleNumber())) {
                txtCarDetailFullScreen.setText(driverStatusModel.getVehicleType() + ", " + driverStatusModel.getVehicleNumber());
                txtCarDetail.setText(driverStatusModel.getVehicleType() + ", " + driverStatusModel.getVehicleNumber());
            } else {
                txtCarDetailFullScreen.setText(driverStatusModel.getVehicleType());
                txtCarDetail.setText(driverStatusModel.getVehicleType());
            }
        }

        // The photo URL is R.string.file_base_url followed by the model's relative path. Each of
        // the two image views is loaded separately with its own spinner.
        if (!TextUtils.isEmpty(driverStatusModel.getDriverImageUrl())) {
            progressBarFullScreen.setVisibility(View.VISIBLE);
            progressBarSmallScreen.setVisibility(View.VISIBLE);
            String url = getString(R.string.file_base_url) + driverStatusModel.getDriverImageUrl();
            ImageLoader.getInstance().load(getContext(), imgProfileFullScreen, url, R.drawable.img_signup_default_profile, new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    // The spinner is hidden on failure as well as on success. Returning false
                    // leaves the loader's default handling, such as the placeholder, in effect;
                    // the null check covers a callback that arrives after unbinding.
                    if (progressBarFullScreen != null)
                        progressBarFullScreen.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    if (progressBarFullScreen != null)
                        progressBarFullScreen.setVisibility(View.GONE);
                    return false;
                }
            });
            ImageLoader.getInstance().load(getContext(), imgProfile, url, R.drawable.img_signup_default_profile, new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    if (progressBarSmallScreen != null)
                        progressBarSmallScreen.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    if (progressBarSmallScreen != null)
                        progressBarSmallScreen.setVisibility(View.GONE);
                    return false;
                }
            });
        }
        // The rating is rounded to one decimal before display and overwrites both views on every
        // call.
        txtRatings.setText("" + DecimalUtils.roundToOneDecimal(driverStatusModel.getDriverRating()));
        txtRatingsFullScreen.setText("" + DecimalUtils.roundToOneDecimal(driverStatusModel.getDriverRating()));
    }

    @Override
    public void showTripCompleted() {
        DialogManager.showMiCabDialogWithListener(getContext(), getString(R.string.push_end_trip), actionCompletedListener);
    }

    @Override
    public void openPaymentReceipt(String tourId) {
        getPassengerHomeActivity().openPaymentReceipt(tourId);
        com.b.common.log.Logger.error("INFINALCALLTRACKDRIVER");
    }

    @Override
    public void showUnknownStatus() {
        Objects.requireNonNull((PassengerHomeActivity) getActivity()).popBookACar();
    }

    @Override
    public void showBiddingStatus(PassengerSocketModel driverStatusModel) {
        // The driver panel is always shown here. The cancel button is hidden only when the model
        // is null or the tour status is 130.
        constraintLayoutDriverInfo.setVisibility(View.VISIBLE);

        if (driverStatusModel == null || driverStatusModel.getTourStatus() == 130) {
            btnCancelRide.setVisibility(View.GONE);
        } else {
            btnCancelRide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRequestError(String error) {

        AppUtils.showSnackbar(getView(), error, Snackbar.LENGTH_LONG);
    }

    @Override
    public String getActiveTourId() {
        if (socketModel != null)
            return socketModel.getTourId();
        else
            return "";
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(getView(), message, 1);


    }

    @Override
    public void hideTripPanel() {
        // Hides the whole driver panel; showBiddingStatus is what shows it again.
        constraintLayoutDriverInfo.setVisibility(View.GONE);

    }

    @Override
    public void showBiddingTrip(String tourId) {
        Intent intent = new Intent(getActivity(), BiddingListForAcceptActivity.class);
        intent.putExtra("TourId", tourId);
        startActivity(intent);
    }

    @Override
    public void showCancelledStatus() {
        txtTimeArrived.setText("");
    }

    @Override
    public void showMyLocation() {
        // The location client is created before the permission check, but it is only used once at
        // least one of fine or coarse location is granted.
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Do nothing.
            return;
        }

        if (googleMap != null)
            googleMap.setMyLocationEnabled(true);

        // The map's own my-location fix is preferred. Otherwise the last fused location is used,
        // and that may be null, in which case the camera stays where it is.
        if (googleMap != null && googleMap.getMyLocation() != null) {
            LatLng myPosition = new LatLng(googleMap.getMyLocation().getLatitude(), googleMap.getMyLocation().getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(myPosition, 17);
            googleMap.animateCamera(cameraUpdate);
        } else {
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) { // got a location
                        LatLng myPosition = new LatLng(location.getLatitude(), location.getLongitude());
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(myPosition, 17);
                        if (googleMap != null)
                            googleMap.animateCamera(cameraUpdate);
                    }
                }
            });


        }

    }

    @Override
    public void hideNotificationIndicator() {
        // The instanceof check makes this a silent no-op when detached or hosted elsewhere, so it
        // is safe to call from onDestroyView and onDetach.
        if (getActivity() instanceof PassengerHomeActivity)
            ((PassengerHomeActivity) getActivity()).hideNewNotificationIndicator();
    }

    @Override
    public void hideNotificationBadge() {
        if (getActivity() instanceof PassengerHomeActivity)
            ((PassengerHomeActivity) getActivity()).hideNewNotificationBadge();
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkChecker.getInstance().isConnected(getActivity());
    }

    /**
     * Runs onResume directly, so the title, map pause and trip-status check are all repeated
     * without a real lifecycle change.
     */
    public void refresh() {
        this.onResume();
    }

    public void cancelWaitingTimer() {
        if (waitingTimer != null)
            waitingTimer.cancel();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pairs with startActivityForResult(..., 1234) in openCancelBooking.
        if (resultCode == Activity.RESULT_OK && requestCode == 1234) {
            presenter.onTripEnded();
        }
    }

    /**
     * Called when fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param context Some parent component that implements {@link MapScreenView}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter.attachView(this);
        if (!(context instanceof MapScreenView)) {
            throw new IllegalStateException(getActivity().getString(R.string.homefragment_screen_not_implemented_message));
        }
        host = (MapScreenView) context;
    }

    @OnClick(R.id.btnCancelRide)
    public void onCancelRideButtonClicked() {
        presenter.onCancelRideClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_driver, container, false);
        // The returned Unbinder is released in onDestroy; after that, the bound view fields are
        // null.
        unbinder = ButterKnife.bind(this, view);
        // The map is a child fragment declared in the layout. onMapReady arrives asynchronously,
        // so code that uses googleMap checks it for null.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_track_driver);
        if (mapFragment != null)
            mapFragment.getMapAsync(this);


        return view;
    }

    /**
     * <p>
     * Cleaning up the resources, if any.
     * </p>
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds views; any timer or image callback still running must null-check its views.
        unbinder.unbind();
    }

    /**
     * Cleaning up the resources, if any.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter when the view goes, so later presenter callbacks are not sent to
        // a dead view, and stops the countdown.
        presenter.onDetach();
        hideNotificationBadge();
        if (waitingTimer != null)
            waitingTimer.cancel();

    }

    /**
     * Called when this fragment is detached from its parent.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
        hideNotificationBadge();

    }

    @OnClick(R.id.imgSOS)
    public void onEmergencyClicked() {
        presenter.onEmergencyClicked();
    }

    @OnClick(R.id.imgMarker)
    public void onGotoCurrentLocationClicked() {
        presenter.onMyLocationClicked();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Stores the map, then passes it to RouteDrawer with a fifth of the screen width in
        // pixels; for example, 1080 px gives 216. Zoom gestures, the compass, the my-location
        // button and the map toolbar are turned off.
        if (googleMap == null) return;
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        DisplayMetrics displaymetrics = Objects.requireNonNull(getContext()).getResources().getDisplayMetrics();
        int screenWidth = displaymetrics.widthPixels;
        mapHelper.setMap(googleMap, (int) (screenWidth * 0.2));

        try {
            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setZoomGesturesEnabled(false);
            uiSettings.setCompassEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setMapToolbarEnabled(false);
            // Needs at least one of fine or coarse location before turning on the my-location
            // layer. Any exception from the settings calls is logged rather than thrown.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Without location permission the map shows no my-location layer.
                return;
            }
            this.googleMap.setMyLocationEnabled(true);

        } catch (Exception e) {
            com.b.common.log.Logger.error(e.getMessage());
        }

    }

    @OnClick(R.id.btnCall)
    public void onPhoneCallClicked() {
        presenter.onCallDriver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown and the presenter's status polling while the screen is not in the
        // foreground. onResume restarts polling through onTripStatusCheck, and the timer restarts
        // when the presenter next reports the arrived status.
        if (waitingTimer != null)
            waitingTimer.cancel();

        presenter.stopPolling();
    }

    @OnClick(R.id.btnMessageDriver)
    public void onMessageClicked() {
        presenter.onMessageDriver();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        // numberFormat must be set here, before onTripStatusCheck, because the status callbacks
        // can reach formatEta.
        super.onResume();

        // configure number format.
        numberFormat = AppUtils.getPlainNumberFormat();

        if (host != null) {
            host.showTitle(Objects.requireNonNull(getActivity()).getResources().getString(R.string.toolbar_title_track_driver));
            // Pauses the host's own map while this fragment shows its own map.
            host.pauseMap();
        }
        presenter.onTripStatusCheck();


    }

    @OnClick(R.id.txtTimeArrived)
    void onTimeTextViewClicked() {
    }

    @OnClick(R.id.imgDownArrow)
    void onclickDownArrow() {
        presenter.onDriverPanelClicked();
    }
}
