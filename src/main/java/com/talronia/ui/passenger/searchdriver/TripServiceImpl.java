/*
 * Sends the driver-search screen's booking and user API requests, each with the session's current
 * auth token. Each call runs on RxJava's io scheduler, and its result is delivered to the given
 * subscriber on the Android main thread. Only fetchActiveTrips adds its Subscription to the
 * CompositeSubscription field. The three cancel calls keep none.
 */
package com.talronia.ui.passenger.searchdriver;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.passenger.bidding.acceptlist.model.CancelExpireRequestModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TripServiceImpl implements SearchDriverContract.TripService {


    UserApiService userApi;
    BookingApiServices bookingApi;
    SessionManager session;
    /**
     * Holds the subscriptions from fetchActiveTrips calls only.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public TripServiceImpl(BookingApiServices bookingApi, UserApiService api, SessionManager session) {
        this.bookingApi = bookingApi;
        this.session = session;
        userApi = api;
    }



    @Override
    public void cancelOrExpireTrip(String tourId,
                          CancelExpireRequestModel cancelExpireRequestModel,
                          ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // The token is read on each call, so every request carries whatever token the
        // SessionManager holds at that moment.
        bookingApi.callCancelOrExpiredApi(tourId, cancelExpireRequestModel, session.getAuthToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public void cancelOrExpireRideShare(String tourId, CancelExpireRequestModel cancelExpireRequestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // Same shape as cancelOrExpireTrip, but calls the ride-share cancel endpoint.
        bookingApi.callRideShareCancelOrExpiredApi(tourId, cancelExpireRequestModel, session.getAuthToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public void fetchActiveTrips(ApiErrorSubscriber<ActiveTripDetailResponse> subscriber) {
        // Every onResume of the screen adds another subscription to the composite.
        subscriptions.add(userApi.getActiveBookings(session.getAuthToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    @Override
    public void cancelTripWithoutReason(String tourId, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // Argument order differs from the other cancel calls: token first, then the tour id, then
        // the fixed "Passenger" string.
        bookingApi.cancelTripWithoutReason(session.getAuthToken(), tourId, "Passenger")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
