/*
 * Defines the three roles of the ride-share driver home screen: a passive view, a data source that
 * wraps session storage and network calls, and a presenter between them. The presenter receives
 * lifecycle events and driver actions, asks the data source to run requests, and gets each result
 * back through the ApiErrorSubscriber it passes in. It then turns that result into calls on the
 * view. The data source also exposes values cached in the session, such as driver name, rating,
 * online state and the trip-started flag, so the screen can be drawn without a request.
 */
package com.talronia.ui.driver.rideshare.homeinfo;

import android.location.Location;

import com.talronia.helpers.SessionManager;
import com.talronia.models.DriverProfileModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.networkutil.model.responsemodels.DriverAndCarDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.common.ActionCallback;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareDropResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

public interface RideShareHomeContract {

    /**
     * Every method here is called by the presenter. Most only show or hide state. The two boolean
     * methods, isLoggedIn and isNetworkAvailable, are queries the presenter checks before it
     * decides what to show or whether to send a request.
     */
    interface RideShareHomeView {
        void showDestination(double sourceLatitude, double sourceLongtitue);

        void showActiveTour(RideShareActiveToursList activeToursList);

        void showError(String error);

        /**
         * The presenter passes a map pin drawable resource that it picks from the driver's vehicle
         * type id.
         */
        void showLocationUpdate(Location mLastLocation, int mapPinResId);

        void showActiveTourWithCount(RideShareActiveToursList tour, int totalActiveTrips);

        void showTripCount(String id, int totalTripCount);

        void showDriverDetails(String driverName, String vehicleTye, float driverRating);

        void setTripButtonEnabled(boolean enabled);

        void showTripStarted(RideShareActiveToursList activeTour);

        void showPhoneCall(String id);

        /**
         * In the presenter's drop-off handling, the second argument is the number of tours still
         * active after the drop, not a trip id.
         */
        void showCompletedTrip(String id, int currentTripId);

        void showTripArrived(RideShareActiveToursList activeTour);

        void showMessage(String s);

        void hideTripDetails();

        void showTripAcknowledged(RideShareActiveToursList activeTour);

        void showPassengerName(String message);

        void clearTripView();

        void showTripDetails(RideShareActiveToursList activeTour);

        void showLoading();

        void showTripPending(RideShareActiveToursList activeTour);

        void hideLoading();

        void showTripReady(RideShareActiveToursList activeTour);

        void showNoTrip();

        void showRoutePreview();

        void showMap();

        boolean isLoggedIn();

        void showRetry();

        void showDialog();

        boolean isNetworkAvailable();

        void showEmergencyDone();

        void showTripEnded();

        void showDropOff();

        void showSessionExpired();

        void showTripCancelled();

        void showTripCompleted();
    }

    /**
     * Request methods return nothing. Their outcome arrives later through onSuccess or onError of
     * the given subscriber. The getters read values already stored in the session.
     */
    interface RideShareHomeDataSource {

        DriverProfileModel getDriverProfile();

        void fetchActiveTrips(ApiErrorSubscriber<RideShareActiveTripDetailResponse> callback);

        void notifyDriverArrived(ApiErrorSubscriber<RideShareSuccessResponse> callback, String tripId);

        void startTrip(String tripId, double lat, double lon, String OTP, ApiErrorSubscriber<RideShareSuccessResponse> callback);

        void endTrip(String tripId, ApiErrorSubscriber<RideShareDropResponse> callback);

        /**
         * The presenter calls this with the vehicle type id taken from the driver-details
         * response, not with a trip id.
         */
        void setCurrentTripId(String vehicleTypeId);


        void saveDriverDetails(String driverName, String vehicleTye, float driverRating);

        void fetchDriverDetails(ApiErrorSubscriber<DriverAndCarDetailsResponse> callback);

        SessionManager getSession();

        void saveActiveTripId(String tripId);

        void onTheWayTrip(String tripId, ApiErrorSubscriber<RideShareSuccessResponse> callback);

        void sendEmergency(ApiErrorSubscriber<SuccessResponseModel> callback);

        void acknowledgeTrip(String tripId, ApiErrorSubscriber<RideShareSuccessResponse> callback);

        void acceptTrip(String tripId, ApiErrorSubscriber<RideShareSuccessResponse> callback);

        void rejectTrip(RejectTripRequestModel model, ApiErrorSubscriber<RideShareSuccessResponse> callback);

        boolean isOnline();

        boolean hasActiveTrip();

        String getDriverName();

        String getVehicleType();

        float getDriverRating();

        boolean isTripStarted();
    }

    /**
     * Besides its own methods, the presenter receives onConfirm and onDismiss through
     * ActionCallback. Its implementation needs attachView before any call that reaches the view.
     */
    interface RideShareHomePresenter extends ActionCallback {
        void updateLocation(Location mLastLocation);

        void attachView(RideShareHomeView view);

        void onResume();

        void onPause();

        void onTourAction();

        void loadDriverDetails();

        void clearTour();

        void onRetry();

        boolean isOnline();

        RideShareActiveToursList getActiveTour();

        void markOnTheWay();

        void sendEmergency();

        void onStatusChanged();

        void completeDropOff();

        void startTrip();

        void showCompletedState();

        void rejectTrip();

        void cancelActiveTour();

        void callPassenger();

        void notifyArrived();

        void showRoute();

        void navigateToDestination();

        boolean isTripInProgress();

        void acknowledgeTrip();

        void acceptTrip();

        void start();

        void stop();
    }
}
