/*
 * Drives the screen where a passenger reviews driver bids on a trip. Each public call shows a
 * progress dialog, asks the interactor to call the matching API and passes a callback that hides
 * the dialog when the reply arrives. The three inner ApiErrorSubscriber callbacks turn the outcome
 * into view actions: a list reply either shows the bids or closes the screen, an accepted bid
 * opens trip details, and a cancel or expire reply closes the screen. The constructor sets the
 * view and interactor once, and all the callbacks share them.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.passenger.bidding.acceptlist.model.BiddingListApiResponseModel;
import com.talronia.ui.passenger.bidding.acceptlist.model.CancelExpireRequestModel;

public class BiddingListPresenter implements BiddingListContractor.Presenter {
    private BiddingListContractor.View view;
    private BiddingListContractor.Interactor interactor;

    public BiddingListPresenter(BiddingListContractor.View view, BiddingListContractor.Interactor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void callBiddingListApi(String tripId) {
        view.showProgressDialog();
        interactor.callBiddingListApi(tripId, new BiddingListGetResponseCallback<BiddingListApiResponseModel>());
    }

    @Override
    public void callAcceptBookingApi(String biddingTourDetailsId, String tripId) {
        view.showProgressDialog();
        // The interactor takes the trip id before the bid id, which is the reverse of this
        // method's parameter order.
        interactor.callBiddingAcceptApi(tripId, biddingTourDetailsId, new BiddingAcceptResponseCallback<SuccessResponseModel>());
    }

    /*
     * To cancel or expire the trip
     * */
    @Override
    public void callCanceledExpiredApi(int tourStatus, String tripId) {
        view.showProgressDialog();
        CancelExpireRequestModel model = new CancelExpireRequestModel(tourStatus);

        // The status also goes to the callback, so its error handler can tell which kind of
        // request failed.
        interactor.cancelOrExpiredApi(tripId, model, new CancelOrExpiredResponseCallback<SuccessResponseModel>(tourStatus));
    }

    private class BiddingAcceptResponseCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber<T> {

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            view.showErrorSnackBar(errorModel.getMessage());
        }

        @Override
        public void onSuccess(T response) {
            view.hideProgressDialog();

            // A null body only hides the dialog and changes nothing else on screen.
            if (response == null) return;
            view.showTripDetailsScreen();

        }
    }

    private class BiddingListGetResponseCallback<T extends BiddingListApiResponseModel> extends ApiErrorSubscriber<T> {

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            view.showErrorSnackBar(errorModel.getMessage());
        }

        @Override
        public void onSuccess(T response) {
            view.hideProgressDialog();

            if (response == null) return;
            // The view is updated only for a SUCCESS status, compared without regard to case; any
            // other status just hides the dialog.
            if (response.getStatus().equalsIgnoreCase("SUCCESS")) {
                // With a remaining accept time of zero or less, the screen closes instead of
                // showing bids: a value of 0 closes it, while 30 shows the list.
                if (response.getRemainingPassengerBidAcceptTime() > 0) {
                    view.showBiddingListAndDetails(response);
                }else{
                    view.finishCurrentActivity();
                }
            }
        }
    }

    /*
     * show response of cancel trip api
     * */
    private class CancelOrExpiredResponseCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber<T> {
        int cancelOrExpired;

        /*
         * Tour status that was sent with the request
         * */
        public CancelOrExpiredResponseCallback(int cancelOrExpired) {
            this.cancelOrExpired = cancelOrExpired;
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();

            // no error message for tour status 71
            if (cancelOrExpired != 71) {
                view.showErrorSnackBar(errorModel.getMessage());
            }
        }

        @Override
        public void onSuccess(T response) {
            view.hideProgressDialog();

            if (response == null) return;

           view.finishCurrentActivity();

        }
    }

}
