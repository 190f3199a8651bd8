/*
 * Static setters that place each dependency of the ride-share map fragment into its field:
 * presenter, beep player, route overlay, initializer, session manager and GPS store. Whoever
 * builds the fragment calls them one by one after the factory's no-argument constructor, because
 * the instance-level injectMembers always throws.
 */
package com.talronia.ui.driver.rideshare.homeinfo;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.AppInitializer;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.ui.driver.rideshare.RideShareMapOverlay;

/**
 * Each method assigns the field directly, so the fragment's injected fields must stay non-private.
 */
public final class RideShareMapFragment_MembersInjector implements dagger.MembersInjector<RideShareMapFragment> {

    /**
     * Each setter overwrites its field with whatever it is given, null included, and checks
     * nothing about order, so a field whose setter has not yet run is still null when the fragment
     * reads it.
     */
    public static void injectPresenter(RideShareMapFragment instance, RideShareHomeContract.RideShareHomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBeepPlayer(RideShareMapFragment instance, BeepPlayer beepPlayer) {
        instance.beepPlayer = beepPlayer;
    }

    public static void injectRouteDrawer(RideShareMapFragment instance, RideShareMapOverlay routeDrawer) {
        instance.routeDrawer = routeDrawer;
    }

    public static void injectNotificationHelper(RideShareMapFragment instance, AppInitializer notificationHelper) {
        instance.notificationHelper = notificationHelper;
    }

    public static void injectLocationUploader(RideShareMapFragment instance, SessionManager locationUploader) {
        instance.locationUploader = locationUploader;
    }

    public static void injectGpsStore(RideShareMapFragment instance, TourGpsDao gpsStore) {
        instance.gpsStore = gpsStore;
    }

    @Override
    public void injectMembers(RideShareMapFragment instance) {
        // No provider is held here; injection goes through the static inject methods.
        throw new UnsupportedOperationException();
    }
}
