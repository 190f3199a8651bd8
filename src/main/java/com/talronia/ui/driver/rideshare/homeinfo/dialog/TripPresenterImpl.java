/*
 * Drives the trip offer dialog. Each user action checks connectivity on the view, shows the
 * spinner, builds a request and passes it to the trip API with a callback type of its own. That
 * callback hides the spinner and moves the view on. The view and repository fields are the only
 * state; the inner callbacks reach them through the enclosing instance. initialize() loads the
 * active tours, and the accept, reject, expire and acknowledge paths then act on a tour by id.
 */
package com.talronia.ui.driver.rideshare.homeinfo.dialog;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.AcceptTripRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

public class TripPresenterImpl implements RideShareContract.Presenter {

    /**
     * Set once in the constructor and read by all four callback classes when a response arrives.
     */
    RideShareContract.View view;

    /**
     * Supplies both the network calls and the session store that the driver id is read from.
     */
    RideShareContract.TripApi repository;

    public TripPresenterImpl(RideShareContract.View view, RideShareContract.TripApi repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void initialize() {
        // When offline, nothing is fetched and the spinner is never shown, so no callback has to
        // hide it.
        if (!view.hasInternet()) {
            view.showNoInternet();
        } else {
            view.showLoading();
            repository.fetchActiveTripDetails(new ActiveTripsCallback());
        }
    }


    @Override
    public void acceptTrip(String id) {
        if (!view.hasInternet()) {
            view.showNoInternet();
        } else {

            AcceptTripRequestModel acceptTripRequestModel = new AcceptTripRequestModel();
            acceptTripRequestModel.setBookingId(id);
            // The driver id comes from the session's current user at call time.
            acceptTripRequestModel.setDriverId(repository.getSessionStore().getCurrentUser().getId());
            // The spinner is shown only after the request is built, and both paths of every
            // callback hide it again.
            view.showLoading();
            repository.acceptTrip(acceptTripRequestModel, new AcceptCallback());
        }
    }

    @Override
    public void expireTrip(String id, int bookingStatus) {
        // The request is filled in before the connectivity check. The session's current user is
        // therefore read even when there is no connection and nothing is sent.
        RejectTripRequestModel rejectTripRequestModel = new RejectTripRequestModel();
        rejectTripRequestModel.setTripId(id);
        // The caller's bookingStatus goes into the request unchanged.
        rejectTripRequestModel.setBookingStatus(bookingStatus);
        rejectTripRequestModel.setDriverId(repository.getSessionStore().getCurrentUser().getId());
        if (!view.hasInternet()) {
            view.showNoInternet();
        } else {
            view.showLoading();
            repository.rejectTrip(rejectTripRequestModel, new RejectCallback());
        }
    }

    @Override
    public void rejectTrip(String id) {
        // Offline rejections stop here. Online ones go through expireTrip, which checks
        // connectivity again before sending.
        if (!view.hasInternet()) {
            view.showNoInternet();
        } else expireTrip(id, 50); // booking status sent when the driver rejects
    }

    @Override
    public void acknowledgeTrip(String id) {
        // sendAcknowledgement repeats this check, since it is public and can be called on its own.
        if (!view.hasInternet()) {
            view.showNoInternet();
        } else sendAcknowledgement(id);
    }

    /**
     * Acknowledgements reuse the accept request type but fill in only the trip id, which is the
     * one field the repository reads for this call.
     */
    public void sendAcknowledgement(String id) {
        if (!view.hasInternet()) {
            view.showNoInternet();
        }else {
            AcceptTripRequestModel acceptTripRequestModel = new AcceptTripRequestModel();
            acceptTripRequestModel.setTripId(id);
            view.showLoading();
            repository.acknowledgeTrip(acceptTripRequestModel, new AcknowledgeCallback());
        }
    }

    /**
     * Handles the accept result. On failure the dialog stays and shows the error model's message;
     * on success the driver is sent home.
     */
    private class AcceptCallback extends ApiErrorSubscriber<RideShareSuccessResponse> {

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showError(errorModel.getMessage());
        }

        @Override
        public void onSuccess(RideShareSuccessResponse dailyRidePostResponseModel) {
            handleAcceptResponse(dailyRidePostResponseModel);
        }

        public void handleAcceptResponse(RideShareSuccessResponse responseModel) {
            view.hideLoading();
            view.openDriverHome();
        }
    }

    private class RejectCallback extends ApiErrorSubscriber<RideShareSuccessResponse> {

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.dismiss();
        }

        @Override
        public void onSuccess(RideShareSuccessResponse dailyRidePostResponseModel) {
            handleRejectResponse(dailyRidePostResponseModel);
        }

        /**
         * On success the view is closed through closeOnCancel, rather than sent home as accept and
         * acknowledge do.
         */
        public void handleRejectResponse(RideShareSuccessResponse responseModel) {
            view.hideLoading();
            view.closeOnCancel();

        }
    }


    /**
     * Outcomes mirror AcceptCallback: the error message on failure, the driver home on success.
     */
    private class AcknowledgeCallback extends ApiErrorSubscriber<RideShareSuccessResponse> {

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showError(errorModel.getMessage());
        }

        @Override
        public void onSuccess(RideShareSuccessResponse dailyRidePostResponseModel) {
            handleAcknowledgeResponse(dailyRidePostResponseModel);
        }

        public void handleAcknowledgeResponse(RideShareSuccessResponse responseModel) {
            view.hideLoading();
            view.openDriverHome();
        }
    }

    private class ActiveTripsCallback extends ApiErrorSubscriber<RideShareActiveTripDetailResponse> {

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.openDriverHome();
        }

        @Override
        public void onSuccess(RideShareActiveTripDetailResponse activeTripDetailResponse) {
            handleActiveTrips(activeTripDetailResponse);
        }

        /**
         * Only the first tour in the list is considered. A null response, a null list or an empty
         * list leaves the view with just the spinner hidden.
         */
        public void handleActiveTrips(RideShareActiveTripDetailResponse activeTripDetailResponse) {
            view.hideLoading();
            if (activeTripDetailResponse != null && activeTripDetailResponse.getActiveToursList() != null && activeTripDetailResponse.getActiveToursList().size() > 0) {
                RideShareActiveToursList activeTourDetail = activeTripDetailResponse.getActiveToursList().get(0);

                // unacknowledged jobs, and unexpired jobs still in status 40, are offered as a new job;
                // other acknowledged jobs not in status 40 return to the driver home
                if (activeTourDetail.isAcknowledged() && (activeTourDetail.getTourStatus() != 40 ||
                        activeTourDetail.getRemainingJobExpireTime() <= 0)) {
                    // Worked case not covered above: a tour that is acknowledged, at status 40,
                    // with 0 remaining passes the outer test but fails this one. Only the spinner
                    // is hidden, and the dialog stays as it is.
                    if (activeTourDetail.getTourStatus() != 40) {
                        view.openDriverHome();
                    }

                } else {
                    // The count of all active trips is passed along with the first tour only; the
                    // other list entries are not handed over.
                    view.showNewJob(activeTourDetail, activeTripDetailResponse.getTotalActiveTrips());
                }

            }
        }
    }

}
