/*
 * Drives the track-driver screen. onTripStatusCheck loads the active trip through the model, and
 * ActiveTripCallback keeps the first listed tour, saves it and picks the view calls by its tour
 * status. For statuses 41, 80, 90 and 130 it starts a self-reposting main-thread timer that
 * fetches the driver's position. Any other status, or no trip, stops that timer. The emergency
 * action loads contacts, then sends an SOS if any exist. attachView must run before any other call
 * or callback, since each uses view unchecked.
 */
package com.talronia.ui.passenger.trackdriver;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.talronia.models.PassengerSocketModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.DriverCurrentLocationResponse;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

/**
 * Loads the passenger's active trip, shows it by status and, while the screen is resumed, polls
 * the driver's position every POLL_INTERVAL_MILLIS.
 */
public class TrackDriverPresenterImpl implements TrackDriverContract.Presenter {

    /**
     * The first poll runs this long after startPolling, and each later one this long after the
     * previous run; until then the marker shows the position carried in the trip.
     */
    static final long POLL_INTERVAL_MILLIS = 5000;

    private final TrackDriverContract.Model model;
    private TrackDriverContract.View2 view;
    private PassengerSocketModel trip;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Re-posts itself at the end of each run, so once started it fires until stopPolling removes
     * it; a null trip skips the request but not the re-post.
     */
    private final Runnable pollDriverLocation = new Runnable() {
        @Override
        public void run() {
            if (trip != null) {
                model.loadDriverLocation(trip.getTourId(), new DriverLocationCallback());
            }
            handler.postDelayed(this, POLL_INTERVAL_MILLIS);
        }
    };

    public TrackDriverPresenterImpl(TrackDriverContract.Model model) {
        this.model = model;
    }

    @Override
    public void attachView(TrackDriverContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        // Both steps are needed: cancelling requests alone would leave the timer posting new ones
        // whose callbacks reach the detached view.
        stopPolling();
        model.clearSubscriptions();
    }

    @Override
    public void onTripStatusCheck() {
        // Either branch of ActiveTripCallback hides this progress again.
        view.showProgress();
        model.loadActiveTrip(new ActiveTripCallback());
    }

    @Override
    public void stopPolling() {
        handler.removeCallbacks(pollDriverLocation);
    }

    private void startPolling() {
        // Removing any queued run first keeps repeated status checks from starting a second chain
        // of polls, which would double the request rate.
        stopPolling();
        handler.postDelayed(pollDriverLocation, POLL_INTERVAL_MILLIS);
    }

    @Override
    public void onTripCompleted() {
        // Takes the tour id from the view, not from trip.
        view.openPaymentReceipt(view.getActiveTourId());
    }

    @Override
    public void onTripEnded() {
        stopPolling();
        view.showNoActiveTrip();
    }

    @Override
    public void onCancelRideClicked() {
        // Before any trip has loaded, the sub-service type passed is null.
        view.openCancelBooking(view.getActiveTourId(), trip != null ? trip.getSubServiceType() : null);
    }

    @Override
    public void onEmergencyClicked() {
        view.showProgress();
        model.loadEmergencyContacts(new EmergencyContactsCallback());
    }

    @Override
    public void onMyLocationClicked() {
        view.showMyLocation();
    }

    @Override
    public void onDriverPanelClicked() {
        view.toggleDriverPanel();
    }

    @Override
    public void onCallDriver() {
        // Call and message are ignored until a trip has loaded, because getDriverNumber reads trip
        // without a check.
        if (trip != null) {
            view.dialDriverPhone(getDriverNumber());
        }
    }

    @Override
    public void onMessageDriver() {
        if (trip != null) {
            view.openDriverMessage(getDriverNumber());
        }
    }

    private String getDriverNumber() {
        // A code "+91" and number "12345" give "+9112345"; a null or empty code gives just
        // "12345".
        String countryCode = TextUtils.isEmpty(trip.getdNumCountryCode()) ? "" : trip.getdNumCountryCode();
        return countryCode + trip.getDriverPhoneNumber();
    }

