/*
 * Turns each of the driver's trip steps into one network call. Each step builds its request, reads
 * the token from the session at the moment it runs, and hands the observable to call. call runs
 * the request on the io scheduler and delivers the result to the caller's subscriber on the main
 * thread. Other members only read or clear values in the session. dropTrip chains two calls: it
 * uploads the tour's stored GPS points and ends the trip only after that upload succeeds.
 */
package com.talronia.ui.driver.homeinfo;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.models.DriverProfileModel;
import com.talronia.models.User;
import com.talronia.models.VehicleInfo;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.DriverLocationUpdateModel;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.AcceptTripRequestModel;
import com.talronia.networkutil.model.requestmodels.DailyStatusRequestModel;
import com.talronia.networkutil.model.requestmodels.DriverLocationModel;
import com.talronia.networkutil.model.requestmodels.DriverLocationUpdateRequestModel;
import com.talronia.networkutil.model.requestmodels.DriverRatingRequestModel;
import com.talronia.networkutil.model.requestmodels.EndTripRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.networkutil.model.responsemodels.AcceptTripResponse;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.DriverAndCarDetailsResponse;
import com.talronia.networkutil.model.responsemodels.DropTripResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.socket.SocketConnection;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The driver's trip steps for the (non ride-share) home screen: each network call reads the auth
 * token from the session when it runs and reports to the subscriber it is given.
 */
public class DriverHomeModelImpl implements HomeContract.Model {

    private final SocketConnection socketConnection;
    /**
     * Source of the user, tokens, duty flag and stored trip ids; because every method reads it at
     * call time, a token changed after construction is still picked up.
     */
    private final SessionManager session;
    private final DriverApiServices driverApiServices;
    /**
     * Gives dropTrip the tour's recorded GPS points for upload.
     */
    private final TourGpsDao tourGpsDao;
    private final UserApiService userApiService;
    private final BeepPlayer beepPlayer;

    public DriverHomeModelImpl(SocketConnection socketConnection, SessionManager session,
                               DriverApiServices driverApiServices, TourGpsDao tourGpsDao,
                               UserApiService userApiService, BeepPlayer beepPlayer) {
        this.socketConnection = socketConnection;
        this.session = session;
        this.driverApiServices = driverApiServices;
        this.tourGpsDao = tourGpsDao;
        this.userApiService = userApiService;
        this.beepPlayer = beepPlayer;
    }

