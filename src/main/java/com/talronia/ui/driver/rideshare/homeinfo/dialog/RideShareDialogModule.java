/*
 * Dagger module for the ride-share dialog: each request builds a new trip repository from the
 * driver and user API services and the session, and a new presenter bound to the supplied view and
 * that repository.
 */
package com.talronia.ui.driver.rideshare.homeinfo.dialog;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class RideShareDialogModule {

    @Provides
    public RideShareContract.TripApi provideModel(DriverApiServices driverApiServices, SessionManager session,
                                                  UserApiService userApiService) {
        return new TripRepositoryImpl(driverApiServices, session, userApiService);
    }

    @Provides
    public RideShareContract.Presenter providePresenter(RideShareContract.View view, RideShareContract.TripApi api) {
        return new TripPresenterImpl(view, api);
    }
}
