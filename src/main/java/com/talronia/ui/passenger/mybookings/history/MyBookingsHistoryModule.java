/*
 * Builds the history screen's objects: a remote data source from the session and API service, and
 * a presenter around a given data source; each call creates a new instance.
 */
package com.talronia.ui.passenger.mybookings.history;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class MyBookingsHistoryModule {
    MyBookingsHistoryContract.HistoryDataSource provideDataSource(SessionManager session, UserApiService apiService) {
        return new HistoryRemoteDataSource(session, apiService);
    }

    MyBookingsHistoryContract.HistoryPresenter providePresenter(MyBookingsHistoryContract.HistoryDataSource dataSource) {
        return new MyBookingsHistoryPresenter(dataSource);
    }
}
