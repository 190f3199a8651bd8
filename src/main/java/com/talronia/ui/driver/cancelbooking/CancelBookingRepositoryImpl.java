/*
 * Runs the cancel-booking network calls through UserApiService with the session's access token,
 * subscribing on the IO scheduler and delivering results to the caller's subscriber on the Android
 * main thread. Only the reasons request is kept in a CompositeSubscription, which unsubscribe()
 * clears. unsubscribeRideShare makes no network call and only resets the session's job request and
 * current booking.
 */
package com.talronia.ui.driver.cancelbooking;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.SessionManager;
import com.talronia.models.NewJobRequestModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.CancelBookingRequestModel;
import com.talronia.networkutil.model.responsemodels.CancellationReasonsListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareSuccessResponse;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CancelBookingRepositoryImpl implements CancelBookingContract.Repository {

    private final UserApiService apiService;
    private final SessionManager session;
    /**
     * clear() unsubscribes the held subscriptions but leaves the composite open, so later fetches
     * can still be added after unsubscribe().
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    CancelBookingRepositoryImpl(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }

    @Override
    public void fetchCancellationReasons(String token, ApiErrorSubscriber<CancellationReasonsListResponse> callback) {
        Subscription subscription;
        // The reason-list type code depends on the app role: "PCR" under the passenger role and
        // "DCR" otherwise; the token argument is passed through as the third parameter.
        if (AppConfig.isPassengerRole()) {
            subscription = apiService.getCancellationReasonsListApi(session.getAccessToken(), "PCR", token).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else
            subscription = apiService.getCancellationReasonsListApi(session.getAccessToken(), "DCR", token).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);

        subscriptions.add(subscription);
    }

    @Override
    public void cancelBooking(String bookingId, CancelBookingRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // The role defaults to "DRIVER" and switches to "PASSENGER" under the passenger role; the
        // server receives the upper-case form.
        String role = "Driver".toUpperCase();
        if (AppConfig.isPassengerRole())
            role = "Passenger".toUpperCase();

        apiService.cancelBookingWithReason(session.getAccessToken(), bookingId, role, requestModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void unsubscribeRideShare() {
        // Resets both session entries to null; the presenter calls this after a successful
        // cancellation of either kind.
        session.setNewJobRequest((NewJobRequestModel) null);
        session.setCurrentBooking(null);
    }

    @Override
    public void cancelRideShareBooking(String bookingId, CancelBookingRequestModel requestModel, ApiErrorSubscriber<RideShareSuccessResponse> callback) {
        // Same role selection as cancelBooking; only the endpoint and the response type differ.
        String role = "Driver".toUpperCase();
        if (AppConfig.isPassengerRole())
            role = "Passenger".toUpperCase();

        apiService.cancelRideShareBookingWithReason(session.getAccessToken(), bookingId, role, requestModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
