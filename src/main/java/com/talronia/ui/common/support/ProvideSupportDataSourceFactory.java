/*
 * Builds the support data source for injection by resolving a SessionManager and a UserApiService
 * from the providers and passing them to SupportModule. Each call to get or provide resolves the
 * providers again and asks the module for a new instance.
 */
package com.talronia.ui.common.support;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSupportDataSourceFactory implements Factory {
  private SupportModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> apiServiceProvider;

  @Override
  public Object get() {
    return  provideSupportDataSource(module, sessionProvider.get(), apiServiceProvider.get());
  }

  public static SupportContract.SupportDataSource provideSupportDataSource(SupportModule instance, SessionManager session, UserApiService apiService) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNull(instance.provideSupportDataSource(session, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link SupportModule#provideSupportDataSource(SessionManager, UserApiService)}. */
  public static SupportContract.SupportDataSource proxyProvideSupportDataSource(SupportModule instance, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
    // Takes providers rather than resolved values, resolves both and then takes the same path as
    // get.
    return provideSupportDataSource(instance, sessionProvider.get(), apiServiceProvider.get());
  }

  public SupportContract.SupportDataSource provide() {
    return proxyProvideSupportDataSource(module, sessionProvider, apiServiceProvider);
  }
}
