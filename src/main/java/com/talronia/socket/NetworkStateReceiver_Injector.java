package com.talronia.socket;

public final class NetworkStateReceiver_Injector implements a.a_2<NetworkStateReceiver> {
    public static void inject(NetworkStateReceiver instance, SocketConnection listener) {
        instance.listener = listener;
    }
}
