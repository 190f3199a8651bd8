/*
 * Supplies SplashDataSource instances through the Factory interface, taking SessionManager and
 * UserApiService from their providers and passing them to SplashModule.provideDataSource. Each get
 * call resolves the providers again and builds a new data source. The static helpers let callers
 * build one from plain values or from providers.
 */
package com.talronia.ui.common.splashscreen;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class SplashModule_ProvideDataSourceFactory implements dagger.internal.Factory {
  private SplashModule module;
  private Provider<SessionManager> sessionProvider;
  private Provider<UserApiService> userApiServiceProvider;

  public SplashModule_ProvideDataSourceFactory(SplashModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> userApiServiceProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  public static SplashContract.SplashDataSource provideDataSource(
      SplashModule module, SessionManager session, UserApiService userApiService) {
    // A null result from the module fails here as a NullPointerException carrying this message, so
    // it never reaches an injection site.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideDataSource(session, userApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashContract.SplashDataSource resolveDataSource(
      SplashModule module,
      Provider<SessionManager> sessionProvider,
      Provider<UserApiService> userApiServiceProvider) {
    return provideDataSource(module, sessionProvider.get(), userApiServiceProvider.get());
  }

  public SplashContract.SplashDataSource getDataSource() {
    return resolveDataSource(module, sessionProvider, userApiServiceProvider);
  }

  @Override
  public Object get() {
    return getDataSource();
  }
}
