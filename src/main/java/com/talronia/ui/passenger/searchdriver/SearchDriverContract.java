/*
 * Declares the three roles of the driver-search screen: the view that DriverSearchActivity
 * implements, the presenter that drives it, and the trip service that calls the booking and user
 * APIs. The presenter calls view methods for dialogs and navigation. It hands ApiErrorSubscriber
 * callbacks to the service, which delivers results back through them.
 */
package com.talronia.ui.passenger.searchdriver;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.passenger.bidding.acceptlist.model.CancelExpireRequestModel;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface SearchDriverContract {

    interface SearchDriverView  {
        void showCancelButton();

        void showProgressDialog();

        void hideProgressDialog();

        void showErrorDialog(String message);

        void openPassengerHome(int status, String generalId);

        void showAlert(String message);

        void openBiddingList(String tourId);

        void finishActivity();

        void finishWithResult();

        /**
         * The presenter gets the tour id from the view rather than holding its own copy.
         */
        String getTourId2();
    }

    interface SearchDriverPresenter {
        void scheduleCancelButton();
        /**
         * The status goes into the request body, and the callback uses it to choose how failures
         * are shown.
         */
        void cancelRideWithStatus(int status);
        void cancelTripWithoutReason();
        void cancelRideShare(int status);
        void fetchActiveTrips();
    }

    /**
     * No method returns a result. Every outcome reaches the caller only through the given
     * subscriber.
     */
    interface TripService {
        void cancelOrExpireTrip(String tourId, CancelExpireRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber);
        void fetchActiveTrips(ApiErrorSubscriber<ActiveTripDetailResponse> subscriber);
        void cancelTripWithoutReason(String tourId, ApiErrorSubscriber<SuccessResponseModel> subscriber);
        void cancelOrExpireRideShare(String tourId, CancelExpireRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber);

    }
}
