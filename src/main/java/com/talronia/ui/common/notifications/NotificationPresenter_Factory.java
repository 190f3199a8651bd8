/*
 * Produces a presenter on each get: it takes a remote source from its provider and passes it to
 * NotificationModule.providePresenter. Nothing is cached, so every call builds a new presenter. A
 * null result from the module is rejected with a NullPointerException carrying the given message.
 */
package com.talronia.ui.common.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory {
  private NotificationModule module;

  private Provider<NotificationContract.NotificationRemoteSource> remoteSourceProvider;

  public NotificationPresenter_Factory(NotificationModule module, Provider<NotificationContract.NotificationRemoteSource> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  /**
   * This static entry point works without a factory instance, taking the module and remote source
   * as arguments.
   */
  public static NotificationContract.NotificationPresenter proxyProvidePresenter(NotificationModule instance, NotificationContract.NotificationRemoteSource remoteSource) {
    return Preconditions.checkNotNull(instance.providePresenter(remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationContract.NotificationPresenter provideInstance(NotificationModule instance, Provider<NotificationContract.NotificationRemoteSource> remoteSourceProvider) {
    return proxyProvidePresenter(instance, remoteSourceProvider.get());
  }

  public NotificationContract.NotificationPresenter getPresenter() {
    return provideInstance(module, remoteSourceProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }
}
