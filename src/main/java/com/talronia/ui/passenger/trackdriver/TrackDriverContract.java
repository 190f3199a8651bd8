/*
 * The presenter attaches to View2 and works between it and the Model; Model calls return their
 * results through ApiErrorSubscriber callbacks, and several View2 status methods take the
 * PassengerSocketModel for the state they show. The view also reports the active tour id and
 * network state back to the presenter when asked.
 */
package com.talronia.ui.passenger.trackdriver;

import com.google.android.gms.maps.model.LatLng;
import com.talronia.models.PassengerSocketModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.DriverCurrentLocationResponse;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

/**
 * Track driver contract: the screen (View2), its presenter and the model that reaches the server.
 */
public interface TrackDriverContract {

    interface View2 {
        void showProgress();

        void hideProgress();

        void drawRoute(LatLng sourcePoint, LatLng destinationPoint);

        /**
         * The arrived, trip started, completed and bidding views also receive a
         * PassengerSocketModel; the cancelled and unknown states take no data.
         */
        void showDriverAssigned(PassengerSocketModel driverStatusModel);

        void showEmergencyContacts(EmergencyContactListResponse response);

        void updateDriverMarker(Double lat, Double lng);

        void showErrorMessage(String msg);

        void openCancelBooking(String tourId, String tourType);

        void showArrivedStatus(PassengerSocketModel driverStatusModel);

        void dialDriverPhone(String primaryNumber);

        void toggleDriverPanel();

        void showTripStartedStatus(PassengerSocketModel driverStatusModel);

        void openDriverMessage(String primaryNumber);

        void showNoActiveTrip();

        void showCompletedStatus(PassengerSocketModel driverStatusModel);

        void showTripCompleted();

        void openPaymentReceipt(String tourId);

        void showUnknownStatus();

        void showBiddingStatus(PassengerSocketModel driverStatusModel);

        void showRequestError(String error);

        /**
         * getActiveTourId and isNetworkAvailable are the only View2 methods that return a value;
         * every other one returns void.
         */
        String getActiveTourId();

        void showMessage(String message);

        void hideTripPanel();

        void showBiddingTrip(String tourId);

        void showCancelledStatus();

        void showMyLocation();

        void hideNotificationIndicator();

        void hideNotificationBadge();

        boolean isNetworkAvailable();
    }

    interface Presenter {
        /**
         * attachView and onDetach bracket the presenter's use of the view.
         */
        void attachView(View2 view);

        void onDetach();

        void onTripStatusCheck();

        void stopPolling();

        void onTripCompleted();

        void onTripEnded();

        void onCancelRideClicked();

        void onEmergencyClicked();

        void onMyLocationClicked();

        void onDriverPanelClicked();

        void onCallDriver();

        void onMessageDriver();
    }

    interface Model {
        void loadActiveTrip(ApiErrorSubscriber<ActiveTripDetailResponse> callback);

        /**
         * Driver location is fetched per tour id, while the active trip and emergency contacts
         * take only the callback.
         */
        void loadDriverLocation(String tourId, ApiErrorSubscriber<DriverCurrentLocationResponse> callback);

        void loadEmergencyContacts(ApiErrorSubscriber<EmergencyContactListResponse> callback);

        void sendSosCall(ApiErrorSubscriber<SuccessResponseModel> callback);

        /**
         * savePassengerSocketModel and clearSubscriptions are the only Model methods with no
         * callback.
         */
        void savePassengerSocketModel(PassengerSocketModel socketModel);

        void clearSubscriptions();
    }
}
