/*
 * Defines the three roles of the bidding confirm-booking screen: a View that shows dialogs, fares
 * and card details and supplies request models, an Interactor that runs the network calls and
 * reads session data, and a Presenter that the view drives. The presenter asks the view for
 * request models, passes them to the interactor with a subscriber, and on callback pushes the
 * results back into the view.
 */
package com.talronia.ui.passenger.bidding.booking;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.AddBookingRequestTourDetailsModel;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.BookingRequestModel;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.FareEstimateRequestModel;
import com.talronia.ui.passenger.bidding.booking.model.responsemodel.AddBookingRequestResponse;
import com.talronia.ui.passenger.bidding.booking.model.responsemodel.FareEstimateResponseModel;
import com.talronia.ui.passenger.bidding.booking.model.responsemodel.PreBookingResponse;

public interface BiddingConfirmBookingContractor {

    interface View{


        void showCommonErrorDialog(String errorBody);

        void showProgressDialog();

        void hideProgressDialog();

        void showCardDetail(PreBookingResponse preBookingResponse);

        void setFareWithDiscount(String fare, String estimateId);

        void setFareWithoutDiscount(String fare, String estimateId);

        void setPromocodeAppliedOrNot(boolean isPromoCodeApplied);

        void showCommonToast(int message);

        void showCommonToast(String message);

        void showInternetErrorSnackBarMessage();

        void bookingAddedSuccessfullyNavigateToSearchDriverScreen(AddBookingRequestTourDetailsModel requestTourDetails);

        /**
         * Returning null makes the presenter skip the booking call without showing any dialog.
         */
        BookingRequestModel getBookingRequestModel();

        FareEstimateRequestModel getFareEstimateRequestModel();


        /**
         * Checked first by every presenter action; when false, only the internet snackbar is shown
         * and no call is made.
         */
        boolean isNetworkConnectionOn();

        void setPreBookingApiResponse(PreBookingResponse response);
    }

    interface Interactor{

        void callPreBookingApi(ApiErrorSubscriber<PreBookingResponse> subscriber);

        void callVerifyConfirmBooking(BookingRequestModel requestModel, ApiErrorSubscriber<AddBookingRequestResponse> subscriber);

        void callFareEstimate(FareEstimateRequestModel requestModel, ApiErrorSubscriber<FareEstimateResponseModel> subscriber);

        /**
         * The implementation returns the id of the first cached service type, or an empty string
         * when there is none.
         */
        String getServiceTypeId();

        /**
         * Called only after a booking response reports SUCCESS.
         */
        void setTourStatusForNotification();
    }

    interface Presenter{

        void confirmBooking();

        void fareEstimateApi();
        void preBooking();
        void setCardDetail(PreBookingResponse response);

        /**
         * Reuses the last fare estimate response, so a fare estimate must have succeeded before
         * this is called.
         */
        void setValueAfterPromocodeRemove();
    }

}
