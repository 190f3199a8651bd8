package com.talronia.ui.common;

import com.talronia.helpers.SessionManager;

/**
 * Sets the injected field of LocationActivity, for the screens that extend it.
 */
public final class LocationActivityMembersInjector {

    private LocationActivityMembersInjector() {
    }

    public static void injectSessionManager(LocationActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
