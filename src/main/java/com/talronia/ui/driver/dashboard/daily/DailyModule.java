/*
 * Builds the daily screen's parts: a remote data source made from the session and API service, and
 * a presenter wrapping that data source, each a new instance per call.
 */
package com.talronia.ui.driver.dashboard.daily;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class DailyModule {
    DailyContract.DashboardDataSource provideDataSource(
            SessionManager session, UserApiService apiService) {
        return new DashboardRemoteDataSource(session, apiService);
    }

    DailyContract.DailyPresenter providePresenter(DailyContract.DashboardDataSource dataSource) {
        return new DailyPresenterImpl(dataSource);
    }
}
