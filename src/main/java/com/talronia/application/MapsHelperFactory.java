/*
 * Supplies a RouteDrawer: each request resolves a Context and a LocationApiService and passes them
 * to ApplicationModule.provideMapsHelper, which reads the black route colour from resources, then
 * rejects a null result. Static overloads do the work so callers can build a RouteDrawer without a
 * factory; create, getRouteDrawer and get forward to them. No instance is cached here, so each
 * get() builds a new drawer.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.talronia.networkutil.LocationApiService;
import com.talronia.ui.common.RouteDrawer;

import javax.inject.Provider;

public final class MapsHelperFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocationApiService> apiServiceProvider;

  public MapsHelperFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<LocationApiService> apiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static RouteDrawer provideMapsHelper(
      ApplicationModule module,
      Context context,
      LocationApiService apiService) {
    // A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMapsHelper(context, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteDrawer provideMapsHelper(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<LocationApiService> apiServiceProvider) {
    // Context is resolved before the API service, each once per call.
    return provideMapsHelper(
        module, contextProvider.get(), apiServiceProvider.get());
  }

  public static MapsHelperFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<LocationApiService> apiServiceProvider) {
    return new MapsHelperFactory(module, contextProvider, apiServiceProvider);
  }

  public RouteDrawer getRouteDrawer() {
    return provideMapsHelper(module, contextProvider, apiServiceProvider);
  }

  @Override
  public Object get() {
    return getRouteDrawer();
  }
}
