/*
 * Defines the contract for the driver home screen: a Model that reads session values and makes
 * trip and duty calls, a Presenter that takes lifecycle, location and button events, and a View2
 * that the presenter drives to draw trips, duty state and the map. The presenter receives its view
 * through attachView. Network-facing Model methods return void and take an ApiErrorSubscriber, so
 * their outcome reaches the caller only through that subscriber. Synchronous getters such as
 * isOnDuty, hasActiveTrip and getAuthToken let the presenter choose a state without waiting on a
 * call.
 */
package com.talronia.ui.driver.homeinfo;

import android.location.Location;

import com.talronia.helpers.SessionManager;
import com.talronia.models.DriverProfileModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.AcceptTripRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.networkutil.model.responsemodels.AcceptTripResponse;
import com.talronia.networkutil.model.responsemodels.ActiveToursList;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.DriverAndCarDetailsResponse;
import com.talronia.networkutil.model.responsemodels.DropTripResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.common.ActionCallback;

public interface HomeContract {
    /**
     * Data side of the screen, mixing immediate reads of stored values with asynchronous calls
     * whose result or error arrives through the subscriber the caller passes in.
     */
    interface Model {

        DriverProfileModel getDriverProfile();

        void fetchActiveTripDetail(ApiErrorSubscriber<ActiveTripDetailResponse> tripDetailSubscriber);

        void sendTripStatus(ApiErrorSubscriber<SuccessResponseModel> subscriber, String status);

        void acceptTrip(
                final AcceptTripRequestModel acceptTripRequestModel,
                ApiErrorSubscriber<AcceptTripResponse> subscriber
        );

        void rejectTrip(final RejectTripRequestModel rejectTripRequestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber);

        /**
         * removeTrip, submitRating, updateTripMinutes and clearSession take no subscriber, so a
         * caller gets no success or error notice from them through this interface.
         */
        void removeTrip(String tripId);

        void postTripEvent(String tripId, ApiErrorSubscriber<SuccessResponseModel> subscriber);

        void submitRating(String tripId, String ratingComment, float ratingValue);

        void updateTripMinutes(String tripId, String state, int minutes);

        /**
         * Hands out the SessionManager itself, so callers can read or change session values
         * without going through the other Model methods.
         */
        SessionManager getPreferences();

        void fetchDriverAndCarDetails(ApiErrorSubscriber<DriverAndCarDetailsResponse> subscriber);

        void cancelTrip(RejectTripRequestModel cancelTripRequestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber);

        void clearSession(String tripId);

        void dropTrip(String tripId, ApiErrorSubscriber<DropTripResponse> subscriber);

        void updateDutyStatus(ApiErrorSubscriber<SuccessResponseModel> subscriber);

        void updateTripState(String state, ApiErrorSubscriber<SuccessResponseModel> subscriber);

        boolean isOnDuty();

        void notifyPassenger(String driverStartedToTour, ApiErrorSubscriber<SuccessResponseModel> errorSubscriberForNetworkCall);

        boolean hasActiveTrip();

        String getAuthToken();

        void acknowledgeTrip(String tripId, ApiErrorSubscriber<SuccessResponseModel> subscriber);

        String getDriverName();

        float getRating();

        boolean isDriverOnline();

    }

    /**
     * Extending ActionCallback lets the presenter be passed wherever that callback type is
     * expected, on top of the screen events declared here.
     */
    interface Presenter extends ActionCallback {

        void onStart();

        void onStop();

        boolean isOnDuty();

        void onLocationReceived(Location location);

        /**
         * The view is given only here, not through the constructor, so a presenter has no screen
         * to update until this call is made.
         */
        void attachView(View2 view2);

        void onDutyCancelClicked();

        void onArrowClicked();

        void onRejectClicked();

        /**
         * Reject, start and end each have a clicked and a confirmed entry, so the first tap and
         * the later confirmation reach the presenter as separate calls.
         */
        void onRejectConfirmed();

        void onAcceptClicked();

        void onCancelClicked();

        void onCallClicked();

        void onOnTheWayClicked();

        void onArrivedConfirmed();

        void onStartClicked();

        void onStartTripConfirmed();

        void onEndTripClicked();

        void onEndTripConfirmed();

        void onAcknowledgeTrip();

        void onNavigationClicked();

        void onGpsClicked();

        void onEmergencyClicked();

        void refresh();

        void onViewCreated();

        void onBookingCancelled();

        void onMarkerClicked();

        ActiveToursList getActiveTour();

        void onJobExpired();

        void reset();
    }

    /**
     * Display side, called by the presenter; the show and hide pairs for the current job, empty
     * state, duty button and no-rating label keep no state in the interface, so the caller must
     * balance them.
     */
    interface View2 {
        void showDriverLocation(double latitude, double longitude);

        void moveCamera(Location lastKnownLocation, int defaultZoom);

        void showActiveTours(ActiveToursList activeToursList);

        void showMessage(String message);

        void showRating(String name, String tripId, float driverRatings);

        void setLoadingVisible(boolean isLoading);

        void showCurrentJob(ActiveToursList activeTours);

        void showErrorMessage(String errorMessage);

        void showTripDetails(ActiveToursList activeTours);

        void showTripStatus(String status);

        void hideCurrentJob();

        void showNavigationDetails(ActiveToursList activeTours);

        void showPassengerName(String passengerName);

        void showAcceptButton();

        void showPassengerDetails(ActiveToursList activeTours);

        void showTripId(String tripId);

        void hideAcceptButtons();

        void showJobSummary(ActiveToursList activeTours);

        void showPrice(String price);

        void showOnDutyState();

        void showJobPickup(ActiveToursList activeTours);

        void cancelCountdownTimer();

        void showJobDrop();

        void hideLoading();

        void showJobEstimate(ActiveToursList activeTours);

        void hideProgress(ActiveToursList activeTours);

        void showProgress();

        void clearMap();

        /**
         * isMapReady and isGpsEnabled are the only View2 methods that return a value, letting the
         * presenter check the screen before drawing on the map or asking for location.
         */
        boolean isMapReady();

        void showEmptyState();

        void hideEmptyState();

        boolean isGpsEnabled();

        void showDutyButton();

        void hideDutyButton();

        void showCancelDialog();

        void finishActivity();

        void showNoRating();

        void hideNoRating();

        void resetMap();

        void refreshView();
    }
}
