/*
 * Tells Dagger how to build the driver-search trip service and presenter. The service is built
 * from the session manager and both API interfaces. The presenter is built from that service and a
 * SearchDriverView that the graph must supply.
 */
package com.talronia.ui.passenger.searchdriver;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.UserApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchDriverModule {

    @Provides
    public SearchDriverContract.TripService createTripService(SessionManager session, BookingApiServices bookingApi, UserApiService userApi) {
        // TripServiceImpl takes its arguments in a different order from this method: bookingApi,
        // userApi, then session.
        return new TripServiceImpl(bookingApi, userApi, session);
    }

    @Provides
    public SearchDriverContract.SearchDriverPresenter createPresenter(SearchDriverContract.SearchDriverView view,
                                       SearchDriverContract.TripService tripService) {
        return new SearchDriverPresenterImpl(tripService, view);
    }
}
