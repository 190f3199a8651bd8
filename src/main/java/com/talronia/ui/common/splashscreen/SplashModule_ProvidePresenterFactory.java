/*
 * Supplies presenters through the Factory interface: get takes the view and data source from their
 * providers and passes them to SplashModule.providePresenter, building a new presenter on each
 * call. The static helpers let callers build one from plain values or from providers.
 */
package com.talronia.ui.common.splashscreen;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements dagger.internal.Factory {
  private SplashModule module;
  private Provider<SplashContract.SplashView> viewProvider;
  private Provider<SplashContract.SplashDataSource> dataSourceProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module, Provider<SplashContract.SplashView> viewProvider, Provider<SplashContract.SplashDataSource> dataSourceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static SplashContract.SplashPresenter providePresenter(
      SplashModule module,
      SplashContract.SplashView view,
      SplashContract.SplashDataSource dataSource) {
    // A null presenter from the module is rejected here as a NullPointerException carrying this
    // message.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(view, dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashContract.SplashPresenter resolvePresenter(
      SplashModule module,
      Provider<SplashContract.SplashView> viewProvider,
      Provider<SplashContract.SplashDataSource> dataSourceProvider) {
    return providePresenter(module, viewProvider.get(), dataSourceProvider.get());
  }

  public SplashContract.SplashPresenter getPresenter() {
    return resolvePresenter(module, viewProvider, dataSourceProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }
}
