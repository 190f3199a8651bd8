/*
 * Presenter for cancelling a booking: it asks the repository for cancellation reasons or for a
 * cancellation, shows progress on the attached view, and turns each API reply into view calls
 * through one of three inner subscribers. attachView must run before loadCancellationReasons or
 * submitCancellation, because both call the view at once and every callback uses the same field.
 * detachView stops only the requests the repository tracks.
 */
package com.talronia.ui.driver.cancelbooking;

import com.talronia.models.CancellationReasonModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.CancelBookingRequestModel;
import com.talronia.networkutil.model.responsemodels.CancellationReasonsListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

import java.util.List;

public class CancelBookingPresenter implements CancelBookingContract.PresenterContract {
    private CancelBookingContract.Repository repository;
    private CancelBookingContract.ViewContract view;

    CancelBookingPresenter(CancelBookingContract.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Clears the repository's tracked subscriptions, so a pending reasons request stops
        // delivering results to this presenter.
        repository.unsubscribe();
    }

    @Override
    public void loadCancellationReasons(String requestId) {
        view.showProgress();
        repository.fetchCancellationReasons(requestId, new ReasonsCancelCallback());
    }

    @Override
    public void attachView(CancelBookingContract.ViewContract view) {
        this.view = view;
    }

    @Override
    public void submitCancellation(String rideID, String reasonId, String strDescription, boolean rideShare) {
        CancelBookingRequestModel model = new CancelBookingRequestModel();
        model.setDescription(strDescription);
        model.setReasonId(reasonId);
        view.showProgress();
        if (!rideShare)
            repository.cancelBooking(rideID, model, new BookingCancelCallback());
        else
            repository.cancelRideShareBooking(rideID, model, new RideShareCancelCallback());
    }

    private class RideShareCancelCallback extends ApiErrorSubscriber<RideShareSuccessResponse> {
        @Override
        public void onSuccess(RideShareSuccessResponse responseModel) {
            view.hideProgress();
            // The status is compared ignoring case, so "success" also counts; any other status
            // leaves the screen open and shows the server message.
            if (responseModel.getStatus().equalsIgnoreCase("SUCCESS")) {
                // Clears the session's job request and current booking before finishing, so the
                // cancelled ride is not kept as current.
                repository.unsubscribeRideShare();
                view.showMessageAndFinish(responseModel.getMessage());
            } else {
                view.showMessage(responseModel.getMessage());
            }
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showMessage(errorModel.getMessage());
        }
    }

    private class BookingCancelCallback extends ApiErrorSubscriber<SuccessResponseModel> {
        @Override
        public void onSuccess(SuccessResponseModel responseModel) {
            view.hideProgress();
            // A regular cancellation also resets the session's job request and current booking.
            repository.unsubscribeRideShare();
            // Expects at least one entry in the message list; the first message, trimmed, is shown
            // as the screen finishes.
            view.showMessageAndFinish(responseModel.getMessageList().get(0).getMessage().trim());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showMessage(errorModel.getMessage());
        }
    }

    private class ReasonsCancelCallback extends ApiErrorSubscriber<CancellationReasonsListResponse> {
        @Override
        public void onSuccess(CancellationReasonsListResponse response) {
            view.hideProgress();
            List<CancellationReasonModel> reasonsList = response.getReasonsList();
            // A missing list and an empty list both show the empty state; only a non-empty list
            // reveals the reasons view and fills it.
            if (reasonsList == null) {
                view.showEmptyState();
                return;
            }

            if (reasonsList.isEmpty()) {
                view.showEmptyState();
                return;
            }

            view.showReasonsList();
            view.showReasons(reasonsList);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            // On failure the empty state is shown along with the error message, so the user sees
            // no reasons list next to the error.
            view.showEmptyState();
            view.showMessage(errorModel.getMessage());
        }
    }
}
