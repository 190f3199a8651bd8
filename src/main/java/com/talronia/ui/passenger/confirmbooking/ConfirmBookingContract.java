/*
 * Declares the three roles of the confirm-booking screen and how they call each other. The view
 * supplies request models and network state and renders results. The presenter turns user actions
 * into repository calls. The repository runs each call and reports the outcome through an
 * ApiErrorSubscriber. BookingPresenterImpl and BookingApiRepository implement the presenter and
 * repository.
 */
package com.talronia.ui.passenger.confirmbooking;

import com.talronia.models.AddBookingRequestTourDetailsModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel;
import com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse;
import com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;

public interface ConfirmBookingContract {

    //  Interaction with UI(Activity)
    interface BookingView {

        /**
         * May return null; BookingPresenterImpl then skips the booking request without any
         * feedback.
         */
        BookingRequestModel getBookingRequest();

        FareEstimateRequestModel getFareEstimateRequest();

        void openBookingConfirmation(PreBookingResponse preBookingItem);

        void showProgressDialog();

        void hideProgressDialog();

        void showNoNetworkMessage();

        void showPreBookingDetails(PreBookingResponse prebookingItem);

        /**
         * Both showFare and showDiscountedFare receive the estimate id along with the formatted
         * fare.
         */
        void showFare(String fare,String estimateId);

        void setPromoApplied(boolean status);

        void showTourDetails(AddBookingRequestTourDetailsModel tourDetails);

        void showDiscountedFare(String fare,String estimateId);

        void showError(String message);

        /**
         * The presenter checks this before each request; false leads to showNoNetworkMessage
         * instead of a request.
         */
        boolean isNetworkAvailable();
    }


    //Presenter
    interface BookingPresenter {

        void bookRide();

        void requestFareEstimate();

        void onPreBookingResult(PreBookingResponse model);

        void requestPreBooking();

        void refreshFareEstimate();
    }

    //Repository
    interface BookingRepository {

        /**
         * Implementations deliver the outcome to callback; BookingApiRepository delivers it on the
         * Android main thread.
         */
        void fetchFareEstimate(FareEstimateRequestModel requestModel, ApiErrorSubscriber<FareEstimateResponseModel> callback);
        void addBooking(BookingRequestModel requestModel, ApiErrorSubscriber<AddBookingRequestResponse> callback);

        void fetchPreBooking(ApiErrorSubscriber<PreBookingResponse> subscriber);
    }
}
