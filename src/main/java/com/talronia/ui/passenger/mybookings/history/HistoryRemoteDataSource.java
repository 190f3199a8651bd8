/*
 * Fetches one page of past bookings at a time from the API and keeps each request so it can be
 * dropped later. fetchBookings sends the session's auth token, the skip count and the "history"
 * list type, runs the call on the io scheduler and delivers the result to the subscriber on the
 * Android main thread.
 */
package com.talronia.ui.passenger.mybookings.history;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;

public class HistoryRemoteDataSource implements MyBookingsHistoryContract.HistoryDataSource {

    private final SessionManager session;
    private final UserApiService apiService;
    /**
     * Holds every in-flight request; cancel clears it, which unsubscribes them all but leaves it
     * usable for later fetches.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    HistoryRemoteDataSource(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void cancel() {
        subscriptions.clear();
    }

    @Override
    public void fetchBookings(final int skip, ApiErrorSubscriber<HistoryUpcomingResponseModel> subscriber) {
        rx.Subscription subscription = apiService.getMyBookingsList(session.getAuthToken(), skip, "history").subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber);
        subscriptions.add(subscription);
    }
}
