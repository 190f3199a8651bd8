/*
 * Declares the injector subcomponent for NetworkStateReceiver, with a nested
 * AndroidInjector.Builder that creates it for a given receiver.
 */
package com.talronia.application;

import com.talronia.socket.NetworkStateReceiver;

import dagger.android.AndroidInjector;

public abstract class ConnectivityReceiverSubcomponentModule {

	public interface ConnectivityReceiverSubcomponent extends AndroidInjector<NetworkStateReceiver> {

		abstract class ConnectivityReceiverSubcomponentBuilder extends AndroidInjector.Builder<NetworkStateReceiver> {}
	}
}
