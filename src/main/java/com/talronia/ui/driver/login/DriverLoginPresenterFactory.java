/*
 * Supplies the login presenter along the same path as the model factory. get calls
 * createDriverLoginPresenter, then the static method gets the view and model from their providers,
 * then the proxy asks the module for the presenter. Each call builds a new
 * DriverLoginPresenterImpl holding whatever view and model the providers return at that moment.
 */
package com.talronia.ui.driver.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverLoginPresenterFactory implements Factory<DriverLoginContract.DriverLoginPresenter> {
  private DriverLoginModule module;

  private Provider<DriverLoginContract.DriverLoginView> viewProvider;

  private Provider<DriverLoginContract.DriverLoginModel> modelProvider;

  @Override
  public DriverLoginContract.DriverLoginPresenter get() {
    return createDriverLoginPresenter();
  }

  public DriverLoginContract.DriverLoginPresenter createDriverLoginPresenter() {
    return providesDriverLoginPresenterFromProviders(module,  viewProvider,  modelProvider);
  }

  public static DriverLoginContract.DriverLoginPresenter providesDriverLoginPresenterFromProviders(
        DriverLoginModule module, Provider<DriverLoginContract.DriverLoginView> viewProvider, Provider<DriverLoginContract.DriverLoginModel> modelProvider) {
    return proxyProvidesDriverLoginPresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static DriverLoginContract.DriverLoginPresenter proxyProvidesDriverLoginPresenter(
      DriverLoginModule instance, DriverLoginContract.DriverLoginView view, DriverLoginContract.DriverLoginModel model) {
    // Throws NullPointerException with this message if the module returns null, which the module
    // shown never does.
    return Preconditions.checkNotNull(
        instance.provideDriverLoginPresenter(view, model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
