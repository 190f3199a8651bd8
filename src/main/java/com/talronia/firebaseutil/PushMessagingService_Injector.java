/*
 * Dagger member injector for PushMessagingService. Its static methods assign the session and push
 * handler straight into the service's package-visible fields, and the instance injectMembers
 * throws.
 */
package com.talronia.firebaseutil;

import com.talronia.helpers.SessionManager;

public final class PushMessagingService_Injector implements dagger.MembersInjector<PushMessagingService> {
    public static void injectSession(PushMessagingService instance, SessionManager session) {
        instance.session = session;
    }

    public static void injectPushHandler(PushMessagingService instance, PushHandler pushHandler) {
        instance.pushHandler = pushHandler;
    }

    @Override
    public void injectMembers(PushMessagingService instance) {
        // No provider is held here; injection goes through injectSession and injectPushHandler.
        throw new UnsupportedOperationException();
    }
}
