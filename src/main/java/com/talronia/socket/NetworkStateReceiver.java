/*
 * Reacts to connectivity broadcasts by driving the injected SocketConnection. A CONNECTED network
 * info triggers connect and a local "network available" broadcast, and a true no-connectivity flag
 * triggers disconnect. Any other state, or an intent without extras, leaves the socket alone.
 */
package com.talronia.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.LocalBroadcastManager;

import javax.inject.Inject;

public class NetworkStateReceiver extends BroadcastReceiver {

    @Inject
    SocketConnection listener;
    private LocalBroadcastManager broadcastManager;

    private void broadcastNetworkAvailable() {
        Intent intent = new Intent("SOCKET_BROADCAST_MANAGER_FOR_NETWORK_AVAILABLE");
        broadcastManager.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run before listener is used, and it is repeated on every broadcast.
        dagger.android.AndroidInjection.inject(this, context);
        // The manager is fetched from the current context on each broadcast, and
        // broadcastNetworkAvailable depends on it being set first.
        broadcastManager = LocalBroadcastManager.getInstance(context);
        if (intent.getExtras() != null) {
            NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
                com.b.common.log.Logger.error("Network Connected");
                listener.connect();
                broadcastNetworkAvailable();
            } else if (intent.getBooleanExtra(ConnectivityManager
                    .EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
                listener.disconnect();
                com.b.common.log.Logger.error(
                        "Netword Disconnected");
            }
        }
    }

}
