/*
 * Dagger factory that supplies the driver home presenter. It takes the view and the data source
 * from their providers, passes them to DriverHomeModule.providePresenter, and rejects a null
 * result.
 */
package com.talronia.ui.driver.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talronia.ui.driver.home.DriverHomeContract.DriverDataSource;
import com.talronia.ui.driver.home.DriverHomeContract.DriverHomePresenterContract;
import com.talronia.ui.driver.home.DriverHomeContract.DriverHomeView;

import javax.inject.Provider;

public final class DriverHomeModule_ProvidePresenterFactory implements Factory<DriverHomePresenterContract> {
  private DriverHomeModule module;

  private Provider<DriverHomeView> viewProvider;

  private Provider<DriverDataSource> dataSourceProvider;

  @Override
  public DriverHomePresenterContract get() {
    // Each get builds a new DriverHomePresenter, taking the view and the data source from the
    // providers on every call.
    return provideInstance(module, viewProvider, dataSourceProvider);
  }

  public static DriverHomePresenterContract provideInstance(
      DriverHomeModule module,
      Provider<DriverHomeView> viewProvider,
      Provider<DriverDataSource> dataSourceProvider) {
    return proxyProvidePresenter(module, viewProvider.get(), dataSourceProvider.get());
  }

  /** Proxies {@link DriverHomeModule#providePresenter(DriverHomeView, DriverDataSource)}. */
  public static DriverHomePresenterContract proxyProvidePresenter(
      DriverHomeModule instance, DriverHomeView view, DriverDataSource dataSource) {
    // A null presenter from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
