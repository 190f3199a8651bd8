/*
 * Holds a CompositeSubscription that cancel clears. The constructor accepts a session manager and
 * an API service but keeps neither.
 */
package com.talronia.ui.driver.myjobs.upcoming;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.BookingListByUserTypeResponse;

public class MyJobsUpcomingInteractor implements MyJobsUpcomingContract.Interactor {
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    MyJobsUpcomingInteractor(SessionManager dataManager, UserApiService apiService) {
    }

    @Override
    public void fetchBookings(int pageNumber, ApiErrorSubscriber<BookingListByUserTypeResponse> callback) {
        // No request is sent here, so the callback is never invoked.
    }

    @Override
    public void cancel() {
        // clear unsubscribes everything held but leaves the composite usable, unlike unsubscribe,
        // so later fetches could still be added to it.
        subscriptions.clear();
    }
}
