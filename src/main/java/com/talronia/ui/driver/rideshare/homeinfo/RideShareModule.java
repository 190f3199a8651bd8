/*
 * Builds the ride-share home data source from the socket, session, two API services, GPS store and
 * beep player, then wraps that data source in the home presenter. providePresenter takes the
 * object provideInteractor returns, and the two factory classes beside this one call these methods
 * and reject a null result.
 */
package com.talronia.ui.driver.rideshare.homeinfo;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.socket.SocketConnection;

/**
 * Supplies the ride-share map's data source and presenter. Each call builds a new instance.
 */
public class RideShareModule {

    RideShareHomeContract.RideShareHomeDataSource provideInteractor(SocketConnection socketConnection, SessionManager sessionManager,
                                                                    DriverApiServices driverApi, TourGpsDao tourGpsDao,
                                                                    UserApiService userApiService, BeepPlayer beepPlayer) {
        return new RideShareHomeDataSourceImpl(socketConnection, sessionManager, driverApi, tourGpsDao, userApiService, beepPlayer);
    }

    RideShareHomeContract.RideShareHomePresenter providePresenter(RideShareHomeContract.RideShareHomeDataSource dataSource) {
        return new RideShareHomePresenterImpl(dataSource);
    }
}
