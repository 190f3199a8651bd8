package com.talronia.ui.common.notifications;

import a.b.c_2;
import a.b.g;

import javax.inject.Provider;

/**
 * Each get builds a new presenter around whatever remote source the provider returns. Separate
 * gets do not share a view or list.
 */
public final class NotificationPresenter_Factory implements c_2 {
  private NotificationModule module;

  private Provider<NotificationContract.NotificationRemoteSource> remoteSourceProvider;

  public static NotificationContract.NotificationPresenter proxyProvidePresenter(NotificationModule instance, NotificationContract.NotificationRemoteSource remoteSource) {
    return g.a(instance.providePresenter(remoteSource), "Cannot return null from a non-@Nullable @Provides method");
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
