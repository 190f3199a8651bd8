/*
 * Fetches one page of dashboard summaries from the API with the fixed "day" argument and the given
 * filter. The call runs on the IO scheduler and delivers results on the Android main thread. Each
 * subscription joins one CompositeSubscription, whose clear unsubscribes every pending fetch but
 * still accepts later ones.
 */
package com.talronia.ui.driver.dashboard.daily;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;

import rx.Subscription;

public class DashboardRemoteDataSource implements DailyContract.DashboardDataSource {
    private final SessionManager session;
    private final UserApiService apiService;
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    DashboardRemoteDataSource(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void cancelAll() {
        subscriptions.clear();
    }

    @Override
    public void fetchSummary(String parentFilter, int offset, ApiErrorSubscriber<DashboardSummaryResponse> subscriber) {
        // The page size is fixed at 10, matching the presenter's rule that a first page under 10
        // items is the last one.
        Subscription subs = apiService.getDashboardSummaryApi(session.getAccessToken(), "day", parentFilter, offset, 10)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        subscriptions.add(subs);
    }
}
