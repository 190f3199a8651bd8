/*
 * Exposes RideShareModule.provideInteractor as one static call that passes all six dependencies
 * through in the same order.
 */
package com.talronia.ui.driver.rideshare.homeinfo;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.socket.SocketConnection;

import dagger.internal.Preconditions;

public final class RideShareModule_ProvideInteractorFactory {

    public static RideShareHomeContract.RideShareHomeDataSource proxyProvideInteractor(
            RideShareModule instance, SocketConnection socketConnection, SessionManager sessionManager,
            DriverApiServices driverApi, TourGpsDao tourGpsDao, UserApiService userApiService, BeepPlayer beepPlayer) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null, so a caller never receives a null data source from here.
        return Preconditions.checkNotNull(
                instance.provideInteractor(socketConnection, sessionManager, driverApi, tourGpsDao, userApiService, beepPlayer),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
