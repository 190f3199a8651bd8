/*
 * Carries out the ride-share trip actions against the driver and user API services. Each request
 * sends the session's auth token, runs on the io scheduler and delivers its result to the caller's
 * subscriber on the Android main thread. Ending a trip takes two steps when locations have been
 * recorded. The stored driver locations are uploaded first, and the end-trip request follows only
 * when that upload succeeds. An upload error goes straight to the caller's callback, and no
 * end-trip request is sent.
 */
package com.talronia.ui.driver.rideshare.detailslist;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.AcceptTripRequestModel;
import com.talronia.networkutil.model.requestmodels.DriverLocationModel;
import com.talronia.networkutil.model.requestmodels.DriverLocationUpdateRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareDropResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareEndTripRequestModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

import java.util.List;

public class RideShareDetailsRepositoryImpl implements RideShareDetailsContract.RideShareDetailsModel {

    private final UserApiService userApi;
    private final DriverApiServices driverApi;
    private final SessionManager session;
    private final TourGpsDao locationProvider;
    /**
     * Holds the subscriptions of the arrival, start and end-trip calls.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public RideShareDetailsRepositoryImpl(SessionManager session, UserApiService api, DriverApiServices driverApi, TourGpsDao locationProvider) {
        this.session = session;
        this.userApi = api;
        this.driverApi = driverApi;
        this.locationProvider = locationProvider;
    }

    @Override
    public SessionManager getSession() {
        return session;
    }

    @Override
    public void notifyDriverArrived(ApiErrorSubscriber<RideShareSuccessResponse> callback, String tourId) {
        // The tour id is passed straight to the API, and the subscription is added to
        // subscriptions.
        subscriptions.add(driverApi.callDriverArrivedRideShareApi(session.getAuthToken(), tourId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback));
    }

    @Override
    public void acceptTrip(AcceptTripRequestModel requestModel, ApiErrorSubscriber<RideShareSuccessResponse> apiErrorSubscriber) {
        // Only the booking id is taken from the request model.
        driverApi.callAcceptRideShareTripApi(session.getAuthToken(), requestModel.getBookingId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(apiErrorSubscriber);
    }

    @Override
    public void rejectTrip(RejectTripRequestModel requestModel, ApiErrorSubscriber<RideShareSuccessResponse> apiErrorSubscriber) {
        // Sends the trip id as a separate argument and also sends the whole request model.
        driverApi.callRejectRideShareTripApi(session.getAuthToken(), requestModel.getTripId(), requestModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(apiErrorSubscriber);
    }

    @Override
    public void fetchActiveBookings(DetailsPresenter.TripDetailCallback presenter) {
        // The presenter itself is the subscriber, so the active bookings arrive in its callback on
        // the main thread.
        userApi.getRideShareActiveBookings(session.getAuthToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(presenter);
    }


    @Override
    public void startTrip(String tourId, ApiErrorSubscriber<RideShareSuccessResponse> callback) {
        subscriptions.add(driverApi.callRideShareStartTripApi(session.getAuthToken(), tourId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback));
    }

    /**
     * Reads the stored driver locations for the tracking model kept in the session, which the
     * fragment saves when it starts tracking a ride share.
     */
    public List<DriverLocationModel> collectLocations() {
        return locationProvider.getDriverLocations(session.getLocationUpdateModel());
    }

    @Override
    public void acknowledgeTrip(AcceptTripRequestModel requestModel, ApiErrorSubscriber<RideShareSuccessResponse> apiErrorSubscriber) {
        // Acknowledge reads the trip id from the request model, while accept reads the booking id.
        driverApi.callRideShareAcknowledgeTripApi(session.getAuthToken(), requestModel.getTripId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(apiErrorSubscriber);
    }

    @Override
    public void endTrip(String tourId, ApiErrorSubscriber<RideShareDropResponse> callback) {

        // The upload path is taken only when at least one location is stored. Its request carries
        // the session's tracking id and sub-service type plus the locations, and
        // LocationUpdateCallback makes the end-trip call after the upload succeeds. With null or
        // no locations, the end-trip call goes out right away.
        if (collectLocations() != null && !collectLocations().isEmpty()) {
            //---update driver location list
            DriverLocationUpdateRequestModel requestModel = new DriverLocationUpdateRequestModel();
            requestModel.setId(session.getLocationUpdateModel().getId());
            requestModel.setSubServiceType(session.getLocationUpdateModel().getSubServiceType());
            requestModel.setLocationList(collectLocations());

            driverApi.callDriverLocationUpdateApi(session.getAuthToken(), requestModel)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LocationUpdateCallback(tourId, callback));
        } else {
            callEndTripApi(tourId, callback, "");
        }
    }

    private void callEndTripApi(String tourId, ApiErrorSubscriber<RideShareDropResponse> callback, String filePath) {
        // Both long arguments are fixed at 0L, and the file path is passed through; both callers
        // in this class pass an empty path.
        RideShareEndTripRequestModel requestModel = new RideShareEndTripRequestModel(tourId,0L,0L,filePath);

        subscriptions.add(driverApi.callRideShareEndTripApi(session.getAuthToken(), requestModel, tourId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback));

    }

    /**
     * Subscriber for the location upload that chains into the end-trip call. On success it ends
     * the trip with the same tour id and callback. On error it hands the error to the caller's
     * callback unchanged, and no end-trip request is sent.
     */
    private class LocationUpdateCallback extends ApiErrorSubscriber {

        private String tourId;
        private ApiErrorSubscriber<RideShareDropResponse> callback;

        public LocationUpdateCallback(String tourId, ApiErrorSubscriber<RideShareDropResponse> callback) {
            this.tourId = tourId;
            this.callback = callback;
        }

        public void onLocationUpdated(SuccessResponseModel result) {
            callEndTripApi(tourId, callback, "");
        }

        @Override
        public void onError(ErrorModel error) {
            callback.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            // Casts the raw result to SuccessResponseModel, so a result of any other type would
            // throw ClassCastException here.
            onLocationUpdated((SuccessResponseModel) result);
        }
    }

    @Override
    public void markOnTheWay(String tourId, ApiErrorSubscriber<RideShareSuccessResponse> apiErrorSubscriber) {
        driverApi.callOnTheWayRideShareApi(session.getAuthToken(), tourId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(apiErrorSubscriber);
    }
}
