/*
 * Builds the app's shared services and wires them into each other: the SQLCipher database feeds
 * the GPS DAO and SessionManager, SessionManager and Context feed the trip notification helper,
 * and those choose a role-specific message router that the WebSocket client is built around.
 * LocationTracker then combines SessionManager, the GPS DAO and that socket. Role checks on
 * AppConfig decide whether driver or passenger classes are built, both for socket messages and for
 * push handling. The factory classes in this package call these methods and check that none
 * returns null.
 */
package com.talronia.application;

import android.content.Context;

import com.b.database.DbPreferences;
import com.google.gson.Gson;
import com.talronia.socket.DriverMessageRouter;
import com.talronia.socket.PassengerMessageRouter;
import com.talronia.gps.TourGpsDao;
import com.talronia.firebaseutil.DriverPushHandler;
import com.talronia.firebaseutil.PassengerPushHandler;
import com.talronia.firebaseutil.PushHandler;
import com.talronia.helpers.AppConfig;
import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.LocationApiService;
import com.talronia.passenger.R;
import com.talronia.tripevents.DriverTripEventBroadcaster;
import com.talronia.tripevents.PassengerTripEventBroadcaster;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.driver.rideshare.RideShareMapOverlay;

import javax.inject.Singleton;

import net.sqlcipher.database.SQLiteDatabase;

public class ApplicationModule {

    /**
     * Hands out getApplicationContext() rather than the controller, so each Context consumer gets
     * the application-level context.
     */
    Context provideAppContext(ApplicationController application) {
        return application.getApplicationContext();
    }

    Gson provideGson() {
        return new Gson();
    }

    TourGpsDao provideLocalCache(SQLiteDatabase database) {
        return new TourGpsDao(database);
    }

    @Singleton
    com.talronia.tripevents.TripNotificationHelper provideSessionManager(Context appContext, SessionManager repository) {
        return new com.talronia.tripevents.TripNotificationHelper(appContext, repository);
    }

    @Singleton
    BeepPlayer providePreferenceStore(Context appContext) {
        return new BeepPlayer(appContext);
    }

    /**
     * The SessionManager is built from the SQLCipher database and the DbPreferences value, in that
     * order.
     */
    @Singleton
    SessionManager provideUserRepository(SQLiteDatabase database, DbPreferences dbPreferences) {
        return new SessionManager(database, dbPreferences);
    }

    // Picks the trip event wiring for the current role; null when neither role applies.
    @Singleton
    com.talronia.socket.MessageListener provideLocationTracker(
            SessionManager repository,
            com.talronia.tripevents.TripNotificationHelper tripHelper,
            Context context) {
        // Driver is checked first, so if AppConfig reported both roles the driver router wins;
        // with neither, null is returned and LocationTrackerFactory's null check throws.
        if (AppConfig.isDriverRole())
            return new DriverMessageRouter(new DriverTripEventBroadcaster(repository, tripHelper, context));
        else if (AppConfig.isPassengerRole())
            return new PassengerMessageRouter(new PassengerTripEventBroadcaster(repository, context, tripHelper), tripHelper, context);
        else
            return null;
    }

    @Singleton
    com.talronia.socket.SocketConnection provideLocationProvider(
            SessionManager repository, Context context,
            com.talronia.socket.MessageListener gpsTracker) {
        // The WebSocket client is built from the session and the listener chosen by
        // provideLocationTracker.
        return new com.talronia.socket.WebSocketClient(repository, gpsTracker);
    }

    com.talronia.locationservices.LocationTracker provideLocationService(SessionManager repository,
                                                                              TourGpsDao tourGpsDao,
                                                                              com.talronia.socket.SocketConnection tourWebSocket) {

        // Not scoped, so each request builds a new LocationTracker, while its socket argument
        // comes from the singleton-scoped binding.
        return new com.talronia.locationservices.LocationTracker(repository, tourGpsDao, tourWebSocket);
    }

    @Singleton
    RouteDrawer provideMapsHelper(Context context, LocationApiService apiService) {
        // The route colour is resolved from resources here as an int, so RouteDrawer receives a
        // ready colour value.
        int routeColor = context.getResources().getColor(R.color.black);
        return new RouteDrawer(apiService, "YOUR_GOOGLE_MAPS_API_KEY", routeColor);
    }

    @Singleton
    AppInitializer provideSettingsStore(Context context) {
        return new AppInitializer(context);
    }

    @Singleton
    PushHandler provideFirebaseHelper(SessionManager repository,
                                                   com.talronia.tripevents.TripNotificationHelper tripNotificationHelper,
                                                   Context context) {
        // Unlike provideLocationTracker there is no null case: any role that is not passenger gets
        // the driver push handler.
        if (AppConfig.isPassengerRole()) {
            return new PassengerPushHandler(new PassengerTripEventBroadcaster(repository, context, tripNotificationHelper),
                    tripNotificationHelper);
        } else {
            return new DriverPushHandler(new DriverTripEventBroadcaster(repository, tripNotificationHelper, context),
                    tripNotificationHelper);
        }
    }

    @Singleton
    RideShareMapOverlay provideRideShareController(Context context, LocationApiService apiService) {
        // Same wiring as provideMapsHelper, but with colorPrimaryDark as the route colour.
        int routeColor = context.getResources().getColor(R.color.colorPrimaryDark);
        return new RideShareMapOverlay(apiService, "YOUR_GOOGLE_MAPS_API_KEY", routeColor);
    }
}
