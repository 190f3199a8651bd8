/*
 * Fetches pages of job history from the remote API and hands each result to a subscriber the
 * caller supplies. Each loadHistory call sends the session's access token and the given offset,
 * runs the request on the IO scheduler and delivers the result on the Android main thread. Every
 * request joins one shared CompositeSubscription, and cancelRequests clears it so pending results
 * stop arriving.
 */
package com.talronia.ui.driver.myjobs.history;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryRemoteDataSource implements MyJobsHistoryContract.HistoryDataSource {

    private final SessionManager session;
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private final UserApiService apiService;

    HistoryRemoteDataSource(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void cancelRequests() {
        // clear() unsubscribes every pending request but leaves the composite usable, so later
        // loadHistory calls still work.
        subscriptions.clear();
    }

    @Override
    public void loadHistory(int offset, ApiErrorSubscriber<HistoryUpcomingResponseModel> subscriber) {
        Subscription subscription = apiService.getMyJobsList(session.getAccessToken(), offset, "history")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        subscriptions.add(subscription);
    }
}
