/*
 * Drives the ride-share booking screen. Each public action first checks network availability, then
 * shows a progress dialog and starts a repository call with a private callback. The callback hides
 * the dialog and forwards the result or the error message to the view. The last successful fare
 * estimate is cached in fareEstimate, and selectEstimate and getFareEstimates read it back later.
 */
package com.talronia.ui.passenger.ridesharebooking;

import com.talronia.models.AddBookingRequestTourDetailsModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateResponseModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideshareEstimateDtoList;

import java.util.ArrayList;
import java.util.List;

public class RideSharePresenterImpl implements RideShareContract.RideSharePresenter {
    RideShareContract.RideShareView view;
    RideShareContract.RideShareRepository repository;
    /**
     * Null until a fare-estimate request succeeds. Only FareEstimateCallback writes it, through
     * setFareEstimate.
     */
    RideShareFareEstimateResponseModel fareEstimate;

    public RideSharePresenterImpl(RideShareContract.RideShareRepository repository, RideShareContract.RideShareView View) {
        this.repository = repository;
        this.view = View;
    }

    @Override
    public void confirmBooking() {
        // Without a network no dialog is shown and nothing is sent, so the view never waits for a
        // callback.
        if (!view.isNetworkAvailable()) {
            view.showNoInternet();
            return;
        }
        // A null booking request ends the call silently, with no message and no dialog.
        if (view.getBookingRequest() != null) {
            view.showProgressDialog();
            repository.addBooking(view.getBookingRequest(), new BookingCallback<AddBookingRequestResponse>());
        }
    }

    private class BookingCallback<T extends AddBookingRequestResponse> extends ApiErrorSubscriber<T> {

        @Override
        public void onSuccess(T addBookingRequestResponse) {
            handleBookingResponse(addBookingRequestResponse);
        }

        public void handleBookingResponse(T addBookingRequestResponse) {
            view.hideProgressDialog();
            // The status comparison ignores case. A response with any other status hides the
            // dialog but shows nothing.
            if (addBookingRequestResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                AddBookingRequestTourDetailsModel booking = addBookingRequestResponse.getTourDetails();
                view.showTourDetails(booking);
            }
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            view.showMessage(errorModel.getMessage());
        }
    }

    @Override
    public void fetchFareEstimate(int selectedSeat) {
        if (!view.isNetworkAvailable()) {
            view.showNoInternet();
            return;
        }

        // The service type id comes from session metadata and may be empty. The view decides
        // whether it can build a request from it.
        if (view.buildFareEstimateRequest(repository.getServiceTypeId()) != null) {
            view.showProgressDialog();
            repository.fetchFareEstimate(view.buildFareEstimateRequest(repository.getServiceTypeId()), new FareEstimateCallback<RideShareFareEstimateResponseModel>(selectedSeat));
        }
    }

    private class FareEstimateCallback<T extends RideShareFareEstimateResponseModel> extends ApiErrorSubscriber<T> {
        /**
         * The constructor always overwrites this default with the seat count passed to
         * fetchFareEstimate.
         */
        int selectedSeat = 1;

        public FareEstimateCallback(int seat) {
            this.selectedSeat = seat;
        }

        @Override
        public void onSuccess(T rideShareFareEstimateResponseModel) {
            handleFareEstimate(rideShareFareEstimateResponseModel);
        }

        public void handleFareEstimate(T fareEstimate) {
            view.hideProgressDialog();
            // The estimate is cached before the fare is shown, so later selectEstimate calls use
            // this response.
            setFareEstimate(fareEstimate);
            if (fareEstimate.isPromoCodeApplied()) {
                // The seat count maps to a list position: for example, 2 seats reads index 1. The
                // count must be between 1 and the list size.
                view.showDiscountedFare(fareEstimate.getRideshareEstimateDtoLists().get(selectedSeat - 1).getEstimateFareWithDiscountString(),
                        fareEstimate.getEstimateId(), selectedSeat);
            } else {
                view.showFare(fareEstimate.getRideshareEstimateDtoLists().get(selectedSeat - 1).getEstimateFareWithoutDiscountString(),
                        fareEstimate.getEstimateId(), selectedSeat);
            }
            // The promo flag is sent after the fare, whether or not a discount was applied.
            view.setPromoCodeApplied(fareEstimate.isPromoCodeApplied());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            view.showMessage(errorModel.getMessage());
        }
    }

    @Override
    public void displayPreBooking(PreBookingResponse preBookingModel) {
        // Unlike PreBookingCallback, this only refreshes payment options and does not redisplay
        // the pre-booking details.
        view.updatePaymentOptions(preBookingModel);
    }

    @Override
    public void loadPreBooking() {
        if (!view.isNetworkAvailable()) {
            view.showNoInternet();
            return;
        }
        view.showProgressDialog();
        repository.fetchPreBooking(new PreBookingCallback<>());
    }

    private class PreBookingCallback<T extends PreBookingResponse> extends ApiErrorSubscriber<T> {

        @Override
        public void onSuccess(T preBookingResponse) {
            handlePreBooking(preBookingResponse);
        }

        public void handlePreBooking(T preBookingModel) {
            view.hideProgressDialog();
            // Details are shown before payment options are refreshed from the same response.
            view.showPreBookingDetails(preBookingModel);
            view.updatePaymentOptions(preBookingModel);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            view.showMessage(errorModel.getMessage());
        }
    }

    private void setFareEstimate(RideShareFareEstimateResponseModel fareEstimate) {
        this.fareEstimate = fareEstimate;
    }

    @Override
    public void selectEstimate(int selectedSeat) {
        // This always shows the undiscounted fare, even when the cached estimate had a promo code
        // applied. It needs a successful estimate first.
        view.showFare(fareEstimate.getRideshareEstimateDtoLists().get(selectedSeat - 1).getEstimateFareWithoutDiscountString(),
                fareEstimate.getEstimateId(), selectedSeat);
    }

    @Override
    public String getServiceTypeId() {
        return repository.getServiceTypeId();
    }

    @Override
    public List<RideshareEstimateDtoList> getFareEstimates() {
        // Returns the cached model's own list when one exists. Otherwise it returns a new empty
        // list, so callers never receive null.
        List<RideshareEstimateDtoList> list = new ArrayList<>();
        if (fareEstimate != null && fareEstimate.getRideshareEstimateDtoLists() != null) {
            list = fareEstimate.getRideshareEstimateDtoLists();
        }
        return list;
    }
}
