/*
 * Carries out the driver-search screen's actions. It schedules the cancel button to appear, sends
 * cancel requests through the trip service, and checks the passenger's active trips to decide
 * whether the screen stays, moves on or closes. Each request gets its own callback object, and
 * results reach the screen only through SearchDriverView. Every cancel call shows a progress
 * dialog first, and every cancel callback hides it before doing anything else.
 */
package com.talronia.ui.passenger.searchdriver;

import android.os.Handler;

import com.talronia.ui.passenger.bidding.booking.model.requstmodel.SearchDriverModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.passenger.bidding.acceptlist.model.CancelExpireRequestModel;

public class SearchDriverPresenterImpl implements SearchDriverContract.SearchDriverPresenter {
    SearchDriverContract.TripService tripService;
    SearchDriverContract.SearchDriverView view;
    /**
     * A Handler made without a Looper uses the constructing thread's Looper, so the delayed task
     * runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * 30 * 1000 ms: the cancel button appears 30 seconds after scheduleCancelButton.
     */
    private int timeoutMs = 30 * 1000;

    public SearchDriverPresenterImpl(SearchDriverContract.TripService service, SearchDriverContract.SearchDriverView view) {
        this.tripService = service;
        this.view = view;
    }

    @Override
    public void scheduleCancelButton() {
        // The posted task is never removed here. If it runs after the activity unbinds,
        // showCancelButton's null check on btnCancel applies.
        handler.postDelayed(new SearchDriverPresenterImpl.ShowCancelButtonTask(), timeoutMs);
    }

    @Override
    public void cancelRideWithStatus(int status) {
        view.showProgressDialog();
        String tourId = view.getTourId2();
        CancelExpireRequestModel requestModel = new CancelExpireRequestModel(status);
        // The status goes both into the request body and into the callback, which uses it to pick
        // the error path.
        tripService.cancelOrExpireTrip(tourId, requestModel, new SearchDriverPresenterImpl.CancelRideCallback(status));
    }

    @Override
    public void cancelTripWithoutReason() {
        view.showProgressDialog();
        tripService.cancelTripWithoutReason(view.getTourId2(), new SearchDriverPresenterImpl.TripStatusCallback());
    }

    /**
     * No progress dialog is shown here, and the callback ignores errors.
     */
    @Override
    public void fetchActiveTrips() {
        tripService.fetchActiveTrips(new SearchDriverPresenterImpl.ActiveTripsCallback());
    }

    @Override
    public void cancelRideShare(int status) {
        view.showProgressDialog();
        String tourId = view.getTourId2();
        CancelExpireRequestModel requestModel = new CancelExpireRequestModel(status);
        // Same flow as cancelRideWithStatus, but against the ride-share endpoint.
        tripService.cancelOrExpireRideShare(tourId, requestModel, new CancelRideShareCallback<>(status));
    }

    private class ShowCancelButtonTask implements Runnable {

        @Override
        public void run() {
            view.showCancelButton();
        }
    }

    /**
     * On failure, status 120, the value the confirm dialog sends, shows the error message and
     * keeps the screen. Any other status, such as 71 from timer expiry, finishes with RESULT_OK.
     */
    private class CancelRideCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber {

        int status;
        public CancelRideCallback(int status) {
            this.status = status;
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideProgressDialog();
            if(status == 120) {
                view.showErrorDialog(error.getMessage());
            } else {
                view.finishWithResult();
            }
        }

        @Override
        public void onSuccess(Object value) {
            handleCancelResponse((SuccessResponseModel) value);
        }

        public void handleCancelResponse(SuccessResponseModel result) {
            view.hideProgressDialog();
            if(result == null) {
                // A null result only hides the dialog, so the screen stays as it was.
                return;
            }
            // Shows the first server message. The alert's OK button then leaves with RESULT_OK.
            view.showAlert(result.getMessageList().get(0).getMessage());
        }
    }

    /**
     * Same handling as CancelRideCallback, used for the ride-share cancel endpoint.
     */
    private class CancelRideShareCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber {

        int status;
        public CancelRideShareCallback(int status) {
            this.status = status;
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideProgressDialog();
            if(status == 120) {
                view.showErrorDialog(error.getMessage());
            } else {
                view.finishWithResult();
            }
        }

        @Override
        public void onSuccess(Object value) {
            handleCancelResponse((SuccessResponseModel) value);
        }

        public void handleCancelResponse(SuccessResponseModel result) {
            view.hideProgressDialog();
            if(result == null) {
                return;
            }
            view.showAlert(result.getMessageList().get(0).getMessage());
        }
    }

    private class TripStatusCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber {


        /**
         * Unlike the status-based callbacks, every failure here shows the error dialog and keeps
         * the screen.
         */
        @Override
        public void onError(ErrorModel error) {
            view.hideProgressDialog();
            view.showErrorDialog(error.getMessage());
        }

        @Override
        public void onSuccess(Object value) {
            handleTripStatusResponse((SuccessResponseModel) value);
        }

        public void handleTripStatusResponse(SuccessResponseModel result) {
            view.hideProgressDialog();
            // Reads the first message without the null check the other cancel callbacks make.
            view.showAlert(result.getMessageList().get(0).getMessage());
        }
    }


    private class ActiveTripsCallback<T extends ActiveTripDetailResponse> extends ApiErrorSubscriber {


        @Override
        public void onError(ErrorModel error) {
            // errors are ignored
        }


        @Override
        public void onSuccess(Object value) {
            handleActiveTrips((ActiveTripDetailResponse) value);
        }

        public void handleActiveTrips(ActiveTripDetailResponse result) {
            // With no active tour there is nothing left to wait for, so the screen closes.
            if(result == null || result.getActiveToursList().size() <= 0) {
                view.finishActivity();
                return;
            }

            // Only the first active tour is checked. Statuses 41, 80, 90, 130 and 140 open the
            // home screen with that status and id. Status 10 keeps searching. Status 40 opens the
            // bidding list once a driver has accepted. Any other status closes this screen. For
            // example, status 90 calls openPassengerHome(90, id).
            switch (result.getActiveToursList().get(0).getTourStatus()) {
                // go to home
                case 41:
                case 80:
                case 90:
                case 130:
                case 140:
                    view.openPassengerHome(result.getActiveToursList().get(0).getTourStatus(), result.getActiveToursList().get(0).getId());
                    break;
                case 10:
                    break;
                case 40:
                    SearchDriverModel searchDriverModel = new SearchDriverModel(result.getActiveToursList().get(0));

                    // accepted by a driver: show the bids
                    if(result.getActiveToursList().get(0).isTourAcceptedByDriver()) {
                        view.openBiddingList(result.getActiveToursList().get(0).getId());
                    } else {
                        // the remaining search time is read but not acted on
                        searchDriverModel.getRemainingTimeToSearchDriver();
                    }

                    break;
                default:
                    view.finishActivity();
            }
        }
    }
}
