/*
 * Fills DriverSearchActivity's two @Inject fields, presenter and session. injectMembers takes a
 * value from each Provider's get() on every call, while the static helpers set one field from a
 * value the caller already holds.
 */
package com.talronia.ui.passenger.searchdriver;

import com.talronia.socket.SocketConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverSearchActivity_MembersInjector
    implements MembersInjector<DriverSearchActivity> {
  private final Provider<SearchDriverContract.SearchDriverPresenter> presenterProvider;

  private final Provider<SocketConnection> sessionProvider;

  public DriverSearchActivity_MembersInjector(
      Provider<SearchDriverContract.SearchDriverPresenter> presenterProvider,
      Provider<SocketConnection> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(DriverSearchActivity instance) {
    // Assigns the fields directly, which works because both are public.
    instance.presenter = presenterProvider.get();
    instance.session = sessionProvider.get();
  }

  public static void injectPresenter(
      DriverSearchActivity instance, SearchDriverContract.SearchDriverPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSession(
      DriverSearchActivity instance, SocketConnection session) {
    instance.session = session;
  }
}
