/*
 * Drives the ride-share home screen by keeping the driver's current tour in activeTour and
 * rendering it through dispatchTourAction. Most driver actions follow one pattern. If the view
 * reports no network, it shows the session-expired state and stops; otherwise it shows loading,
 * calls the data source with the tour id, and hides loading in the callback. On a "SUCCESS" status
 * the first tour in the response replaces activeTour and is rendered again. checkActiveTrip
 * reloads the tour from the server on resume, on retry, when driver details load, and after a
 * rejection, and decides what to show from the first returned tour. attachView must be called
 * before anything that touches the view, and the tour actions expect activeTour to be loaded.
 */
package com.talronia.ui.driver.rideshare.homeinfo;

import android.location.Location;
import android.text.TextUtils;

import com.talronia.helpers.VehicleIcons;
import com.talronia.models.DriverInfo;
import com.talronia.models.DriverProfileModel;
import com.talronia.models.VehicleInfoModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.networkutil.model.responsemodels.DriverAndCarDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.driver.rideshare.homeinfo.RideShareHomeContract.RideShareHomeDataSource;
import com.talronia.ui.driver.rideshare.homeinfo.RideShareHomeContract.RideShareHomePresenter;
import com.talronia.ui.driver.rideshare.homeinfo.RideShareHomeContract.RideShareHomeView;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareDropResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

public class RideShareHomePresenterImpl implements RideShareHomePresenter {
    /**
     * Set only by attachView. It stays null until then.
     */
    private RideShareHomeView view;
    private RideShareHomeDataSource dataSource;
    /**
     * Null when the driver has no current tour. Server responses replace it with the first element
     * of their tour list.
     */
    private RideShareActiveToursList activeTour;
    /**
     * Reused for every driver-details fetch. On error it shows the message and then falls back to
     * the name, vehicle type and rating cached by an earlier success.
     */
    private ApiErrorSubscriber<DriverAndCarDetailsResponse> driverDetailsCallback = new ApiErrorSubscriber<DriverAndCarDetailsResponse>() {
        @Override
        public void onSuccess(DriverAndCarDetailsResponse driverAndCarDetailsResponse) {
            handleDriverDetails(driverAndCarDetailsResponse);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.showError(errorModel.getMessage());
            view.showDriverDetails(dataSource.getDriverName(), dataSource.getVehicleType(), dataSource.getDriverRating());
        }

        public void handleDriverDetails(DriverAndCarDetailsResponse response) {
            String driverName = formatDriverName(response.getDriverInfo());
            String vehicleName = extractVehicleType(response.getVehicleInfo());
            // The vehicle type id goes to setCurrentTripId. With no vehicle info an empty string
            // is stored.
            dataSource.setCurrentTripId(extractVehicleTypeId(response.getVehicleInfo()));
            float driverRating = response.getDriverRating();
            view.showDriverDetails(driverName, vehicleName, driverRating);
            // The values are cached after display so the error branch above can redraw them later.
            dataSource.saveDriverDetails(driverName, vehicleName, driverRating);

        }
    };

