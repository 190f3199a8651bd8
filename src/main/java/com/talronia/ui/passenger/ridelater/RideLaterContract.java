package com.talronia.ui.passenger.ridelater;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel;
import com.talronia.networkutil.model.responsemodels.AddBookingRequestResponse;
import com.talronia.networkutil.model.responsemodels.FareEstimateResponseModel;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;

/**
 * Contract binding the ride-later screen, its presenter, and the remote data source.
 */
public interface RideLaterContract {

  interface RideLaterView {


    /* @return current status of network */
    boolean isNetworkAvailable();


    /** show error message when network not available */
    void showNoInternetMessage();


    /** show progress bar  */
    void showProgressDialog();



    /** hide progress bar */
    void hideProgressDialog();

    /**
     * Generate fareEstimate request on basic of given information by the passenger
     *
     * @return fareEstimate object model
     */
    FareEstimateRequestModel buildFareEstimateRequest();

    /**
     * handle loaded pre-booking data
     *
     * @param data to process
     */
    void onPreBookingLoaded(PreBookingResponse data);

    /**
     * show fare estimate error message
     *
     * @param errorMessage error message for alert
     */
    void showFareEstimateError(String errorMessage);

    /**
     * Handle a successful fare estimate
     *
     * @param formattedFareEstimate estimated fare
     * @param estimatedFareId       id of the fare estimate, used by the booking request
     */
    void onFareEstimateApplied(String formattedFareEstimate, String estimatedFareId);

    /**
     * set state of application promocode
     *
     * @param isPromoApplied true if promocode is applied else false
     */
    void setPromoApplied(boolean isPromoApplied);


    /**
     * @return current booking request
     */
    BookingRequestModel getBookingRequest();

    /**
     * Shows the message. After the dialog, the activity closes itself with RESULT_OK.
     */
    void showBookingSuccess(String message);

    /**
     * call when user removes the promocode associated with booking
     *
     * @param formattedFareEstimate fare estimate without promocode
     * @param estimatedFareId       estimate id associated with new fare estimate
     */
    void onPromoRemoved(String formattedFareEstimate, String estimatedFareId);

    /**
     * Null response or null card details shows the "add card" prompt, unless the payment type is
     * cash, which leaves the card view unchanged.
     */
    void updatePaymentCard(PreBookingResponse preBookingResponse);
  }

  interface RideLaterPresenter {

    /**
     * Load pre-booking data
     */
    void loadPreBooking();


    /**
     * Refresh fare estimate
     */
    void refreshFareEstimate();

    /**
     * Book ride after provide all information
     */
    void bookRide();

    /**
     * Remove recently added promocode
     */
    void removePromoCode();
    /**
     * Called when card is chosen as payment mode, with the current pre-booking data, which may be
     * null.
     */
    void loadCardDetails(PreBookingResponse preBookingResponse);

  }

  interface RideLaterDataSource {

    /**
     * The result and any API error both reach the caller through the callback.
     */
    void fetchPreBooking(ApiErrorSubscriber<PreBookingResponse> callback);

    /**
     * Sends the ride-later booking; the response arrives through the callback.
     */
    void addRideLaterBooking(BookingRequestModel bookingRequestModel,
                             ApiErrorSubscriber<AddBookingRequestResponse> callback);
    /**
     * @param fareEstimateRequest request for fetching fare estimate details
     * @param fareEstimateCallback callback for fare estimate
     */
    void fetchFareEstimate(FareEstimateRequestModel fareEstimateRequest,
                           ApiErrorSubscriber<FareEstimateResponseModel> fareEstimateCallback);
  }
}
