/*
 * Dagger factory that supplies the driver data source. It pulls a SessionManager and a
 * UserApiService from their providers, calls DriverHomeModule.provideDataSource, and rejects a
 * null result.
 */
package com.talronia.ui.driver.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;
import com.talronia.ui.driver.home.DriverHomeContract.DriverDataSource;

import javax.inject.Provider;

public final class DriverHomeModule_ProvideDataSourceFactory implements Factory<DriverDataSource> {
  private DriverHomeModule module;

  private Provider<SessionManager> userSessionProvider;

  private Provider<UserApiService> userApiServiceProvider;

  @Override
  public DriverDataSource get() {
    // Nothing is cached here: each get asks the module again, which returns a fresh
    // DriverDataSourceImpl.
    return provideInstance(module, userSessionProvider, userApiServiceProvider);
  }

  public static DriverDataSource provideInstance(
      DriverHomeModule module,
      Provider<SessionManager> userSessionProvider,
      Provider<UserApiService> userApiServiceProvider) {
    // Dependencies are fetched from the providers at call time, not when the factory is built.
    return proxyProvideDataSource(module, userSessionProvider.get(), userApiServiceProvider.get());
  }

  /** Proxies {@link DriverHomeModule#provideDataSource(SessionManager, UserApiService)}. */
  public static DriverDataSource proxyProvideDataSource(
      DriverHomeModule instance, SessionManager userSession, UserApiService userApiService) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        instance.provideDataSource(userSession, userApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
