/*
 * Supplies the ride-share presenter through Dagger's Factory interface. A call to get() pulls one
 * view and one repository from the held providers, hands them to the module's providePresenter,
 * and turns a null result into a NullPointerException with the message below.
 */
package com.talronia.ui.passenger.ridesharebooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideShareBookingModule_ProvidePresenterFactory implements Factory<RideShareContract.RideSharePresenter> {
  private RideShareBookingModule module;
  private Provider<RideShareContract.RideShareView> viewProvider;
  private Provider<RideShareContract.RideShareRepository> repositoryProvider;

  public static RideShareContract.RideSharePresenter proxyProvidePresenter(RideShareBookingModule instance, RideShareContract.RideShareView View, RideShareContract.RideShareRepository repository) {
    // Dagger's Preconditions.checkNotNull returns the presenter unchanged when it is non-null.
    return Preconditions.checkNotNull(instance.providePresenter(View, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RideShareContract.RideSharePresenter providePresenterFromProviders(RideShareBookingModule module,
      Provider<RideShareContract.RideShareView> viewProvider,
      Provider<RideShareContract.RideShareRepository> repositoryProvider) {
    // The view provider is read before the repository provider on each call. Whether those objects
    // are shared between presenters depends on the providers themselves.
    return proxyProvidePresenter(module, viewProvider.get(), repositoryProvider.get());
  }

  public RideShareContract.RideSharePresenter providePresenter() {
    return providePresenterFromProviders(module, viewProvider, repositoryProvider);
  }

  @Override
  public RideShareContract.RideSharePresenter get() {
    return providePresenter();
  }
}
