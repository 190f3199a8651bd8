/*
 * Builds the history screen's objects: the data source from the session and API service, and the
 * presenter from that data source.
 */
package com.talronia.ui.driver.myjobs.history;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class MyJobsHistoryModule {

    MyJobsHistoryContract.HistoryDataSource provideDataSource(SessionManager session, UserApiService apiService) {
        return new HistoryRemoteDataSource(session, apiService);
    }

    MyJobsHistoryContract.HistoryPresenter providePresenter(MyJobsHistoryContract.HistoryDataSource dataSource) {
        return new MyJobsHistoryPresenter(dataSource);
    }
}
