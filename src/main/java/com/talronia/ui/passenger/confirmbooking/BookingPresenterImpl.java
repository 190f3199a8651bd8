/*
 * Drives the confirm-booking screen. Each request method checks the view's network flag, shows a
 * progress dialog and passes the repository a private callback. That callback hides the dialog and
 * pushes either the result or the error message back to the view. The last fare estimate received
 * is kept in fareEstimate so refreshFareEstimate can show it again without a new request. With
 * BookingApiRepository, callbacks run on the main thread, so they call the view directly.
 */
package com.talronia.ui.passenger.confirmbooking;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse;
import com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;

public class BookingPresenterImpl implements ConfirmBookingContract.BookingPresenter {
    ConfirmBookingContract.BookingRepository repository;
    ConfirmBookingContract.BookingView view;
    /**
     * Most recent successful estimate; null until FareEstimateCallback succeeds, and replaced by
     * each later success.
     */
    FareEstimateResponseModel fareEstimate;

    public BookingPresenterImpl(ConfirmBookingContract.BookingRepository repository, ConfirmBookingContract.BookingView view) {
        this.repository = repository;
        this.view = view;
    }

    private void setFareEstimate(FareEstimateResponseModel fareEstimate) {
        this.fareEstimate = fareEstimate;
    }

    @Override
    public void bookRide() {
        if (view.isNetworkAvailable()){
            // If the network is up but getBookingRequest returns null, nothing happens: no dialog
            // and no message. getBookingRequest is called again below, so the view must return a
            // usable request on both calls.
            if (view.getBookingRequest() != null) {
                view.showProgressDialog();
                repository.addBooking(view.getBookingRequest(), new AddBookingCallback());
            }
        }else {
            view.showNoNetworkMessage();
        }

    }

    @Override
    public void requestFareEstimate() {
        if (view.isNetworkAvailable()){
            // Same guard as bookRide: a null fare request is skipped silently, and the request is
            // fetched a second time for the repository call.
            if (view.getFareEstimateRequest() != null) {
                view.showProgressDialog();
                repository.fetchFareEstimate(view.getFareEstimateRequest(), new FareEstimateCallback());
            }
        }else {
            view.showNoNetworkMessage();
        }

    }

    @Override
    public void onPreBookingResult(PreBookingResponse model) {
        // Forwards straight to the view, with no network check and no dialog.
        view.showPreBookingDetails(model);
    }

    @Override
    public void requestPreBooking() {
        // There is no request model to check here; only the network flag decides.
        if (view.isNetworkAvailable()) {
            view.showProgressDialog();
            repository.fetchPreBooking(new PreBookingCallback());
        }else
            view.showNoNetworkMessage();
    }

    @Override
    public void refreshFareEstimate() {
        // Always redisplays the undiscounted fare string, whatever the promo flag was. Expects
        // fareEstimate to have been set by an earlier successful estimate.
        view.showFare(fareEstimate.getEstimateFareWithoutDiscountString(),fareEstimate.getEstimateId());
    }

    /**
     * Extends the raw ApiErrorSubscriber, so onSuccess gets an Object and casts it. The repository
     * must deliver only FareEstimateResponseModel to this callback.
     */
    private class FareEstimateCallback<T extends FareEstimateResponseModel> extends ApiErrorSubscriber{
        @Override
        public void onError(ErrorModel error) {
            view.hideProgressDialog();
            view.showError(error.getMessage());
        }

        @Override
        public void onSuccess(Object item) {
            handleFareEstimate((FareEstimateResponseModel) item);
        }

        private void handleFareEstimate(FareEstimateResponseModel item) {
            view.hideProgressDialog();
            setFareEstimate(item);
            // The promo flag chooses which fare string to show: the discounted string when a promo
            // was applied, otherwise the undiscounted one. The same flag is then passed to
            // setPromoApplied.
            if (item.getPromoCodeApplied())
                view.showDiscountedFare(item.getEstimateFareWithDiscountString(),item.getEstimateId());
            else
                view.showFare(item.getEstimateFareWithoutDiscountString(),item.getEstimateId());

            view.setPromoApplied(item.getPromoCodeApplied());
        }
    }

    private class AddBookingCallback<T extends AddBookingRequestResponse> extends ApiErrorSubscriber{
        @Override
        public void onError(ErrorModel error) {
            view.hideProgressDialog();
            view.showError(error.getMessage());
        }

        @Override
        public void onSuccess(Object item) {
            handleAddBookingResponse((AddBookingRequestResponse) item);
        }

        private void handleAddBookingResponse(AddBookingRequestResponse item ) {
            view.hideProgressDialog();
            // Only a status of SUCCESS, in any letter case, shows tour details. Any other status
            // just closes the dialog with no message.
            if (item.getStatus().equalsIgnoreCase("SUCCESS")) {
                view.showTourDetails(item.getTourDetails());
            }
        }
    }

    private class PreBookingCallback<T extends PreBookingResponse> extends ApiErrorSubscriber{
        @Override
        public void onError(ErrorModel error) {
            view.hideProgressDialog();
            view.showError(error.getMessage());
        }

        @Override
        public void onSuccess(Object item) {
            handlePreBookingResponse((PreBookingResponse) item);
        }

        private void handlePreBookingResponse(PreBookingResponse item) {
            view.hideProgressDialog();
            // Hides the dialog, then opens the confirmation and shows the details with the same
            // response, in that order.
            view.openBookingConfirmation(item);
            view.showPreBookingDetails(item);
        }
    }
}
