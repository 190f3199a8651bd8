/*
 * Puts the home activity's dependencies into its fields. Each static method copies one supplied
 * object straight into one field, so all of them must be called. injectMembers throws instead of
 * injecting anything.
 */
package com.talronia.ui.passenger.home;

import com.talronia.socket.SocketConnection;

import dagger.MembersInjector;

public final class PassengerHomeActivityMembersInjector implements MembersInjector<PassengerHomeActivity> {
  public static void injectNavigator(PassengerHomeActivity instance,
      SocketConnection navigator) {
    // The SocketConnection passed as navigator is stored in the activity's appInitializer field.
    instance.appInitializer = navigator;
  }

  public static void injectPresenter(PassengerHomeActivity instance,
      PassengerHomeContract.PassengerHomePresenter presenter) {
    instance.presenter = presenter;
  }

  // Members are injected through the static methods above.
  @Override
  public void injectMembers(PassengerHomeActivity instance) {
    throw new UnsupportedOperationException();
  }
}
