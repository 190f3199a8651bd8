/*
 * Supplies the SocketConnection: each request resolves a SessionManager, a Context and the
 * role-specific MessageListener, then ApplicationModule.provideLocationProvider builds a WebSocket
 * client from them, and a null result is rejected. The factory holds no cache, so every get()
 * builds a new client; static overloads do the work and the instance methods only forward to them.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.talronia.socket.MessageListener;
import com.talronia.socket.SocketConnection;
import com.talronia.helpers.SessionManager;

import javax.inject.Provider;

public final class LocationProviderFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<SessionManager> userRepositoryProvider;
  private final Provider<Context> contextProvider;
  /**
   * Despite its name this provider yields the MessageListener passed into the socket client.
   */
  private final Provider<MessageListener> locationTrackerProvider;

  public LocationProviderFactory(
      ApplicationModule module,
      Provider<SessionManager> userRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<MessageListener> locationTrackerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static SocketConnection provideLocationProvider(
      ApplicationModule instance,
      SessionManager repo,
      Context context,
      MessageListener gpsTracker) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLocationProvider(repo, context, gpsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SocketConnection provideLocationProvider(
      ApplicationModule instance,
      Provider<SessionManager> userRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<MessageListener> locationTrackerProvider) {
    // Providers are queried left to right, session, context, then listener, each once per call.
    return provideLocationProvider(
        instance,
        userRepositoryProvider.get(),
        contextProvider.get(),
        locationTrackerProvider.get());
  }

  public static LocationProviderFactory create(
      ApplicationModule module,
      Provider<SessionManager> userRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<MessageListener> locationTrackerProvider) {
    return new LocationProviderFactory(
        module, userRepositoryProvider, contextProvider, locationTrackerProvider);
  }

  /**
   * Instance entry point that reads the providers given at construction and delegates to the
   * static overload.
   */
  public SocketConnection getSocketConnection() {
    return provideLocationProvider(module, userRepositoryProvider, contextProvider, locationTrackerProvider);
  }

  @Override
  public Object get() {
    return getSocketConnection();
  }
}
