/*
 * Builds a remote source by taking a SessionManager and a UserApiService from their providers and
 * passing them to NotificationModule.provideRemoteSource. A null result is rejected through
 * Preconditions.checkNotNull. The static methods take all their inputs as arguments, while
 * getRemoteSource and get rely on the module and provider fields being set.
 */
package com.talronia.ui.common.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class NotificationRemoteSource_Factory implements Factory {
  private NotificationModule module;

  private Provider<SessionManager> userSessionProvider;

  private Provider<UserApiService> apiServiceProvider;

  public static NotificationContract.NotificationRemoteSource proxyProvideRemoteSource(NotificationModule instance, SessionManager userSession, UserApiService apiService) {
    return Preconditions.checkNotNull(instance.provideRemoteSource(userSession, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationContract.NotificationRemoteSource provideInstance(NotificationModule instance, Provider<SessionManager> userSessionProvider, Provider<UserApiService> apiServiceProvider) {
    return proxyProvideRemoteSource(instance, userSessionProvider.get(), apiServiceProvider.get());
  }

  public NotificationContract.NotificationRemoteSource getRemoteSource() {
    return provideInstance(module, userSessionProvider, apiServiceProvider);
  }

  @Override
  public Object get() {
    return getRemoteSource();
  }
}
