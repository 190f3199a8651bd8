/*
 * Fetches pages of the monthly dashboard summary from the API service with the session's access
 * token. It tracks each request so that all of them can be cancelled together.
 */
package com.talronia.ui.driver.dashboard.monthly;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MonthlyModel implements MonthlyContract.Model {

    private final SessionManager session;
    private final UserApiService apiService;
    /**
     * clear unsubscribes every tracked request but leaves the composite usable, so fetches made
     * after cancel are still tracked.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    MonthlyModel(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void cancel() {
        subscriptions.clear();
    }

    @Override
    public void fetchPage(String pickUpDate, int offset, ApiErrorSubscriber<DashboardSummaryResponse> subscriber) {
        // Runs on the io scheduler and delivers to the subscriber on the Android main thread, so
        // callbacks can update views directly; the presenter treats fewer than the 10 passed here
        // as the last page.
        Subscription subscription = apiService.getDashboardSummaryApi(session.getAccessToken(), "month",
                pickUpDate, offset, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        subscriptions.add(subscription);
    }
}
