/*
 * Fetches pages of weekly dashboard summaries from the API service, using the session's auth
 * token. Each request is tracked so that the presenter can cancel all of them in one call.
 */
package com.talronia.ui.driver.dashboard.weekly;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WeeklyModelImpl implements WeeklyContract.WeeklyModel {
    private final SessionManager session;
    private final UserApiService apiService;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    WeeklyModelImpl(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    /**
     * clear unsubscribes everything but leaves the composite usable, so fetches made after a
     * detach are still tracked and can be cancelled.
     */
    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }

    @Override
    public void fetchSummaries(String date, int offset, ApiErrorSubscriber<DashboardSummaryResponse> subscriber) {
        // Asks for a page of 10 items starting at offset. The call runs on the IO scheduler, and
        // the subscriber is invoked on the main thread, where it updates views.
        Subscription subscription = apiService.getDashboardSummaryApi(session.getAuthToken(), "week", date, offset, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        subscriptions.add(subscription);
    }

}
