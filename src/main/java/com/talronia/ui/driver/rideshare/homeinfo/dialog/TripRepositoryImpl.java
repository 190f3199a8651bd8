/*
 * Wraps the remote calls for the trip dialog. Each method reads the auth token from the session
 * and starts one request. The request runs on RxJava's io scheduler, and its result goes to the
 * given subscriber on the Android main thread. The session is also exposed so the presenter can
 * read the current user's id. Nothing is cached; every call issues a fresh request.
 */
package com.talronia.ui.driver.rideshare.homeinfo.dialog;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.AcceptTripRequestModel;
import com.talronia.networkutil.model.requestmodels.RejectTripRequestModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveTripDetailResponse;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

public class TripRepositoryImpl implements RideShareContract.TripApi {


    /**
     * The token is read on each call, so a token change in the session applies to the next
     * request.
     */
    final SessionManager session;
    final DriverApiServices driverApiServices;
    /**
     * Used only for the active-bookings fetch. The accept, reject and acknowledge calls go through
     * the driver services.
     */
    final UserApiService userApiService;

    public TripRepositoryImpl(DriverApiServices services, SessionManager session,
                              UserApiService userApiServices) {
        this.driverApiServices = services;
        this.session = session;
        this.userApiService = userApiServices;
    }


    @Override
    public SessionManager getSessionStore() {
        return session;
    }

    @Override
    public void fetchActiveTripDetails(ApiErrorSubscriber<RideShareActiveTripDetailResponse> subscriber) {
        // observeOn the main thread is what lets the presenter's callbacks touch the view
        // directly.
        userApiService.getRideShareActiveBookings(session.getAuthToken())
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void acceptTrip(AcceptTripRequestModel acceptTripRequestModel, ApiErrorSubscriber<RideShareSuccessResponse> subscriber) {
        // Only the booking id is taken from the request model for this call.
        driverApiServices.callAcceptRideShareTripApi(session.getAuthToken(),
                acceptTripRequestModel.getBookingId())
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void rejectTrip(RejectTripRequestModel rejectTripRequestModel, ApiErrorSubscriber<RideShareSuccessResponse> subscriber) {
        // Reject sends the trip id on its own and also the whole model, which carries the booking
        // status and driver id.
        driverApiServices.callRejectRideShareTripApi(session.getAuthToken(),
                rejectTripRequestModel.getTripId(), rejectTripRequestModel)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    @Override
    public void acknowledgeTrip(AcceptTripRequestModel acceptTripRequestModel, ApiErrorSubscriber<RideShareSuccessResponse> subscriber) {
        driverApiServices.callRideShareAcknowledgeTripApi(session.getAuthToken(),
                acceptTripRequestModel.getTripId())
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

}