    /**
     * Subscribers run on the main thread, so they may update views directly; the Subscription
     * returned by subscribe is not kept, so nothing in this class can unsubscribe a pending call.
     */
    private <T> void call(Observable<T> observable, ApiErrorSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Null when the session holds no user; fetchDriverAndCarDetails then sends nothing, while
     * updateDutyStatus sends a null id.
     */
    private String getDriverId() {
        User user = session.getUser();
        return user == null ? null : user.getId();
    }

    @Override
    public DriverProfileModel getDriverProfile() {
        User user = session.getUser();
        // Without a logged-in user there is no profile; the presenter then passes a null vehicle
        // type id when it picks the map pin.
        if (user == null) {
            return null;
        }
        // Vehicle info may be missing while the user is present; the vehicle type and its id are
        // then null and the other fields still come from the user.
        VehicleInfo vehicleInfo = session.getVehicleInfo();
        DriverProfileModel profile = new DriverProfileModel(
                user.getFirstName(), user.getLastName(),
                user.getEmail(), user.getPhoneNum(),
                vehicleInfo == null ? null : vehicleInfo.getVehicleType(), user.getAverageRating());
        profile.setVehicleTypeId(vehicleInfo == null ? null : vehicleInfo.getVehicleTypeId());
        return profile;
    }

    @Override
    public void fetchActiveTripDetail(ApiErrorSubscriber<ActiveTripDetailResponse> tripDetailSubscriber) {
        call(driverApiServices.getActiveBookingModel(session.getAuthToken()), tripDetailSubscriber);
    }

    /**
     * The driver's SOS: the server takes only the driver's token, so status is not sent.
     */
    @Override
    public void sendTripStatus(ApiErrorSubscriber<SuccessResponseModel> subscriber, String status) {
        call(driverApiServices.callEmergencyApi(session.getAuthToken()), subscriber);
    }

    @Override
    public void acceptTrip(AcceptTripRequestModel acceptTripRequestModel, ApiErrorSubscriber<AcceptTripResponse> subscriber) {
        // The booking id is sent as its own argument and again inside the request model, which
        // goes whole to the accept call.
        call(driverApiServices.callAcceptTripApi(session.getAuthToken(), acceptTripRequestModel.getBookingId(),
                acceptTripRequestModel), subscriber);
    }

    @Override
    public void rejectTrip(RejectTripRequestModel rejectTripRequestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        call(driverApiServices.callRejectTripApi(session.getAuthToken(), rejectTripRequestModel.getTripId(),
                rejectTripRequestModel), subscriber);
    }

    /**
     * Forgets the driver's active trip.
     */
    @Override
    public void removeTrip(String tripId) {
        // tripId is ignored: the single stored active-trip id is cleared whatever is passed, and
        // the presenter passes null.
        session.saveActiveTripId(null);
    }

    /**
     * Starts the trip.
     */
    @Override
    public void postTripEvent(String tripId, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        call(driverApiServices.callStartTripApi(session.getAuthToken(), tripId), subscriber);
    }

    /**
     * Sent without waiting for an answer; a failure is dropped.
     */
    @Override
    public void submitRating(String tripId, String ratingComment, float ratingValue) {
        DriverRatingRequestModel requestModel = new DriverRatingRequestModel();
        requestModel.setId(tripId);
        requestModel.setRating(ratingValue);
        requestModel.setComment(ratingComment);
        // The anonymous subscriber has empty handlers, so the caller never learns whether the
        // rating arrived.
        call(userApiService.addDriverRating(session.getAuthToken(), requestModel), new ApiErrorSubscriber<SuccessResponseModel>() {
            @Override
            public void onSuccess(SuccessResponseModel response) {
            }

            @Override
            public void onError(ErrorModel errorModel) {
            }
        });
    }

    /**
     * No server call and no stored value take the trip's minutes, so nothing is done.
     */
    @Override
    public void updateTripMinutes(String tripId, String state, int minutes) {
    }

    @Override
    public SessionManager getPreferences() {
        return session;
    }

    @Override
    public void fetchDriverAndCarDetails(ApiErrorSubscriber<DriverAndCarDetailsResponse> subscriber) {
        // Without a user no request goes out and the subscriber is never called, so the
        // presenter's header then stays as it was.
        String driverId = getDriverId();
        if (driverId == null) {
            return;
        }
        call(userApiService.getDriverAndCarDetails(session.getAuthToken(), driverId), subscriber);
    }

    /**
     * Gives the offer back (expired or passed on) through the reject call with the request's
     * booking status.
     */
    @Override
    public void cancelTrip(RejectTripRequestModel cancelTripRequestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // Same endpoint as rejectTrip; the two differ only in the booking status the caller has
        // set, 50 for a reject and 60 for an expiry in the presenter.
        call(driverApiServices.callRejectTripApi(session.getAuthToken(), cancelTripRequestModel.getTripId(),
                cancelTripRequestModel), subscriber);
    }

    /**
     * Forgets the new job offered for this trip, so the next offer of any trip is taken up again.
     */
    @Override
    public void clearSession(String tripId) {
        // tripId is ignored here too; the one stored new-job id is cleared.
        session.setNewJobTripId(null);
    }

    /**
     * The tour's GPS points not yet uploaded go up first; the trip then ends.
     */
    @Override
    public void dropTrip(final String tripId, final ApiErrorSubscriber<DropTripResponse> subscriber) {
        DriverLocationUpdateModel updateModel = session.getDriverLocationUpdateModel();
        // The points to upload are chosen by the session's location-update model, whose id and sub
        // service type also go into the upload request.
        List<DriverLocationModel> locations = tourGpsDao.getDriverLocations(updateModel);
        // With no stored points the end call goes out at once, so a trip with no recorded GPS
        // points still ends.
        if (locations == null || locations.isEmpty()) {
            endTrip(tripId, subscriber);
            return;
        }
        DriverLocationUpdateRequestModel request = new DriverLocationUpdateRequestModel();
        request.setId(updateModel.getId());
        request.setSubServiceType(updateModel.getSubServiceType());
        request.setLocationList(locations);
        call(driverApiServices.callDriverLocationUpdateApi(session.getAuthToken(), request),
                new ApiErrorSubscriber<SuccessResponseModel>() {
                    @Override
                    public void onSuccess(SuccessResponseModel response) {
                        // The trip is ended only after the upload succeeded, and the end call
                        // reports to the caller's subscriber.
                        endTrip(tripId, subscriber);
                    }

                    @Override
                    public void onError(ErrorModel errorModel) {
                        // An upload failure goes to the caller as the error, and the end call is
                        // not made.
                        subscriber.onError(errorModel);
                    }
                });
    }

    private void endTrip(String tripId, ApiErrorSubscriber<DropTripResponse> subscriber) {
        // Only the trip id comes from the caller; the other request fields always carry the same
        // fixed values.
        call(driverApiServices.callEndTripApi(session.getAuthToken(), new EndTripRequestModel(tripId, 0L, 0L, "")),
                subscriber);
    }

    /**
     * Asks the server to switch the duty status over.
     */
    @Override
    public void updateDutyStatus(ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // Unlike the other calls, this one sends the access token. The body carries the opposite
        // of the local duty flag, so an on-duty driver sends false. The local flag is not changed
        // here.
        call(userApiService.updateDriverStatus(session.getAccessToken(), getDriverId(),
                new DailyStatusRequestModel(!session.isOnDuty())), subscriber);
    }

    /**
     * Tells the passenger the driver has arrived; state is the trip id.
     */
    @Override
    public void updateTripState(String state, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // The presenter passes the active tour's id as state.
        call(driverApiServices.callDriverArrivedApi(session.getAuthToken(), state), subscriber);
    }

    @Override
    public boolean isOnDuty() {
        return session.isOnDuty();
    }

    /**
     * Tells the passenger the driver is on the way to the trip given.
     */
    @Override
    public void notifyPassenger(String driverStartedToTour, ApiErrorSubscriber<SuccessResponseModel> errorSubscriberForNetworkCall) {
        // The presenter passes the active tour's id, despite the parameter's name.
        call(driverApiServices.callOnTheWayApi(session.getAuthToken(), driverStartedToTour), errorSubscriberForNetworkCall);
    }

    @Override
    public boolean hasActiveTrip() {
        return session.hasActiveTrip();
    }

    @Override
    public String getAuthToken() {
        return session.getAuthToken();
    }

    @Override
    public void acknowledgeTrip(String tripId, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // The trip id is the active tour's id, given by the presenter.
        call(driverApiServices.callAcknowledgeTripApi(session.getAuthToken(), tripId), subscriber);
    }

    @Override
    public String getDriverName() {
        return session.getDriverName();
    }

    @Override
    public float getRating() {
        // Returns the rating that the presenter's details callback stored with setDriverRating,
        // not the user's average rating used in getDriverProfile.
        return session.getDriverRating();
    }

    @Override
    public boolean isDriverOnline() {
        return session.isOnline();
    }
}
