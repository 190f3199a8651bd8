/*
 * Supplies a RideShareMapOverlay: each request resolves a Context and a LocationApiService, and
 * ApplicationModule.provideRideShareController builds the overlay with the colorPrimaryDark route
 * colour read from resources. The result is checked for null before it is returned. Static
 * overloads do the work, create builds the factory, and getRideShareMapOverlay and get forward to
 * them with nothing cached, so each get() makes a new overlay.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.talronia.networkutil.LocationApiService;
import com.talronia.ui.driver.rideshare.RideShareMapOverlay;

import javax.inject.Provider;

public final class RideShareControllerFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocationApiService> apiServiceProvider;

  public RideShareControllerFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<LocationApiService> apiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static RideShareMapOverlay provideRideShareController(
      ApplicationModule module,
      Context context,
      LocationApiService apiService) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideRideShareController(context, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RideShareMapOverlay provideRideShareController(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<LocationApiService> apiServiceProvider) {
    // Context is resolved first, then the API service, once each per call.
    return provideRideShareController(
        module, contextProvider.get(), apiServiceProvider.get());
  }

  public static RideShareControllerFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<LocationApiService> apiServiceProvider) {
    return new RideShareControllerFactory(module, contextProvider, apiServiceProvider);
  }

  public RideShareMapOverlay getRideShareMapOverlay() {
    return provideRideShareController(module, contextProvider, apiServiceProvider);
  }

  @Override
  public Object get() {
    return getRideShareMapOverlay();
  }
}
