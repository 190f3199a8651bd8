/*
 * Each method writes one injected collaborator straight into a field of TripNotificationActivity.
 * This works because both classes share a package. The four methods can be called in any order,
 * and none checks for null.
 */
package com.talronia.ui.common;

import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;

/**
 * Sets the injected fields of the base activity, TripNotificationActivity, for the screens that
 * extend it.
 */
public final class BaseActivityMembersInjector {

    /**
     * Holds only static methods, so no instance is made.
     */
    private BaseActivityMembersInjector() {
    }

    public static void injectBeepPlayer(TripNotificationActivity instance, BeepPlayer beepPlayer) {
        instance.beepPlayer = beepPlayer;
    }

    public static void injectSessionManager(TripNotificationActivity instance, SessionManager sessionManager) {
        // The SessionManager goes into the field named sharedPreferenceManager.
        instance.sharedPreferenceManager = sessionManager;
    }

    public static void injectDriverApiServices(TripNotificationActivity instance, DriverApiServices driverApiServices) {
        instance.driverApiServices = driverApiServices;
    }

    public static void injectUserApiService(TripNotificationActivity instance, UserApiService userApiService) {
        instance.userApiService = userApiService;
    }
}
