package com.talronia.firebaseutil;

import com.talronia.helpers.SessionManager;

public final class PushMessagingService_Injector implements a.a_2<PushMessagingService> {
    public static void injectSession(PushMessagingService instance, SessionManager session) {
        instance.session = session;
    }

    public static void injectPushHandler(PushMessagingService instance, PushHandler pushHandler) {
        instance.pushHandler = pushHandler;
    }
}
