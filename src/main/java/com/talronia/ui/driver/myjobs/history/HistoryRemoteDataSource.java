package com.talronia.ui.driver.myjobs.history;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.HistoryUpcomingResponseModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the driver's "history" job list with the session's access token, one page per call,
 * starting at the given offset.
 */
public class HistoryRemoteDataSource implements MyJobsHistoryContract.HistoryDataSource {

    private final SessionManager session;
    private final rx.g.b_2 subscriptions = new rx.g.b_2();
    private final UserApiService apiService;

    HistoryRemoteDataSource(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void cancelRequests() {
        subscriptions.a();
    }

    @Override
    public void loadHistory(int offset, ApiErrorSubscriber<HistoryUpcomingResponseModel> subscriber) {
        // Results are delivered on the Android main thread, so the subscriber may update views
        // directly.
        Subscription subscription = apiService.getMyJobsList(session.getAccessToken(), offset, "history")
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .a(subscriber);

        // Every subscription is kept in subscriptions, which is what cancelRequests acts on.
        subscriptions.a(subscription);
    }
}
