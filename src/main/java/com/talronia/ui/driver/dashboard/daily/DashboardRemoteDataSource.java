package com.talronia.ui.driver.dashboard.daily;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.DashboardSummaryResponse;

import rx.k;

public class DashboardRemoteDataSource implements DailyContract.DashboardDataSource {
    private final SessionManager session;
    private final UserApiService apiService;
    private final rx.g.b_2 subscriptions = new rx.g.b_2();

    DashboardRemoteDataSource(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void cancelAll() {
        subscriptions.a();
    }

    @Override
    public void fetchSummary(String parentFilter, int offset, ApiErrorSubscriber<DashboardSummaryResponse> subscriber) {
        // Requests the "day" summary in pages of 10 rows starting at offset, using the session's
        // access token.
        k subs = apiService.getDashboardSummaryApi(session.getAccessToken(), "day", parentFilter, offset, 10)
                .b(rx.f.a_2.a()).a(rx.a.b.a_2.a())
                .a(subscriber);
        // Registered with the container that cancelAll uses, so cancelAll covers every request
        // made here.
        subscriptions.a(subs);
    }
}
