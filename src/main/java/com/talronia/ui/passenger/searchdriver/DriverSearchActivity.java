/*
 * Runs the passenger's wait-for-driver screen. It reads a JSON SearchDriverModel and a ride type
 * from the launching Intent, fills in the pickup, drop and fare text, and marks the pickup point
 * once the map is ready. A CountDownTimer drains a circular progress bar meanwhile. The injected
 * presenter does the network work and calls back through the SearchDriverView methods here to show
 * dialogs, navigate or finish. Every cancel goes through cancelRide, whether it comes from the
 * confirm dialog, the back key or the timer running out, and cancelRide picks the presenter call
 * by ride type.
 */
package com.talronia.ui.passenger.searchdriver;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.talronia.socket.SocketConnection;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.SearchDriverModel;
import com.talronia.ui.passenger.home.PassengerHomeActivity;


import javax.inject.Inject;

/**
 * onCreate calls presenter.scheduleCancelButton, so presenter and session must be injected before
 * onCreate runs.
 */
public class DriverSearchActivity extends TripNotificationActivity implements OnMapReadyCallback, SearchDriverContract.SearchDriverView {

    @BindView(R.id.progress_bar_circle)
    ProgressBar progressBarCircle;

    @BindView(R.id.txt_search_driver_pick_location)
    TextView txtSearchDriverPickLocation;

    @BindView(R.id.txt_search_driver_drop_location)
    TextView txtSearchDriverDropLocation;

    @BindView(R.id.txt_fare_estimate)
    TextView txtSearchDriverFareEstimation;

    @BindView(R.id.txt_driver_searching_label)
    TextView txtDriverSearchingLabel;

    @BindView(R.id.txt_fare_estimate_label)
    TextView txtFareEstimateLabel;

    /**
     * showCancelButton makes this visible when the presenter's delayed task runs. onBackPressed
     * clicks it programmatically.
     */
    @BindView(R.id.btn_cancel_ride)
    Button btnCancel;

    private Unbinder unbinder;

    private CountDownTimer searchTimer;
    /**
     * totalSearchTime sets the bar's maximum, while remainingSearchTime is the timer's starting
     * length. With total 60000 and remaining 45000, the bar is filled to 60000 and the first tick
     * drops it to about 45000, so a resumed search starts partly drained.
     */
    private long totalSearchTime;
    private long remainingSearchTime;
    /**
     * onFinish resets this to STOPPED after the timer expires, not only toggleSearch.
     */
    private TimerState timerState = TimerState.STOPPED;
    /**
     * Parsed in onCreate. getTourId2 and onMapReady read it afterwards.
     */
    SearchDriverModel searchDriverModel;
    private enum TimerState {
        STARTED, STOPPED
    }

    private Gson gson = new Gson();

    // Dagger injects the fields annotated with @Inject
    @Inject
    public SearchDriverContract.SearchDriverPresenter presenter;

    private String rideType;

    @Inject
    public SocketConnection session;

