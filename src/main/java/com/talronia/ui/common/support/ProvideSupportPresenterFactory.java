/*
 * Builds the support presenter for injection by resolving the data source provider and handing the
 * result to SupportModule, which wraps it in a presenter. Each call to get or provide resolves the
 * provider again, so each call asks the module for a new presenter.
 */
package com.talronia.ui.common.support;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSupportPresenterFactory implements Factory {
  private SupportModule module;

  private Provider<SupportContract.SupportDataSource> dataSourceProvider;

  @Override
  public Object get() {
    return  provideSupportPresenter(module, dataSourceProvider.get());
  }

  public static SupportContract.SupportPresenter provideSupportPresenter(SupportModule instance, SupportContract.SupportDataSource dataSource) {
    // A null presenter from the module raises NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNull(instance.provideSupportPresenter(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link SupportModule#provideSupportPresenter(SupportContract.SupportDataSource)}. */
  public static SupportContract.SupportPresenter proxyProvideSupportPresenter(SupportModule instance, Provider<SupportContract.SupportDataSource> dataSourceProvider) {
    return provideSupportPresenter(instance, dataSourceProvider.get());
  }

  public SupportContract.SupportPresenter provide() {
    return proxyProvideSupportPresenter(module, dataSourceProvider);
  }
}
