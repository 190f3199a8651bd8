/*
 * Receives Firebase Cloud Messaging callbacks and forwards usable data messages to the injected
 * PushHandler. A message continues only with a data map and a stored login token. It then flags
 * arrival through the session and a local broadcast, and goes on only if both "message" and
 * "extraParams" are non-empty. buildMessage packs those values into a FirebaseConfig, whose fields
 * act as plain carriers. New tokens are stored and announced only while logged in.
 */
package com.talronia.firebaseutil;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talronia.firebaseutil.config.FirebaseConfig;
import com.talronia.helpers.SessionManager;

import javax.inject.Inject;

public class PushMessagingService extends FirebaseMessagingService {

    @Inject
    SessionManager session;
    @Inject
    PushHandler pushHandler;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so session and pushHandler are set before any
        // message or token callback uses them.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate();
    }

    /**
     * extraParams holds a type code and an optional trip id joined by "~". "ND_TC~55" gives code
     * "ND_TC" and trip id "55", while "GENERAL" gives an empty trip id. Any third token is
     * ignored.
     */
    private FirebaseConfig buildMessage(RemoteMessage remoteMessage) {
        String params = (String) remoteMessage.getData().get("extraParams");
        String[] tokens = params.split("~");
        params = tokens[0];
        String bucket = "";
        if (tokens.length > 1) {
            bucket = tokens[1];
        }

        FirebaseConfig config = new FirebaseConfig();
        // If notificationId is absent, the concatenation stores the text "null".
        config.setDatabaseUrl("" + remoteMessage.getData().get("message"));
        config.setProjectId("" + remoteMessage.getData().get("notificationId"));
        config.setApiKey(params);
        config.setStorageBucket(bucket);
        return config;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null || remoteMessage.getData() == null) {
            return;
        }
        if (TextUtils.isEmpty(session.getLoginToken())) {
            return;
        }

        // The arrival flag and broadcast come before the content checks, so even pushes lacking
        // message or extraParams count as arrived.
        broadcastNotificationArrived();

        if (TextUtils.isEmpty((String) remoteMessage.getData().get("message"))) {
            return;
        }

        if (TextUtils.isEmpty((String) remoteMessage.getData().get("extraParams"))) {
            return;
        }

        handlePush(remoteMessage);

    }

    private void broadcastNotificationArrived() {
        session.setNotificationArrived(true);
        Intent intent = new Intent("GENERAL_BROADCAST_RECEIVER");
        intent.putExtra("Is_From_Notication", "NOTIFICATION_ARRIVED");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void handlePush(RemoteMessage remoteMessage) {
        com.b.common.log.Logger.error("Push Received : " + remoteMessage.getData().toString());
        FirebaseConfig firebaseConfig = buildMessage(remoteMessage);
        pushHandler.handle(firebaseConfig);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("FCM", "New Token received");
        if (token == null) {
            return;
        }
        if (token.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(session.getLoginToken())) {
            return;
        }
        session.setFcmToken(token);
        broadcastTokenUpdate();
    }

    private void broadcastTokenUpdate() {
        Intent intent = new Intent("LOCAL_BROADCAST_FCM_TOKEN_UPDATE");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

}
