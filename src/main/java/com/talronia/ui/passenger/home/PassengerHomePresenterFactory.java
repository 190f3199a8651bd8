/*
 * Supplies a home presenter on request. get hands the module and the view and model providers to
 * providePresenterFromProviders. That method resolves both providers on every call and passes the
 * results to the module's providePresenter. Since the module constructs a new
 * PassengerHomePresenterImpl each time, repeated gets return separate presenters, each tied to the
 * view and model obtained at that moment.
 */
package com.talronia.ui.passenger.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerHomePresenterFactory implements Factory<PassengerHomeContract.PassengerHomePresenter> {

  private PassengerHomeModule module;

  private Provider<PassengerHomeContract.PassengerHomeView> viewProvider;

  private Provider<PassengerHomeContract.PassengerHomeModel> modelProvider;

  @Override
  public PassengerHomeContract.PassengerHomePresenter get() {
    return providePresenterFromProviders(module, viewProvider, modelProvider);
  }

  public static PassengerHomeContract.PassengerHomePresenter providePresenter(
      PassengerHomeModule instance, PassengerHomeContract.PassengerHomeView view,
      PassengerHomeContract.PassengerHomeModel model) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than passing the null on.
    return Preconditions.checkNotNull(instance.providePresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PassengerHomeContract.PassengerHomePresenter providePresenterFromProviders(
      PassengerHomeModule instance, Provider<PassengerHomeContract.PassengerHomeView> viewProvider,
      Provider<PassengerHomeContract.PassengerHomeModel> modelProvider) {
    return providePresenter(instance, viewProvider.get(), modelProvider.get());
  }
}
