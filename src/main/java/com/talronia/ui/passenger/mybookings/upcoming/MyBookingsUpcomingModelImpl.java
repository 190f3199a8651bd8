/*
 * Fetches pages of upcoming bookings from the API service using the session token. Each request
 * goes into one CompositeSubscription, so clear cancels every pending request. The presenter calls
 * loadPage with the number of items already loaded, and calls clear on refresh and on stop.
 */
package com.talronia.ui.passenger.mybookings.upcoming;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyBookingsUpcomingModelImpl implements MyBookingsUpcomingModel {

    private final UserApiService apiService;
    private final SessionManager session;
    /**
     * clear unsubscribes every held subscription but still accepts later add calls, so the model
     * stays usable after a refresh.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    MyBookingsUpcomingModelImpl(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void clear() {
        subscriptions.clear();
    }

    @Override
    public void loadPage(int loadedCount, ApiErrorSubscriber<HistoryUpcomingResponseModel> callback) {
        // "upcoming" selects which list is fetched. The callback is delivered on the Android main
        // thread, where it touches views.
        Subscription subscription = apiService.getMyBookingsList(session.getToken(), loadedCount, "upcoming")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);

        // Held so that a refresh or stop can cancel the request before its callback reaches the
        // view.
        subscriptions.add(subscription);
    }
}
