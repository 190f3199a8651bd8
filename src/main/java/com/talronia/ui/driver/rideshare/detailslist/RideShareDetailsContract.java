/*
 * Declares the three roles of the ride-share trip details screen. The model issues trip API calls
 * and delivers their results to subscriber callbacks, and the presenter turns a tour id from the
 * view into one of those calls. The view renders trips, messages and follow-up screens. The
 * presenter must receive its view through attachView before it can report back. Trip lists reach
 * the view through showTrips or showTripDetails, and onTripsLoaded passes a loaded list on so
 * location tracking can start.
 */
package com.talronia.ui.driver.rideshare.detailslist;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.AcceptTripRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareDropResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

import java.util.List;

public interface RideShareDetailsContract {
    interface RideShareDetailsModel {
        /**
         * Each model call is asynchronous, and its outcome arrives later on the passed subscriber
         * rather than as a return value.
         */
        void acceptTrip(AcceptTripRequestModel request, ApiErrorSubscriber<RideShareSuccessResponse> apiErrorSubscriber);

        void fetchActiveBookings(DetailsPresenter.TripDetailCallback presenter);

        void acknowledgeTrip(AcceptTripRequestModel request, ApiErrorSubscriber<RideShareSuccessResponse> apiErrorSubscriber);

        void rejectTrip(RejectTripRequestModel requestModel, ApiErrorSubscriber<RideShareSuccessResponse> apiErrorSubscriber);

        void startTrip(String tourId, ApiErrorSubscriber<RideShareSuccessResponse> apiErrorSubscriber);

        void endTrip(String tourId, ApiErrorSubscriber<RideShareDropResponse> apiErrorSubscriber);

        /**
         * Takes the subscriber before the tour id, unlike the other trip calls.
         */
        void notifyDriverArrived(ApiErrorSubscriber<RideShareSuccessResponse> apiErrorSubscriber, String tourId);

        void markOnTheWay(String tourId, ApiErrorSubscriber<RideShareSuccessResponse> apiErrorSubscriber);


        /**
         * Gives access to the session whose auth token goes with each request the repository
         * sends.
         */
        SessionManager getSession();
    }


    interface RideShareDetailsView {
        void showTripDetails(RideShareActiveTripDetailResponse data);

        void showTrips(List<RideShareActiveToursList> activeTourList);

        boolean isGpsEnabled();

        void showMessage(String message);

        /**
         * The tour id and totalActiveTrips travel to the opened screen as intent extras.
         */
        void openTripReceipt(String tourId, int totalActiveTrips);

        void onTripsLoaded(List<RideShareActiveToursList> tripList);

        void openLocationSettings();

        void checkLocationPermission();

        void stopLocationUpdates();

        void showNoInternetMessage();

        void openCashInvoice(String tourId, int totalActiveTrips);
    }

    /**
     * Each action takes the id of one tour from the active trip list. The fragment asks the driver
     * to confirm reject, start, end and arrival before it calls them.
     */
    interface RideShareDetailsPresenter {
        void acceptTrip(String tourId);

        void attachView(RideShareDetailsView view);

        void loadActiveTrips();

        void rejectTrip(String tourId);

        void startTrip(String tourId);

        void endTrip(String tourId);

        void driverArrived(String tourId);

        void driverOnTheWay(String tourId);

        void acknowledgeTrip(String tourId);
    }
}
