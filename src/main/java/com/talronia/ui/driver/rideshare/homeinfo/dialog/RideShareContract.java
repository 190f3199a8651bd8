/*
 * The activity implements View, the presenter receives tour ids from the dialog's buttons and
 * expiry timer, and TripApi makes the server calls, reporting each result later through the
 * ApiErrorSubscriber it is handed. Accept and acknowledge send the same request body type; reject
 * has its own.
 */
package com.talronia.ui.driver.rideshare.homeinfo.dialog;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.AcceptTripRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

/**
 * The new ride-share request dialog: its screen, presenter and the trip calls behind them.
 */
public interface RideShareContract {

    interface View {
        void showLoading();

        void hideLoading();

        boolean hasInternet();

        void showNoInternet();

        void showError(String message);

        /**
         * Gets one tour and the number of active trips; the shown activity picks Accept and Reject
         * or Acknowledge from the tour's acknowledged flag.
         */
        void showNewJob(RideShareActiveToursList tour, int totalActiveTrips);

        void openDriverHome();

        void dismiss();

        void closeOnCancel();
    }

    interface Presenter {
        void initialize();

        void acceptTrip(String id);

        /**
         * bookingStatus is a plain int chosen by the caller; the dialog's expiry timer passes 60.
         */
        void expireTrip(String id, int bookingStatus);

        void rejectTrip(String id);

        void acknowledgeTrip(String id);
    }

    interface TripApi {
        SessionManager getSessionStore();

        void fetchActiveTripDetails(ApiErrorSubscriber<RideShareActiveTripDetailResponse> subscriber);

        void acceptTrip(AcceptTripRequestModel acceptTripRequestModel, ApiErrorSubscriber<RideShareSuccessResponse> subscriber);

        void rejectTrip(RejectTripRequestModel rejectTripRequestModel, ApiErrorSubscriber<RideShareSuccessResponse> subscriber);

        void acknowledgeTrip(AcceptTripRequestModel acceptTripRequestModel, ApiErrorSubscriber<RideShareSuccessResponse> subscriber);
    }
}
