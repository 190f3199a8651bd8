/*
 * Supplies a LocationTracker from a SessionManager, a TourGpsDao and a SocketConnection: the
 * Provider overload resolves each dependency once per call, in that order, and passes them to
 * ApplicationModule.provideLocationService, whose result is checked for null. The module method is
 * unscoped, so every call yields a new tracker.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talronia.socket.SocketConnection;
import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.SessionManager;
import com.talronia.locationservices.LocationTracker;

import javax.inject.Provider;

public final class LocationServiceFactory implements Factory {
  private ApplicationModule module;
  private Provider<SessionManager> userRepositoryProvider;
  private Provider<TourGpsDao> localCacheProvider;
  /**
   * This provider yields the SocketConnection handed to the tracker, despite its name.
   */
  private Provider<SocketConnection> locationProviderProvider;

  public static LocationTracker provideLocationService(
      ApplicationModule instance, SessionManager repo, TourGpsDao tourGpsDao, SocketConnection locationProvider) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideLocationService(repo, tourGpsDao, locationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationTracker provideLocationService(
      ApplicationModule instance,
      Provider<SessionManager> userRepositoryProvider,
      Provider<TourGpsDao> localCacheProvider,
      Provider<SocketConnection> locationProviderProvider){
    return provideLocationService(
            instance,
            userRepositoryProvider.get(),
            localCacheProvider.get(),
            locationProviderProvider.get());
  }

  public LocationTracker getLocationTracker() {
    return provideLocationService(module, userRepositoryProvider, localCacheProvider, locationProviderProvider);
  }

  @Override
  public Object get() {
    return getLocationTracker();
  }
}
