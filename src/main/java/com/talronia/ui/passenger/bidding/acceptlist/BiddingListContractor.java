/*
 * Groups the three roles of the bid-acceptance screen. The View is implemented by the screen to
 * show progress, errors, the bid list and navigation. The Presenter receives the screen's actions.
 * The Interactor makes the network calls and hands each result to an ApiErrorSubscriber.
 * BiddingListModule builds the presenter from a View and an Interactor.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.passenger.bidding.acceptlist.model.BiddingListApiResponseModel;
import com.talronia.ui.passenger.bidding.acceptlist.model.CancelExpireRequestModel;

public class BiddingListContractor {

    interface View {
        void showProgressDialog();

        void hideProgressDialog();

        void showErrorSnackBar(String errorMessage);

        void showBiddingListAndDetails(BiddingListApiResponseModel biddingListApiResponseModel);

        void showTripDetailsScreen();

        void finishCurrentActivity();


    }

    public interface Presenter {
        void callBiddingListApi(String tourId);

        void callAcceptBookingApi(String driverId, String tourId);

        /**
         * statusCode is passed as given; the screen sends 120 when the user cancels and 71 when
         * the countdown runs out.
         */
        void callCanceledExpiredApi(int statusCode, String tourId);

    }

    public interface Interactor {
        void callBiddingListApi(String tourId, ApiErrorSubscriber<BiddingListApiResponseModel> subscriber);

        void callBiddingAcceptApi(String driverId, String tourId, ApiErrorSubscriber<SuccessResponseModel> subscriber);

        void cancelOrExpiredApi(String tourId, CancelExpireRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber);
    }
}
