/*
 * A dialog-styled activity that asks the presenter to load the offer, then shows whatever tour the
 * presenter hands back through showNewJob. Button taps send that tour's id to the presenter, and
 * the presenter closes the screen through openDriverHome, dismiss or closeOnCancel. A
 * CountDownTimer held in a field reports expiry on its own, and each of those three closing
 * methods and onDestroy cancel it, so expiry is not reported for a screen that has gone.
 */
package com.talronia.ui.driver.rideshare.homeinfo.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talronia.helpers.AppUtils;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;

import javax.inject.Inject;

/**
 * Offers a new ride-share request: the first active ride-share tour with Acknowledge while it is
 * not yet acknowledged, else with Accept / Reject. An offer left alone until its expiry time is
 * sent back as expired. Extra IS_DRIVER_HOME_ACTIVITY: started over the driver home's map.
 */
public class RideShareDialogActivity extends TripNotificationActivity implements RideShareContract.View {

    /**
     * Non-private so RideShareDialogActivityInjector can assign it directly.
     */
    @Inject
    RideShareContract.Presenter presenter;

    @Inject
    RouteDrawer mapHelper;

    private TextView txtName;
    private TextView txtPickUpAddress;
    private TextView txtDropAddress;
    private TextView txtPrice;
    private Button btnAccept;
    private Button btnReject;
    private Button btnAcknowledge;

    /**
     * Null until showNewJob runs; each button listener checks it, so taps before an offer arrives
     * do nothing.
     */
    private RideShareActiveToursList tour;
    private CountDownTimer expiryTimer;
    /**
     * Read once in onCreate from the IS_DRIVER_HOME_ACTIVITY extra, false when the extra is
     * absent; openDriverHome uses it to decide whether to start the home screen.
     */
    private boolean fromDriverHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_share_dialog);
        // A touch outside the dialog window does not close the offer.
        setFinishOnTouchOutside(false);
        fromDriverHome = getIntent().getBooleanExtra("IS_DRIVER_HOME_ACTIVITY", false);

        txtName = findViewById(R.id.txt_name);
        txtPickUpAddress = findViewById(R.id.txt_pick_up_address);
        txtDropAddress = findViewById(R.id.txt_drop_address);
        txtPrice = findViewById(R.id.txt_price);
        btnAccept = findViewById(R.id.btn_accept);
        btnReject = findViewById(R.id.btn_reject);
        btnAcknowledge = findViewById(R.id.btn_acknowledge);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tour != null) {
                    presenter.acceptTrip(tour.getId());
                }
            }
        });
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tour != null) {
                    presenter.rejectTrip(tour.getId());
                }
            }
        });
        btnAcknowledge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tour != null) {
                    presenter.acknowledgeTrip(tour.getId());
                }
            }
        });

        // Called last because the presenter may answer with showNewJob, which writes to the text
        // views and buttons looked up above.
        presenter.initialize();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so a pending onFinish cannot call the presenter for a
        // destroyed screen.
        cancelExpiryTimer();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public boolean hasInternet() {
        return NetworkChecker.getInstance().isNetworkAvailable(this);
    }

    @Override
    public void showNoInternet() {
        AppUtils.showSnackbar(findViewById(R.id.llt_ride_share_dialog),
                getString(R.string.message_please_check_internet_connection), 0);
    }

    @Override
    public void showError(String message) {
        showCommonDialog(message);
    }

    @Override
    public void showNewJob(RideShareActiveToursList tour, int totalActiveTrips) {
        this.tour = tour;
        // First and last name are joined with a single space.
        txtName.setText(tour.getPFirstName() + " " + tour.getPLastName());
        txtPickUpAddress.setText(tour.getPickupLocationName());
        txtDropAddress.setText(tour.getDropLocationName());
        txtPrice.setText(tour.getEstimateFareString());

        // An unacknowledged tour shows only Acknowledge; once acknowledged, Accept and Reject take
        // its place.
        boolean acknowledged = tour.isAcknowledged();
        btnAccept.setVisibility(acknowledged ? View.VISIBLE : View.GONE);
        btnReject.setVisibility(acknowledged ? View.VISIBLE : View.GONE);
        btnAcknowledge.setVisibility(acknowledged ? View.GONE : View.VISIBLE);
        // The timer starts only for tour status 40 with time still left; a zero or negative
        // remaining time starts nothing, so no expiry is sent from this screen.
        if (tour.getTourStatus() == 40 && tour.getRemainingJobExpireTime() > 0) {
            startExpiryTimer(tour);
        }
    }

    /**
     * Cancels any running timer first, so a second offer never leaves two timers counting. The
     * remaining time is read as milliseconds with a one-second tick: a value of 15000 finishes
     * about 15 seconds later.
     */
    private void startExpiryTimer(final RideShareActiveToursList tour) {
        cancelExpiryTimer();
        expiryTimer = new CountDownTimer(tour.getRemainingJobExpireTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Uses the tour captured when the timer started, not the field, so the expiry
                // names the offer that was timed; 60 reaches the presenter as the booking status.
                presenter.expireTrip(tour.getId(), 60);
            }
        };
        expiryTimer.start();
    }

    private void cancelExpiryTimer() {
        if (expiryTimer != null) {
            expiryTimer.cancel();
        }
    }

    /**
     * Over the driver home the home refreshes itself when this closes; from anywhere else the
     * ride-share map is opened.
     */
    @Override
    public void openDriverHome() {
        // Stops the timer first so an offer already closed cannot later be reported as expired.
        cancelExpiryTimer();
        if (!fromDriverHome) {
            Intent intent = new Intent(this, DriverHomeActivity.class);
            intent.putExtra("NewJobNotification", 2);
            intent.putExtra("RIDE_SHARE", true);
            startActivity(intent);
        }
        // finish runs in both branches, so this dialog is always closed whether or not the home
        // screen was started.
        finish();
    }

    @Override
    public void dismiss() {
        cancelExpiryTimer();
        finish();
    }

    @Override
    public void closeOnCancel() {
        cancelExpiryTimer();
        // Unlike dismiss, also clears the progress shown through UiUtils.
        UiUtils.dismissProgress();
        finish();
    }
}
