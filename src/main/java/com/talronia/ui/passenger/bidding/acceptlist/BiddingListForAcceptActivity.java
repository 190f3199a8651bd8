/*
 * Shows the open bids for one tour, counts down the time the passenger has left to accept, and
 * lets the passenger accept a driver or cancel. onCreate reads the tour id from the launching
 * intent. Each onResume asks the presenter for the bid list, which arrives through
 * showBiddingListAndDetails; that fills the header, restarts the countdown and installs a new
 * adapter. Accepting, cancelling, timer expiry and the back button all go through the presenter,
 * while showTripDetailsScreen, finishCurrentActivity and showErrorSnackBar are the screen's
 * responses.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.customview.DonutProgress;
import com.talronia.helpers.AppUtils;
import com.talronia.passenger.R;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.passenger.bidding.acceptlist.model.BiddingListApiResponseModel;
import com.talronia.ui.passenger.home.PassengerHomeActivity;


import javax.inject.Inject;

public class BiddingListForAcceptActivity extends TripNotificationActivity implements BiddingListAdapter.AcceptTripListener, BiddingListContractor.View {

    /**
     * Tick length in milliseconds, so the countdown label updates once a second.
     */
    private static final long COUNT_DOWN_INTERVAL = 1000;
    @BindView(R.id.recyclerview_bidding)
    RecyclerView recyclerViewBidding;
    @BindView(R.id.rel_bidding)
    RelativeLayout relBidding;
    @BindView(R.id.txt_pickup)
    TextView txtPickUp;
    @BindView(R.id.txt_destination)
    TextView txtDestination;
    @BindView(R.id.txt_book_type)
    TextView txtBooktype;

    @BindView(R.id.txt_payment_type)
    TextView txtPaymentType;
    @BindView(R.id.donut_progress)
    DonutProgress progressBarCircle;

    @BindView(R.id.btn_cancel_bidding)
    Button btnCancelBidding;
    /**
     * Set by BiddingListForAcceptActivity_MembersInjector; onResume calls it without a null check.
     */
    @Inject
    BiddingListContractor.Presenter presenter;

    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;
    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;

    /**
     * Only one timer is kept: each new bid list cancels the old timer before starting another, so
     * two timers never both report expiry.
     */
    CountDownTimer countDownTimer;
    MiCabDialog miCabDialog;
    private Activity activity;
    private String tourId;
    private boolean isFromHomeScreen;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding_list_for_accept);
        activity = this;
        // Binding must come after setContentView so the views exist, and before the visibility
        // calls below that use the bound fields.
        unbinder = ButterKnife.bind(this);
        ibtnBack.setVisibility(View.GONE);
        txtPaymentType.setVisibility(View.INVISIBLE);
        getIntentData();
        txtTitle.setText("" + getString(R.string.bid_details_title));
    }

    public void getIntentData() {
        // If the extra is absent, tourId stays null and is passed as null to the list and cancel
        // calls.
        tourId = getIntent().getStringExtra("TourId");
        isFromHomeScreen = getIntent().getBooleanExtra("IS_FROM_HOME_SCREEN", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the bids and, through showBiddingListAndDetails,
        // restarts the timer from the server's remaining time.
        presenter.callBiddingListApi(tourId);
    }

    //This method is called when the pop up is opened to cancel the bidding
    @OnClick(R.id.btn_cancel_bidding)
    void cancelBidding() {
        DialogManager.showMiCabDialogWithAction(this, getString(R.string.cancel_bidding_confirmation_msg), getString(R.string.yes), new MiCabDialog.ActionListener() {
            @Override
            public void afterActionCompleted() {
                callCancelFinishApi(120);
            }
        }, getString(R.string.no));
    }

    //Show all driver list from this driver list select and proceed to accept api
    @Override
    public void acceptTripclickListner(String driverId, String tourId) {
        if (driverId != null || tourId != null) {
            presenter.callAcceptBookingApi(driverId, tourId);
        }
    }

    private void callCancelFinishApi(int statusCode) {
        presenter.callCanceledExpiredApi(statusCode, tourId);
    }

    @Override
    public void finishCurrentActivity() {
        finish();
    }

    private void goToHomeScreen() {
        Intent intent = new Intent(BiddingListForAcceptActivity.this, PassengerHomeActivity.class);
        // The home screen receives 41 under ONGOING_TRIP_STATUS_CHANGE; this screen is not
        // finished here.
        intent.putExtra("ONGOING_TRIP_STATUS_CHANGE", 41);
        startActivity(intent);
    }

    //set the passenger details like payment type,pickuplocation,drop location and progressbar is
    //set from this method
    private void setPassengerDetailsView(BiddingListApiResponseModel biddingListApiResponseModel) {
        // Concatenating with the empty string turns a null field into the text "null" instead of
        // throwing.
        txtPaymentType.setText("" + biddingListApiResponseModel.getPaymentType());
        txtPickUp.setText("" + biddingListApiResponseModel.getPickupLocation());
        txtDestination.setText("" + biddingListApiResponseModel.getDropLocation());
        setProgressBarValues(biddingListApiResponseModel);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts down from the server's remaining milliseconds: 45000 gives labels of about 45, 44
        // and so on, then onFinish sends status 71.
        countDownTimer = new CountDownTimer(biddingListApiResponseModel.getRemainingPassengerBidAcceptTime(), COUNT_DOWN_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                int time = (int) millisUntilFinished / 1000;
                // progressBarCircle becomes null once the views are unbound, so a tick after that
                // point skips the update.
                if (progressBarCircle != null) {
                    progressBarCircle.setProgress(time);
                    progressBarCircle.setText(String.format("%d", time));
                }
            }

            public void onFinish() {
                callCancelFinishApi(71);
            }
        }.start();
    }

    //set progressbar value
    private void setProgressBarValues(BiddingListApiResponseModel biddingListApiResponseModel) {
        if(biddingListApiResponseModel == null){
            return;
        }
        // Milliseconds become whole seconds: a total of 60000 and a remaining time of 45500 give a
        // max of 60 and a progress of 45, the same scale the ticks use.
        int remainingSec = (int) (biddingListApiResponseModel.getRemainingPassengerBidAcceptTime() / 1000);
        int totalSec = (int) (biddingListApiResponseModel.getTotalPassengerBidAcceptTime() / 1000);
        progressBarCircle.setMax(totalSec);
        progressBarCircle.setProgress(remainingSec);
        progressBarCircle.setText(String.format("%d", remainingSec));
        progressBarCircle.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer is cancelled before unbinding so that no tick reaches views whose fields are
        // about to be nulled.
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen; it opens the same cancel confirmation as the cancel
        // button.
        cancelBidding();
    }

    @Override
    public void showErrorSnackBar(String error) {
        AppUtils.showSnackbar(relBidding, error, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showBiddingListAndDetails(BiddingListApiResponseModel biddingListApiResponseModel) {
        setPassengerDetailsView(biddingListApiResponseModel);
        // A new adapter is built on each load, so after a reload the whole list is replaced rather
        // than updated row by row.
        BiddingListAdapter listAdapter = new BiddingListAdapter(biddingListApiResponseModel.getDriversListWithDetails(), this, activity);
        recyclerViewBidding.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewBidding.setAdapter(listAdapter);
    }

    @Override
    public void showTripDetailsScreen() {
        if (isFromHomeScreen) {
            finish();
        } else {
            goToHomeScreen();
        }
    }

    public void cancelTimer() {
        if (countDownTimer != null && progressBarCircle != null) {
            countDownTimer.cancel();
            progressBarCircle.setVisibility(View.GONE);
        }
    }
}
