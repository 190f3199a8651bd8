/*
 * Supplies a ReferralDataSource on each get. It pulls a SessionManager and a UserApiService from
 * their providers, passes them to the module's provideDataSource and rejects a null result. The
 * static methods run the same path with explicit arguments.
 */
package com.talronia.ui.passenger.refferafriend;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RefferAFriendContract.ReferralDataSource} instances.
 *
 */
public final class RefferAFriendModule_ProvideDataSourceFactory implements Factory<RefferAFriendContract.ReferralDataSource> {
  private RefferAFriendModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> apiServiceProvider;

  public static RefferAFriendContract.ReferralDataSource proxyProvideDataSource(
      RefferAFriendModule module, SessionManager session, UserApiService apiService) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideDataSource(session, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RefferAFriendContract.ReferralDataSource provideInstance(
      RefferAFriendModule module,
      Provider<SessionManager> sessionProvider,
      Provider<UserApiService> apiServiceProvider) {
    // Each call asks both providers again, so whether instances are shared is up to the providers.
    return proxyProvideDataSource(module, sessionProvider.get(), apiServiceProvider.get());
  }

  @Override
  public RefferAFriendContract.ReferralDataSource get() {
    return provideInstance(module, sessionProvider, apiServiceProvider);
  }
}