    private class ActiveTripCallback extends ApiErrorSubscriber<ActiveTripDetailResponse> {
        @Override
        public void onSuccess(ActiveTripDetailResponse response) {
            view.hideProgress();
            // A null response, a null list or an empty list all count as no active trip, and
            // polling stops.
            if (response == null || response.getActiveToursList() == null || response.getActiveToursList().isEmpty()) {
                stopPolling();
                view.showNoActiveTrip();
                return;
            }
            // Only the first tour is used; it replaces any earlier trip and is saved through the
            // model before the view updates.
            trip = new PassengerSocketModel(response.getActiveToursList().get(0));
            model.savePassengerSocketModel(trip);
            // These two run for every status, before the switch chooses the status-specific view.
            view.showCompletedStatus(trip);
            view.showBiddingStatus(trip);
            switch (trip.getTourStatus()) {
                case 41:
                case 80:
                    view.showDriverAssigned(trip);
                    // The marker starts at the driver coordinates inside the trip response;
                    // polling then moves it.
                    view.updateDriverMarker(trip.getDriverLatitude(), trip.getDriverLongitude());
                    startPolling();
                    break;
                case 90:
                    view.showArrivedStatus(trip);
                    view.updateDriverMarker(trip.getDriverLatitude(), trip.getDriverLongitude());
                    startPolling();
                    break;
                case 130:
                    view.showTripStartedStatus(trip);
                    view.updateDriverMarker(trip.getDriverLatitude(), trip.getDriverLongitude());
                    startPolling();
                    break;
                case 140:
                    stopPolling();
                    view.showTripCompleted();
                    break;
                // Status 40 hides the trip panel and hands the tour id to the bidding view;
                // nothing is tracked, so polling stops.
                case 40:
                    stopPolling();
                    view.hideTripPanel();
                    view.showBiddingTrip(trip.getTourId());
                    break;
                // Any status not listed also stops polling, so an unexpected value does not leave
                // the timer running.
                default:
                    stopPolling();
                    view.showUnknownStatus();
                    break;
            }
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideProgress();
            // A failure hides progress but leaves trip and the timer as they were.
            view.showErrorMessage(error.getMessage());
        }
    }

    private class DriverLocationCallback extends ApiErrorSubscriber<DriverCurrentLocationResponse> {
        @Override
        public void onSuccess(DriverCurrentLocationResponse response) {
            // Trip is null only before the first trip loads; replies then have no source point to
            // route to.
            if (response == null || trip == null) {
                return;
            }
            view.updateDriverMarker(response.getDriverCurrentLatitude(), response.getDriverCurrentLongitude());
            // The route runs from the driver's new position to the trip's source coordinates and
            // is redrawn on every poll.
            view.drawRoute(new LatLng(response.getDriverCurrentLatitude(), response.getDriverCurrentLongitude()),
                    new LatLng(trip.getSourceLatitude(), trip.getSourceLongitude()));
        }

        @Override
        public void onError(ErrorModel error) {
            // A failed poll shows nothing to the user; the timer keeps running, so the next poll
            // tries again.
            com.b.common.log.Logger.error(error.getMessage());
        }
    }

    private class EmergencyContactsCallback extends ApiErrorSubscriber<EmergencyContactListResponse> {
        @Override
        public void onSuccess(EmergencyContactListResponse response) {
            view.hideProgress();
            // The list is shown whether or not it is empty.
            view.showEmergencyContacts(response);
            // The SOS goes out only when there is someone to send it to.
            if (response.getUserEmergencyContactsList().size() > 0) {
                model.sendSosCall(new SosCallback());
            }
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideProgress();
            view.showRequestError(error.getMessage());
        }
    }

    private class SosCallback extends ApiErrorSubscriber<SuccessResponseModel> {
        @Override
        public void onSuccess(SuccessResponseModel response) {
            // Only the first message in the reply is shown; a null or empty list shows nothing.
            if (response != null && response.getMessageList() != null && !response.getMessageList().isEmpty()) {
                view.showMessage(response.getMessageList().get(0).getMessage());
            }
        }

        @Override
        public void onError(ErrorModel error) {
            view.showRequestError(error.getMessage());
        }
    }
}
