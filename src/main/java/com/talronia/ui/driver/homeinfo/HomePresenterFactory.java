/*
 * Dagger factory for the Presenter: get resolves the Model provider once and passes the model to
 * HomeModule.providePresenter, checking the result is not null.
 */
package com.talronia.ui.driver.homeinfo;

import javax.inject.Provider;

public final class HomePresenterFactory implements dagger.internal.Factory {
  private HomeModule module;

  private Provider<HomeContract.Model> modelProvider;

  public HomePresenterFactory(HomeModule module, Provider<HomeContract.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomeContract.Presenter providePresenter(
      HomeModule module, HomeContract.Model model) {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls modelProvider.get on every use, so each presenter gets whatever model instance the
   * provider returns at that moment.
   */
  public static HomeContract.Presenter providePresenter(
      HomeModule module, Provider<HomeContract.Model> modelProvider) {
    return providePresenter(module, modelProvider.get());
  }

  public HomeContract.Presenter getPresenter() {
    return providePresenter(module, modelProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }
}
