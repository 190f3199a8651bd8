/*
 * Produces a BookingPresenter from a ConfirmBookingModule. Each get call pulls a view and a
 * repository from the providers and passes them to provideBookingPresenter, so each call builds a
 * new presenter from whatever the providers return. The module's result then goes through a
 * not-null check, which throws with the quoted message if provideBookingPresenter returns null.
 */
package com.talronia.ui.passenger.confirmbooking;

import javax.inject.Provider;

public final class ConfirmBookingModule_ProvideBookingPresenterFactory
    implements dagger.internal.Factory {
  private ConfirmBookingModule module;

  private Provider<ConfirmBookingContract.BookingView> viewProvider;

  private Provider<ConfirmBookingContract.BookingRepository> repositoryProvider;

  @Override
  public ConfirmBookingContract.BookingPresenter get() {
    return provideInstance(module, viewProvider, repositoryProvider);
  }

  public static ConfirmBookingContract.BookingPresenter provideInstance(
      ConfirmBookingModule module,
      Provider<ConfirmBookingContract.BookingView> viewProvider,
      Provider<ConfirmBookingContract.BookingRepository> repositoryProvider) {
    // Providers are resolved view first, then repository, matching the order of
    // provideBookingPresenter's parameters.
    return proxyProvideBookingPresenter(module, viewProvider.get(), repositoryProvider.get());
  }

  public static ConfirmBookingContract.BookingPresenter proxyProvideBookingPresenter(
      ConfirmBookingModule instance,
      ConfirmBookingContract.BookingView view,
      ConfirmBookingContract.BookingRepository repository) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideBookingPresenter(view, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
