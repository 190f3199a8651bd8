/*
 * Drives the bidding confirm-booking screen. Each network action first checks connectivity, then
 * shows a progress dialog and starts an interactor call with an inner subscriber that hides the
 * dialog and updates the view. The fare estimate subscriber keeps the last response, so removing a
 * promo code can show the undiscounted fare again without a new call. Pre-booking results go to
 * the view twice, once to be stored and once to be shown as card details. All three calls report
 * errors through the same common error dialog, using the error's message.
 */
package com.talronia.ui.passenger.bidding.booking;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.ui.passenger.bidding.booking.model.responsemodel.AddBookingRequestResponse;
import com.talronia.ui.passenger.bidding.booking.model.responsemodel.FareEstimateResponseModel;
import com.talronia.ui.passenger.bidding.booking.model.responsemodel.PreBookingResponse;

public class BiddingConfirmBookingPresenter implements BiddingConfirmBookingContractor.Presenter {

    BiddingConfirmBookingContractor.Interactor interactor;
    BiddingConfirmBookingContractor.View view;
    /**
     * Set only by a successful fare estimate, and null until then.
     */
    FareEstimateResponseModel fareEstimateResponse;

    public BiddingConfirmBookingPresenter(BiddingConfirmBookingContractor.Interactor interactor, BiddingConfirmBookingContractor.View view){
        this.interactor = interactor;
        this.view = view;
    }

    private void saveFareEstimateResponseModel(FareEstimateResponseModel fareEstimateResponse){
        this.fareEstimateResponse = fareEstimateResponse;

    }

    @Override
    public void confirmBooking() {

        if (!view.isNetworkConnectionOn()){
            view.showInternetErrorSnackBarMessage();
            return;
        }

        // The model is fetched once for this check and again for the call. When it is null,
        // nothing happens and no dialog is shown.
        if (view.getBookingRequestModel() != null) {
            view.showProgressDialog();
            interactor.callVerifyConfirmBooking(view.getBookingRequestModel(), new ConfirmBookingCallBack());
        }
    }

    @Override
    public void fareEstimateApi() {

        if (!view.isNetworkConnectionOn()){
            view.showInternetErrorSnackBarMessage();
            return;
        }

        // Same rule as confirmBooking: a null request model skips the call silently.
        if (view.getFareEstimateRequestModel() != null) {
            view.showProgressDialog();
            interactor.callFareEstimate(view.getFareEstimateRequestModel(), new FareEstimateCallBack());
        }


    }

    @Override
    public void preBooking() {

        if (!view.isNetworkConnectionOn()){
            view.showInternetErrorSnackBarMessage();
            return;
        }
        // Unlike the other two actions, pre-booking needs no request model from the view.
        view.showProgressDialog();
        interactor.callPreBookingApi(new PreBookingCallBack());


    }

    @Override
    public void setCardDetail(PreBookingResponse response) {
        view.showCardDetail(response);
    }

    @Override
    public void setValueAfterPromocodeRemove() {
        // Relies on a prior successful fare estimate, because fareEstimateResponse is null until
        // then.
        view.setFareWithoutDiscount(fareEstimateResponse.getEstimateFareWithoutDiscountString(),fareEstimateResponse.getEstimateId());
    }


    private class FareEstimateCallBack<T extends FareEstimateResponseModel> extends ApiErrorSubscriber<FareEstimateResponseModel>{

        @Override
        public void onSuccess(FareEstimateResponseModel response) {
            view.hideProgressDialog();
            saveFareEstimateResponseModel(response);
            // Picks which fare to show. For example, with a promo applied the discounted string
            // and its estimate id go to the view; otherwise the undiscounted string and the same
            // id are used.
            if (response.getPromoCodeApplied()) {
                view.setFareWithDiscount(response.getEstimateFareWithDiscountString(), response.getEstimateId());
            } else {
                view.setFareWithoutDiscount(response.getEstimateFareWithoutDiscountString(), response.getEstimateId());
            }

            // The promo state is reported after the fare in both branches.
            view.setPromocodeAppliedOrNot(response.getPromoCodeApplied());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            view.showCommonErrorDialog(errorModel.getMessage());
        }
    }

    private class PreBookingCallBack<T extends PreBookingResponse> extends ApiErrorSubscriber<PreBookingResponse>{

        @Override
        public void onSuccess(PreBookingResponse response) {
            view.hideProgressDialog();
            // The response is handed to the view to keep before it is displayed as card details.
            view.setPreBookingApiResponse(response);
            view.showCardDetail(response);


        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            view.showCommonErrorDialog(errorModel.getMessage());
        }
    }

    private class ConfirmBookingCallBack<T extends AddBookingRequestResponse> extends ApiErrorSubscriber<AddBookingRequestResponse>{

        @Override
        public void onSuccess(AddBookingRequestResponse response) {
            view.hideProgressDialog();
            // Any status other than SUCCESS, compared case-insensitively, only hides the dialog,
            // with no message and no navigation.
            if (response.getStatus().equalsIgnoreCase("SUCCESS")){
                // The tour status is reset before navigating to the driver search screen.
                interactor.setTourStatusForNotification();
                view.bookingAddedSuccessfullyNavigateToSearchDriverScreen(response.getTourDetails());

            }
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            view.showCommonErrorDialog(errorModel.getMessage());

        }
    }
}
