/*
 * Defines the ride-share booking contract among three roles. The presenter reads input from the
 * view, calls the repository, and pushes results back to the view. The repository reports
 * asynchronously through ApiErrorSubscriber callbacks, so presenter actions return immediately and
 * the view is updated later. The view also answers synchronous questions such as network state and
 * request building.
 */
package com.talronia.ui.passenger.ridesharebooking;

import com.talronia.models.AddBookingRequestTourDetailsModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareBookingRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateResponseModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideshareEstimateDtoList;

import java.util.List;

public interface RideShareContract {
    /**
     * Presenter actions the view calls. Results arrive through the view's show and update methods
     * rather than through return values.
     */
    interface RideSharePresenter {
        void confirmBooking();

        /**
         * selectedSeats is a 1-based seat count. The implementation reads the estimate list at
         * index selectedSeats - 1.
         */
        void fetchFareEstimate(int selectedSeats);

        void displayPreBooking(PreBookingResponse preBookingModel);

        void loadPreBooking();

        /**
         * The implementation also treats position as a 1-based seat count, and it reads the fare
         * estimate cached by an earlier fetchFareEstimate.
         */
        void selectEstimate(int position);

        String getServiceTypeId();

        /**
         * Returns an empty list when no estimate has been loaded yet.
         */
        List<RideshareEstimateDtoList> getFareEstimates();
    }

    interface RideShareView {
        /**
         * The presenter sends no booking when this returns null.
         */
        RideShareBookingRequestModel getBookingRequest();

        void showTourDetails(AddBookingRequestTourDetailsModel tourDetailsModel);

        void showPreBookingDetails(PreBookingResponse preBookingModel);

        void showMessage(String message);

        void showDiscountedFare(String fareWithDiscount, String fareID, int selectedSeats);

        void setPromoCodeApplied(boolean promoCodeApplied);

        void updatePaymentOptions(PreBookingResponse preBookingModel);

        void showFare(String fareWithoutDiscount, String fareID, int selectedSeats);

        boolean isNetworkAvailable();

        /**
         * Returning null makes the presenter skip the request and leave the progress dialog
         * hidden.
         */
        RideShareFareEstimateRequestModel buildFareEstimateRequest(String serviceTypeID);

        void showNoInternet();

        /**
         * Each show call in the presenter is matched by a hide call in both the success and the
         * error callback.
         */
        void hideProgressDialog();

        void showProgressDialog();
    }

    interface RideShareRepository {
        /**
         * The implementation returns an empty string when session metadata has no service types.
         */
        String getServiceTypeId();

        /**
         * Each network method delivers its result or error to the given subscriber instead of
         * returning a value.
         */
        void fetchPreBooking(ApiErrorSubscriber<PreBookingResponse> preBookingCallback);

        void addBooking(RideShareBookingRequestModel bookingRequestModel,
                        ApiErrorSubscriber<AddBookingRequestResponse> addBookingCallBack);

        void fetchFareEstimate(RideShareFareEstimateRequestModel fareEstimateRequestModel,
                               ApiErrorSubscriber<RideShareFareEstimateResponseModel> fareEstimateCallback);
    }
}
