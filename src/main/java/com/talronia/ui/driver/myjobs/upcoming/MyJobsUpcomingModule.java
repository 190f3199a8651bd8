/*
 * Builds the interactor from a session manager and an API service, and builds the presenter from
 * that interactor; the two factory classes call these methods.
 */
package com.talronia.ui.driver.myjobs.upcoming;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class MyJobsUpcomingModule {

    MyJobsUpcomingContract.Interactor provideInteractor(SessionManager dataManager, UserApiService apiService) {
        return new MyJobsUpcomingInteractor(dataManager, apiService);
    }

    MyJobsUpcomingContract.Presenter providePresenter(MyJobsUpcomingContract.Interactor interactor) {
        return new MyJobsUpcomingPresenter(interactor);
    }
}
