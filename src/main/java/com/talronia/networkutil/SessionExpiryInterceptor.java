/*
 * Wraps each OkHttp call and inspects its status. On 401 or 403 it clears the stored session,
 * disconnects the socket connection and sends a local broadcast, in that order. The response is
 * returned unchanged, so callers still see the error status.
 */
package com.talronia.networkutil;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.talronia.socket.SocketConnection;
import com.talronia.helpers.SessionManager;

import java.io.IOException;

/**
 * Intercept the Response to handle the 401/403 from server to invalidate session
 */
public class SessionExpiryInterceptor implements Interceptor {
    private SessionManager sessionStore;
    private SocketConnection userStore;
    private final LocalBroadcastManager localBroadcastManager;

    /**
     * Package-private, so it can only be built from this package; the broadcast manager is taken
     * from the given context.
     */
    SessionExpiryInterceptor(SessionManager sessionStore, SocketConnection userStore, Context context) {
        this.sessionStore = sessionStore;
        this.userStore = userStore;
        localBroadcastManager = LocalBroadcastManager.getInstance(context);

    }

    private void handleSessionExpiry() {
        sessionStore.clearSession();
        userStore.disconnect();
        broadcastSessionExpiry();
    }

    private void broadcastSessionExpiry() {
        // Receivers must register for this exact action string to hear about session expiry.
        Intent intent = new Intent("SOCKET_BROADCAST_MANAGER_FOR_SESSION_EXPIRE");
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The check runs after the call completes, so the request that got 401 or 403 is still
        // delivered to the caller.
        Response response = chain.proceed(chain.request());
        if(response.code() == 401 || response.code() == 403) {
            handleSessionExpiry();
        }
        return response;
    }
}
