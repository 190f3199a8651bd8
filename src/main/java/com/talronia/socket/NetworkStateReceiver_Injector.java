package com.talronia.socket;

public final class NetworkStateReceiver_Injector implements dagger.MembersInjector<NetworkStateReceiver> {
    public static void inject(NetworkStateReceiver instance, SocketConnection listener) {
        instance.listener = listener;
    }

    @Override
    public void injectMembers(NetworkStateReceiver instance) {
        // No provider is held here; injection goes through inject.
        throw new UnsupportedOperationException();
    }
}
