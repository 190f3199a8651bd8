/*
 * Supplies the RideLaterDataSource. get pulls a SessionManager and a BookingApiServices from their
 * providers and hands them to RideLaterModule.provideRemoteDataSource, rejecting a null result.
 * Because the module builds a new RideLaterRemoteDataSource on each call, each get returns a new
 * instance.
 */
package com.talronia.ui.passenger.ridelater;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideLaterDataSourceFactory implements Factory<RideLaterContract.RideLaterDataSource> {
  private final RideLaterModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BookingApiServices> apiServicesProvider;

  public RideLaterDataSourceFactory(
      RideLaterModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BookingApiServices> apiServicesProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public RideLaterContract.RideLaterDataSource get() {
    return getDataSource();
  }

  public RideLaterContract.RideLaterDataSource getDataSource() {
    return provideDataSource(module, sessionManagerProvider, apiServicesProvider);
  }

  public static RideLaterContract.RideLaterDataSource proxyProvideDataSource(
      RideLaterModule instance, SessionManager sessionManager, BookingApiServices apiServices) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRemoteDataSource(sessionManager, apiServices),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RideLaterContract.RideLaterDataSource provideDataSource(
      RideLaterModule instance,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BookingApiServices> apiServicesProvider) {
    // The providers are asked at call time, so each data source gets whatever instances they
    // return at that moment.
    return proxyProvideDataSource(
        instance,
        sessionManagerProvider.get(),
        apiServicesProvider.get());
  }
}
