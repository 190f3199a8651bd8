/*
 * Builds the concrete model from the session and API service, and the presenter from that model.
 * The two factory classes in this package call these methods.
 */
package com.talronia.ui.passenger.mybookings.upcoming;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingModel;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingPresenter;

public class MyBookingsUpcomingModule {

    MyBookingsUpcomingModel provideModel(SessionManager session, UserApiService apiService) {
        return new MyBookingsUpcomingModelImpl(session, apiService);
    }

    MyBookingsUpcomingPresenter providePresenter(MyBookingsUpcomingModel model) {
        return new MyBookingsUpcomingPresenterImpl(model);
    }
}