    RideShareHomePresenterImpl(RideShareHomeDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * An unacknowledged tour always shows as pending, whatever its status. An acknowledged one is
     * routed by status code; for example, status 80 calls showTripArrived. Status codes not
     * listed, such as 10, leave the view unchanged, and a null tour clears the trip view.
     */
    private void dispatchTourAction() {
        if (activeTour != null) {
            if (!activeTour.isAcknowledged()) {
                view.showTripPending(activeTour);
                return;
            }

            switch (activeTour.getTourStatus()) {
                case 90:
                    view.showTripStarted(activeTour);
                    break;
                case 80:
                    view.showTripArrived(activeTour);
                    break;
                case 130:
                    view.showTripDetails(activeTour);
                    break;
                case 41:
                    view.showTripAcknowledged(activeTour);
                    break;
                case 40:
                    view.showActiveTour(activeTour);
                    break;
            }
        } else {
            view.clearTripView();
        }
    }

    /**
     * Missing parts become empty before joining, and the result is trimmed. For example, first
     * "Sam" with a null last name gives "Sam " and then "Sam". A null driverInfo, or both parts
     * empty, gives "".
     */
    private String formatDriverName(DriverInfo driverInfo) {
        String name;
        if (driverInfo == null)
            return "";
        String firstName = driverInfo.getFirstName();
        String lastName = driverInfo.getLastName();
        if (TextUtils.isEmpty(firstName)) {
            firstName = "";
        }
        if (TextUtils.isEmpty(lastName)) {
            lastName = "";
        }
        name = firstName + " " + lastName;
        return name.trim();
    }

    /**
     * Only a null info maps to "". A null id inside the info is returned as is.
     */
    private String extractVehicleTypeId(VehicleInfoModel info) {
        if (info == null)
            return "";
        return info.getVehicleTypeId();
    }

    private String extractVehicleType(VehicleInfoModel info) {
        if (info == null)
            return "";
        String vehicleType = info.getVehicleType();
        return TextUtils.isEmpty(vehicleType) ? "" : vehicleType;
    }

    /**
     * Dialog callbacks from ActionCallback. Neither does anything here.
     */
    @Override
    public void onConfirm() {
    }

    @Override
    public void updateLocation(Location mLastLocation) {
        sendVehicleLocation(mLastLocation);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void attachView(RideShareHomeView view) {
        this.view = view;
    }


    /**
     * Reads the profile from the session on every location update, so a changed vehicle type shows
     * at once as a different map pin.
     */
    public void sendVehicleLocation(Location location) {
        DriverProfileModel profile = dataSource.getDriverProfile();
        String vehicleTypeId = profile.getVehicleTypeId();
        view.showLocationUpdate(location, VehicleIcons.getMapPinResId(vehicleTypeId));
    }

    @Override
    public void onResume() {
        view.showMap();
        checkActiveTrip();
    }

    @Override
    public void onPause() {
        view.hideTripDetails();
    }

    @Override
    public void onTourAction() {
        dispatchTourAction();
    }

    @Override
    public void loadDriverDetails() {
        dataSource.fetchDriverDetails(driverDetailsCallback);
        checkActiveTrip();
        if (dataSource.hasActiveTrip()) {
            view.showRetry();
        } else {
            view.showDialog();
        }
    }

    @Override
    public void clearTour() {
        // Clears only local state. No request is sent and the saved active trip id in the session
        // is left as it is.
        activeTour = null;
        view.clearTripView();
    }


    @Override
    public void onRetry() {
        checkActiveTrip();
    }

    /**
     * When the network is unavailable it shows the session-expired state and sends nothing. Each
     * call uses a new ActiveTripDetailCallback.
     */
    public void checkActiveTrip() {
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showLoading();
        dataSource.fetchActiveTrips(new ActiveTripDetailCallback());
    }

    @Override
    public boolean isOnline() {
        return dataSource.isOnline();
    }

    @Override
    public RideShareActiveToursList getActiveTour() {
        return activeTour;
    }

    @Override
    public void markOnTheWay() {
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showLoading();
        dataSource.onTheWayTrip(activeTour.getId(), new ApiErrorSubscriber<RideShareSuccessResponse>() {
            @Override
            public void onSuccess(RideShareSuccessResponse rideShareSuccessResponse) {
                handleTripResponse(rideShareSuccessResponse);

            }

            @Override
            public void onError(ErrorModel errorModel) {
                view.hideLoading();
                view.showError(errorModel.getMessage());
            }

            private void handleTripResponse(RideShareSuccessResponse rideShareSuccessResponse) {
                view.hideLoading();
                // The status is compared case-insensitively. Any other status shows the server
                // message and keeps the current tour.
                if (rideShareSuccessResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    activeTour = rideShareSuccessResponse.getActiveToursList().get(0);
                    dispatchTourAction();
                } else {
                    view.showError(rideShareSuccessResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void sendEmergency() {
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showLoading();
        dataSource.sendEmergency(new ApiErrorSubscriber<SuccessResponseModel>() {
            @Override
            public void onSuccess(SuccessResponseModel successResponseModel) {
                handleEmergency(successResponseModel);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                view.hideLoading();
                view.showError(errorModel.getMessage());
            }

            private void handleEmergency(SuccessResponseModel successResponseModel) {
                view.hideLoading();
                view.showPassengerName(successResponseModel.getMessageList().get(0).getMessage());
            }
        });
    }

    @Override
    public void onStatusChanged() {
        view.showNoTrip();
    }

    @Override
    public void completeDropOff() {
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showLoading();
        dataSource.endTrip(activeTour.getId(), new DropTripCallback());
    }

    @Override
    public void startTrip() {
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showLoading();
        dataSource.startTrip(activeTour.getId(), 1.5, 1.5, null, new StartTripCallback());
        view.showTripDetails(activeTour);
    }

    @Override
    public void showCompletedState() {
        view.showEmergencyDone();
    }

    @Override
    public void rejectTrip() {
        sendRejectRequest();
    }

    /**
     * Returns silently when there is no tour or tour id. The model carries booking status 60 and
     * the driver id from the session user. It is built before the network check, so a session user
     * must exist even when offline.
     */
    public void sendRejectRequest() {
        if (activeTour == null)
            return;
        if (activeTour.getId() == null)
            return;
        RejectTripRequestModel model = new RejectTripRequestModel();
        model.setTripId(activeTour.getId());
        model.setBookingStatus(60);
        model.setDriverId(dataSource.getSession().getUser().getId());
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showLoading();
        dataSource.rejectTrip(model, new RejectTripCallback());
    }

    @Override
    public void cancelActiveTour() {
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showPhoneCall(activeTour.getId());
    }


    @Override
    public void callPassenger() {
        if (!TextUtils.isEmpty(activeTour.getpNumCountryCode())) {
            view.showMessage(activeTour.getpNumCountryCode() + activeTour.getPPhoneNum());
        } else {
            view.showMessage(activeTour.getPPhoneNum());

        }
    }

    @Override
    public void notifyArrived() {
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showLoading();
        dataSource.notifyDriverArrived(new ArrivedCallback(), activeTour.getId());
    }


    @Override
    public void showRoute() {
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showRoutePreview();
    }

    @Override
    public void navigateToDestination() {
        if (activeTour.getTourStatus() == 10 || activeTour.getTourStatus() == 80 || activeTour.getTourStatus() == 41) {
            view.showDestination(activeTour.getSourceLatitude(), activeTour.getSourceLongtitue());

        } else if (activeTour.getTourStatus() == 90 || activeTour.getTourStatus() == 130) {
            view.showDestination(activeTour.getDestinationLatitude(), activeTour.getDestinationLongitude());

        }
    }

    @Override
    public void acceptTrip() {
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showLoading();
        dataSource.acceptTrip(activeTour.getId(), new ArrivedCallback());
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isTripInProgress() {
        return dataSource.isTripStarted();
    }

    @Override
    public void acknowledgeTrip() {
        if (!view.isNetworkAvailable()) {
            view.showSessionExpired();
            return;
        }
        view.showLoading();
        dataSource.acknowledgeTrip(activeTour.getId(), new ApiErrorSubscriber<RideShareSuccessResponse>() {
            @Override
            public void onSuccess(RideShareSuccessResponse rideShareSuccessResponse) {
                handleTripResponse(rideShareSuccessResponse);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                view.hideLoading();
                view.showError(errorModel.getMessage());
            }

            private void handleTripResponse(RideShareSuccessResponse rideShareSuccessResponse) {
                view.hideLoading();
                if (rideShareSuccessResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    activeTour = rideShareSuccessResponse.getActiveToursList().get(0);
                    dispatchTourAction();
                } else {
                    view.showError(rideShareSuccessResponse.getMessage());
                }
            }
        });
    }


    /**
     * On success the new tour is rendered by status, and showTripReady is called as well.
     */
    private class StartTripCallback extends ApiErrorSubscriber<RideShareSuccessResponse> {

        @Override
        public void onSuccess(RideShareSuccessResponse response) {
            handleStartTrip(response);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showError(errorModel.getMessage());
        }

        private void handleStartTrip(RideShareSuccessResponse response) {
            view.hideLoading();
            if (response.getStatus().equalsIgnoreCase("SUCCESS")) {
                activeTour = response.getActiveToursList().get(0);
                dispatchTourAction();
                view.showTripReady(activeTour);
            } else {
                view.hideLoading();
                view.showError(response.getMessage());
            }

        }
    }


    /**
     * On a "SUCCESS" status, the payment type chooses the summary: "CARD" calls showCompletedTrip,
     * while "CASH" and any other value call showTripCount. Both get the ended tour's id and the
     * number of remaining tours. Any other status only hides loading.
     */
    private class DropTripCallback extends ApiErrorSubscriber<RideShareDropResponse> {

        @Override
        public void onSuccess(RideShareDropResponse response) {
            handleDrop(response);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showError(errorModel.getMessage());
        }

        private void handleDrop(RideShareDropResponse response) {
            view.hideLoading();
            if (response.getStatus().equalsIgnoreCase("SUCCESS")) {
                switch (response.paymentType()) {
                    case "CASH":
                        // activeTour is still the tour that was just ended here. It is replaced
                        // only further down.
                        view.showTripCount(activeTour.getId(), response.getActiveToursList().size());
                        break;
                    case "CARD":
                        view.showCompletedTrip(activeTour.getId(), response.getActiveToursList().size());
                        break;
                    default:
                        view.showTripCount(activeTour.getId(), response.getActiveToursList().size());
                }
                // For example, with two tours remaining, the first becomes active and is rendered,
                // and the return below keeps the saved trip id. With none, the completion views
                // are shown and the tour is cleared.
                if (response.getActiveToursList().size() > 0) {
                    activeTour = response.getActiveToursList().get(0);
                    dispatchTourAction();
                } else {
                    view.showTripCompleted();
                    view.showDropOff();
                    activeTour = null;
                }
                if (activeTour != null)
                    return;
                activeTour = null;
                dataSource.saveActiveTripId(null);
                view.clearTripView();
            }

        }
    }


    /**
     * Shared by notifyArrived and acceptTrip. Both render the first tour of a successful response.
     */
    private class ArrivedCallback extends ApiErrorSubscriber<RideShareSuccessResponse> {
        @Override
        public void onSuccess(RideShareSuccessResponse rideShareSuccessResponse) {
            handleArrived(rideShareSuccessResponse);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showError(errorModel.getMessage());
        }

        private void handleArrived(RideShareSuccessResponse rideShareSuccessResponse) {
            view.hideLoading();
            if (rideShareSuccessResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                activeTour = rideShareSuccessResponse.getActiveToursList().get(0);
                dispatchTourAction();
            } else {
                view.showError(rideShareSuccessResponse.getMessage());
            }

        }
    }


    /**
     * The rejected tour is dropped and the active trips are fetched again.
     */
    private class RejectTripCallback extends ApiErrorSubscriber<RideShareSuccessResponse> {
        @Override
        public void onSuccess(RideShareSuccessResponse rideShareSuccessResponse) {
            view.hideLoading();
            activeTour = null;
            dataSource.saveActiveTripId(null);
            // The reload goes through checkActiveTrip, so if the network is down the
            // session-expired state is shown instead of a new fetch.
            checkActiveTrip();
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showError(errorModel.getMessage());
        }
    }


    /**
     * Decides the screen state from the first tour of the active-trip response. Only that tour is
     * examined, even when the list holds more.
     */
    private class ActiveTripDetailCallback extends ApiErrorSubscriber<RideShareActiveTripDetailResponse> {

        @Override
        public void onSuccess(RideShareActiveTripDetailResponse activeTripDetailResponse) {
            handleActiveTrip(activeTripDetailResponse);
        }


        @Override
        public void onError(ErrorModel errorModel) {
            // On failure, the trip-ended state is shown and activeTour is left unchanged.
            view.hideLoading();
            view.showTripEnded();
        }

        public void handleActiveTrip(RideShareActiveTripDetailResponse activeTripDetailResponse) {
            view.hideLoading();
            if (activeTripDetailResponse != null) {
                if (activeTripDetailResponse.getActiveToursList() != null
                        && activeTripDetailResponse.getActiveToursList().size() > 0) {
                    final RideShareActiveToursList tour = activeTripDetailResponse.getActiveToursList().get(0);
                    activeTour = tour;
                    // An acknowledged status-40 tour counts as a live offer only while its
                    // remaining job expire time is above 0. In that case its id is saved and it is
                    // shown with the total active trip count.
                    if (tour.isAcknowledged() && tour.getTourStatus() == 40 && tour.getRemainingJobExpireTime() > 0L) {
                        dataSource.saveActiveTripId(activeTour.getId());
                        view.showActiveTourWithCount(tour, activeTripDetailResponse.getTotalActiveTrips());
                    } else if (!tour.isAcknowledged()) {
                        // A pending tour is kept in activeTour, but its id is not saved to the
                        // session.
                        view.showTripPending(activeTour);
                    } else if (tour.getTourStatus() == 40) {
                        // An acknowledged status-40 tour whose remaining time is 0 or less is
                        // dropped, and both the local and the saved trip are cleared.
                        activeTour = null;
                        dataSource.saveActiveTripId(null);
                        view.clearTripView();
                    } else {
                        dataSource.saveActiveTripId(activeTour.getId());
                        dispatchTourAction();
                    }
                } else {

                    // The cancelled message and the disabled trip button apply only to a logged-in
                    // driver. The clearing below happens either way.
                    if (view.isLoggedIn()) {
                        view.showTripCancelled();
                        view.setTripButtonEnabled(false);

                    }
                    activeTour = null;
                    dataSource.saveActiveTripId(null);
                    view.clearTripView();
                    view.showTripEnded();
                    view.showDropOff();

                }
            }

        }
    }

}
