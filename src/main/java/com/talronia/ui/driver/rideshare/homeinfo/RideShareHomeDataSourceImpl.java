/*
 * Implements the home screen's data source over the session store, the driver and user API
 * services, and a local GPS store. Each network method reads the auth token from the session, runs
 * the request on the RxJava io scheduler, and delivers the result to the caller's subscriber on
 * the Android main thread. Because of that, presenter callbacks can update views directly. Ending
 * a trip is the one chained flow. Recorded GPS points for the session's current location-update
 * record are uploaded first, and only when that upload succeeds is the end-trip request sent.
 * Getters and setters for driver details, trip ids and flags pass straight through to
 * SessionManager.
 */
package com.talronia.ui.driver.rideshare.homeinfo;

import com.talronia.socket.SocketConnection;
import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.models.DriverProfileModel;
import com.talronia.models.User;
import com.talronia.models.VehicleInfo;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.DriverLocationModel;
import com.talronia.networkutil.model.requestmodels.DriverLocationUpdateRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.networkutil.model.responsemodels.DriverAndCarDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.driver.rideshare.homeinfo.RideShareHomeContract.RideShareHomeDataSource;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareDropResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareEndTripRequestModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RideShareHomeDataSourceImpl implements RideShareHomeDataSource {
    private final SocketConnection socketConnection;
    private final SessionManager sessionManager;
    private final DriverApiServices driverApi;
    /**
     * Source of the recorded driver locations that are uploaded before a trip is ended.
     */
    private final TourGpsDao tourGpsDao;
    private UserApiService userApiService;
    private BeepPlayer beepPlayer;
    /**
     * Holds the subscriptions of the arrived, start-trip and end-trip requests. The other requests
     * subscribe without being added here.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    RideShareHomeDataSourceImpl(SocketConnection socketConnection, SessionManager sessionManager, DriverApiServices driverApi, TourGpsDao tourGpsDao, UserApiService userApiService, BeepPlayer beepPlayer) {
        this.socketConnection = socketConnection;
        this.sessionManager = sessionManager;
        this.driverApi = driverApi;
        this.tourGpsDao = tourGpsDao;
        this.userApiService = userApiService;
        this.beepPlayer = beepPlayer;
    }

    @Override
    public DriverProfileModel getDriverProfile() {
        User user = sessionManager.getUser();
        VehicleInfo vehicleInfo = sessionManager.getVehicleInfo();
        DriverProfileModel profile = new DriverProfileModel(
                user.getFirstName(), user.getLastName(),
                user.getEmail(), user.getPhoneNum(),
                vehicleInfo.getVehicleType(), user.getAverageRating());
        profile.setVehicleTypeId(vehicleInfo.getVehicleTypeId());
        return profile;
    }


    @Override
    public void fetchActiveTrips(ApiErrorSubscriber<RideShareActiveTripDetailResponse> callback) {

        // Returns the driver's active ride-share bookings. The presenter reads the first element
        // as the current tour.
        userApiService.getRideShareActiveBookings(sessionManager.getAuthToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void notifyDriverArrived(ApiErrorSubscriber<RideShareSuccessResponse> callback, String id) {
        subscriptions.add(driverApi.callDriverArrivedRideShareApi(sessionManager.getAuthToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }


    @Override
    public void setCurrentTripId(String id) {
        sessionManager.setCurrentTripId(id);
    }

    @Override
    public void startTrip(String tripId, double lat, double lon,
                          String OTP, ApiErrorSubscriber<RideShareSuccessResponse> callback) {

        // The request carries only the auth token and the trip id.
        subscriptions.add(driverApi.callRideShareStartTripApi(sessionManager.getAuthToken(), tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }

    @Override
    public void endTrip(String tripId, ApiErrorSubscriber<RideShareDropResponse> callback) {
        // If the GPS store holds points for the current location-update record, they are uploaded
        // first and LocationUpdateCallback continues to the end-trip request. With no points, or a
        // null list, the trip is ended straight away. Each getLocationList call queries the store
        // again.
        if (getLocationList() != null && !getLocationList().isEmpty()) {
            DriverLocationUpdateRequestModel request = new DriverLocationUpdateRequestModel();
            // Id and sub-service type come from the same session record that was used to look up
            // the points, so the upload matches the stored route.
            request.setId(sessionManager.getDriverLocationUpdate().getId());
            request.setSubServiceType(sessionManager.getDriverLocationUpdate().getSubServiceType());
            request.setLocationList(getLocationList());
            driverApi.callDriverLocationUpdateApi(sessionManager.getAuthToken(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LocationUpdateCallback(tripId, callback));
        } else {
            endTripRequest(tripId, callback, "");
        }


    }

    private void endTripRequest(String tripId, ApiErrorSubscriber<RideShareDropResponse> callback, String s) {
        // Both numeric fields are sent as 0 and the last field as s. Every caller in this class
        // passes an empty string for s.
        RideShareEndTripRequestModel model = new RideShareEndTripRequestModel(tripId, 0L, 0L, s);
        subscriptions.add(driverApi.callRideShareEndTripApi(sessionManager.getAuthToken(), model, tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }


    @Override
    public void saveDriverDetails(String driverName, String vehicleTye, float driverRating) {
        sessionManager.setDriverName(driverName);
        sessionManager.setVehicleType(vehicleTye);
        sessionManager.setDriverRating(driverRating);
    }

    @Override
    public SessionManager getSession() {
        return sessionManager;
    }

    @Override
    public void fetchDriverDetails(ApiErrorSubscriber<DriverAndCarDetailsResponse> callback) {
        User user = sessionManager.getUser();
        if (user == null)
            return;
        if (user.getId() == null)
            return;
        userApiService.getDriverAndCarDetails(sessionManager.getAuthToken(), user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void saveActiveTripId(String tripId) {
        sessionManager.saveActiveTripId(tripId);
    }

    @Override
    public void onTheWayTrip(String id, ApiErrorSubscriber<RideShareSuccessResponse> callback) {
        driverApi.callOnTheWayRideShareApi(sessionManager.getAuthToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void sendEmergency(ApiErrorSubscriber<SuccessResponseModel> callback) {
        driverApi.callEmergencyApi(sessionManager.getAuthToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void acknowledgeTrip(String id, ApiErrorSubscriber<RideShareSuccessResponse> callback) {
        driverApi.callRideShareAcknowledgeTripApi(sessionManager.getAuthToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void acceptTrip(String id, ApiErrorSubscriber<RideShareSuccessResponse> callback) {
        driverApi.callAcceptRideShareTripApi(sessionManager.getAuthToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public void rejectTrip(RejectTripRequestModel model, ApiErrorSubscriber<RideShareSuccessResponse> callback) {
        // The trip id is sent separately from the model even though the model also carries it.
        driverApi.callRejectRideShareTripApi(sessionManager.getAuthToken(), model.getTripId(), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public boolean isOnline() {
        return sessionManager.isOnline();
    }

    @Override
    public boolean hasActiveTrip() {
        return sessionManager.hasActiveTrip();
    }

    @Override
    public String getDriverName() {
        return sessionManager.getDriverName();
    }

    @Override
    public String getVehicleType() {
        return sessionManager.getVehicleType();
    }

    @Override
    public float getDriverRating() {
        return sessionManager.getDriverRating();
    }

    @Override
    public boolean isTripStarted() {
        return sessionManager.isTripStarted();
    }


    /**
     * Public helper outside the interface. It looks up the GPS points saved for the session's
     * current driver location-update record.
     */
    public List<DriverLocationModel> getLocationList() {
        List<DriverLocationModel> driverLocationUpdate = tourGpsDao.getDriverLocations(sessionManager.getDriverLocationUpdate());
        return driverLocationUpdate;
    }

    /**
     * Bridges the location upload into the end-trip flow, carrying the trip id and the presenter's
     * drop-off callback across the two requests.
     */
    private class LocationUpdateCallback extends ApiErrorSubscriber<SuccessResponseModel> {
        private String tripId;
        private ApiErrorSubscriber<RideShareDropResponse> callback;

        public LocationUpdateCallback(String tripId, ApiErrorSubscriber<RideShareDropResponse> callback) {
            this.tripId = tripId;
            this.callback = callback;
        }

        @Override
        public void onSuccess(SuccessResponseModel responseModel) {
            onLocationSent(responseModel);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            // An upload failure is reported to the drop-off callback as if the end-trip request
            // had failed, and no end-trip request is sent.
            callback.onError(errorModel);
        }

        /**
         * The upload response body is not inspected. Any successful delivery leads to the end-trip
         * request.
         */
        public void onLocationSent(SuccessResponseModel locationUpdateResponse) {
            endTripRequest(tripId, callback, "");
        }
    }
}
