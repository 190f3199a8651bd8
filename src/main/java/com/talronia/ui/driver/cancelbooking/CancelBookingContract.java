/*
 * Declares the roles of the cancel-booking screen: a view that shows reasons, progress and
 * messages, a presenter that is attached to and detached from that view, and a repository that
 * fetches reasons and posts cancellations through ApiErrorSubscriber callbacks.
 * CancelBookingFragment implements the view and drives the presenter.
 */
package com.talronia.ui.driver.cancelbooking;

import com.talronia.models.CancellationReasonModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.CancelBookingRequestModel;
import com.talronia.networkutil.model.responsemodels.CancellationReasonsListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

import java.util.List;

public interface CancelBookingContract {

    interface PresenterContract {
        void attachView(CancelBookingContract.ViewContract view);

        void detachView();

        void loadCancellationReasons(String tourId);

        /**
         * reason is the selected reason's id, remarks its text.
         */
        void submitCancellation(String tourId, String reason, String remarks, boolean rideShare);
    }

    interface Repository {
        void unsubscribe();

        void unsubscribeRideShare();

        void fetchCancellationReasons(String tourId, ApiErrorSubscriber<CancellationReasonsListResponse> subscriber);

        void cancelBooking(String tourId, CancelBookingRequestModel cancelBookingRequestModel,
                           ApiErrorSubscriber<SuccessResponseModel> subscriber);

        /**
         * Ride-share cancellations are keyed by a ride id and answer with a
         * RideShareSuccessResponse instead of a SuccessResponseModel.
         */
        void cancelRideShareBooking(String rideId, CancelBookingRequestModel cancelBookingRequestModel,
                                    ApiErrorSubscriber<RideShareSuccessResponse> subscriber);
    }

    interface ViewContract {
        void showProgress();

        void showReasons(List<CancellationReasonModel> reasons);

        void showMessage(String message);

        void hideProgress();

        /**
         * The fragment shows the message in a dialog and, once the dialog's action completes,
         * finishes the activity with RESULT_OK.
         */
        void showMessageAndFinish(String message);

        /**
         * The fragment shows either the list with the submit button or the no-reasons text;
         * showEmptyState does the reverse of this method.
         */
        void showReasonsList();

        void showEmptyState();
    }
}