    /**
     * Runs after the user answers yes in the cancel dialog. Status 120 makes the presenter's
     * callbacks show an error and keep the screen on failure, instead of leaving.
     */
    private MiCabDialog.ActionListener cancelConfirmListener = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            cancelRide(120);
        }
    };

    /**
     * Runs after the alert from showAlert is dismissed, and leaves with RESULT_OK.
     */
    private MiCabDialog.ActionListener exitListener = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            exitWithResult();
        }
    };

    /**
     * Within this class it is called only from onCreate, where timerState is still STOPPED, so the
     * first branch runs: refill the bar, then start counting.
     */
    private void toggleSearch() {
        switch (timerState) {
            case STOPPED:
                updateProgress();
                timerState = TimerState.STARTED;
                startCountDown();
                break;
            case STARTED:
                timerState = TimerState.STOPPED;
                stopCountDown();
                break;
        }
    }

    private void startCountDown() {
        // With a 1 ms interval, ticks come as often as the main looper allows. Each tick writes
        // the remaining milliseconds straight into the bar, whose maximum is also in milliseconds.
        searchTimer = new CountDownTimer(remainingSearchTime, 1) {

            @Override
            public void onTick(long millisUntilFinished) {
                progressBarCircle.setProgress((int) (millisUntilFinished / 1));
            }

            @Override
            public void onFinish() {
                // Expiry refills the bar and cancels with status 71. Because 71 is not 120, a
                // failed cancel finishes the screen with a result rather than showing an error.
                updateProgress();
                timerState = TimerState.STOPPED;
                cancelRide(71);
            }

        }.start();
    }

    private void stopCountDown() {
        // showAlert calls this so the timer cannot fire cancelRide(71) while the alert is up.
        // onDestroy calls it too.
        searchTimer.cancel();
    }

    /**
     * Setting progress equal to the maximum draws the bar as full.
     */
    private void updateProgress() {
        progressBarCircle.setMax((int) totalSearchTime / 1);
        progressBarCircle.setProgress((int) totalSearchTime / 1);
    }

    /**
     * Calls super.onBackPressed directly, because this class's own override would click cancel and
     * ask for confirmation again.
     */
    private void exitWithResult() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Reconnects when either check fails, not only when both do.
     */
    private void checkSession() {
        if(!session.isAuthenticated() || !session.isConnected())
            session.connect();
    }


    @Override
    public void showCancelButton() {
        if(this.btnCancel != null){
            this.btnCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgressDialog() {

        UiUtils.showLoading(this);
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    /**
     * A ride type of "BIDDING", trimmed and in any letter case (" bidding " matches), goes to
     * cancelRideWithStatus. Any other non-empty type goes to cancelRideShare. A null or empty type
     * calls cancelTripWithoutReason, which drops the state argument.
     */
    public void cancelRide(int state){
        if(!TextUtils.isEmpty(rideType)) {
            if (rideType.trim().equalsIgnoreCase("BIDDING")) {
                presenter.cancelRideWithStatus(state);
            } else {
                // Ride share
                presenter.cancelRideShare(state);
            }
        } else {
            // Cancel without a reason
            presenter.cancelTripWithoutReason();
        }
    }

    /**
     * Starts the home screen with the tour status and id as extras. This activity is not finished
     * here.
     */
    @Override
    public void openPassengerHome(int ongoingTripStatus, String tripId) {
        Intent ongoingTripIntent = new Intent();
        ongoingTripIntent.putExtra("ONGOING_TRIP_STATUS_CHANGE",ongoingTripStatus);
        ongoingTripIntent.putExtra("MiCabGeneralId", tripId);
        ongoingTripIntent.setClass(this, PassengerHomeActivity.class);
        startActivity(ongoingTripIntent);
    }

    @Override
    public void showErrorDialog(String message) {
        new MiCabDialog(this, message).show();
    }

    @Override
    public void showAlert(String message) {
        stopCountDown();
        new MiCabDialog(this, getString(R.string.alert_title), message, getString(R.string.ok), exitListener).show();
    }

    /**
     * finish() only marks the activity to close, so the startActivity call after it still runs.
     */
    @Override
    public void openBiddingList(String tourId) {
        finishActivity();
        Intent intent = new Intent(this, BiddingListForAcceptActivity.class);
        intent.putExtra("TourId", tourId);
        startActivity(intent);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void finishWithResult() {
        exitWithResult();
    }

    /**
     * The presenter reads the tour id for each cancel request through this method.
     */
    @Override
    public String getTourId2() {
        return searchDriverModel.getTourId();
    }

// Click event for the cancel button, asks for confirmation first
    @OnClick(R.id.btn_cancel_ride) void onCancelRideClick() {
        new MiCabDialog(this, getString(R.string.alert_title), getString(R.string.msg_are_u_sure_to_cancel_message), getString(R.string.yes), getString(R.string.no), cancelConfirmListener).show();

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_driver);

        unbinder = ButterKnife.bind(this);

        String searchDriverModelString = getIntent().getStringExtra("SearchDriverModel");
        searchDriverModel = gson.fromJson(searchDriverModelString, SearchDriverModel.class);
        // May be null when the extra is absent. Both places that read it check with
        // TextUtils.isEmpty first.
        rideType = getIntent().getStringExtra("RIDE_TYPE");

        totalSearchTime = searchDriverModel.getTotalDriverSearchJobExpireTime();
        remainingSearchTime = searchDriverModel.getRemainingTimeToSearchDriver();

        // The cancel button is made visible only after the presenter's delay.
        presenter.scheduleCancelButton();

        Fragment fregment = getSupportFragmentManager()
                .findFragmentById(R.id.map_driver_searching);
        SupportMapFragment mapFragment = (SupportMapFragment) fregment;
        // Guards against the layout lacking the map fragment. The marker is added later, in
        // onMapReady.
        if(mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        // Start progress bar
        toggleSearch();

        txtSearchDriverPickLocation.setText(searchDriverModel.getPickLocation());
        txtSearchDriverDropLocation.setText(searchDriverModel.getDropLocation());
        // For bidding rides the fare label and value become INVISIBLE, keeping their layout space,
        // and the searching label is shown.
        if(!TextUtils.isEmpty(rideType)) {
            if (rideType.trim().equalsIgnoreCase("BIDDING")) {
                txtFareEstimateLabel.setVisibility(View.INVISIBLE);
                txtSearchDriverFareEstimation.setVisibility(View.INVISIBLE);
                txtDriverSearchingLabel.setVisibility(View.VISIBLE);
            }
        }

        // update fare estimate if available
        if(!TextUtils.isEmpty(searchDriverModel.getEstimateFare())) {
            txtSearchDriverFareEstimation.setText(searchDriverModel.getEstimateFare());
        }
    }

    /**
     * The back key gets the same confirmation dialog as the cancel button.
     */
    @Override
    public void onBackPressed() {
        btnCancel.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Cancelling the timer stops later ticks from writing to progressBarCircle, which unbind
        // has just set to null.
        stopCountDown();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        GoogleMap mGoogleMap =googleMap;
        // Puts a custom pointer at the pickup coordinates and animates the camera there at zoom
        // 12.
        mGoogleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        LatLng sourceLatLong = new LatLng(searchDriverModel.getSourceLatitude(), searchDriverModel.getSourceLongitude());
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_searc_driver_pointer);
        mGoogleMap.addMarker(new MarkerOptions().position(sourceLatLong)).setIcon(markerIcon);
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLong, 12));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first after onCreate. The active-trip result may
        // move the passenger elsewhere or close this screen.
        checkSession();

        presenter.fetchActiveTrips();

    }

}
