/*
 * Supplies the bidding presenter through Dagger's Factory interface. On each get, it resolves the
 * view and the interactor from their providers and hands them to the module's provide method. A
 * null result is rejected before it is returned. Each call produces a new presenter bound to
 * whatever view and interactor the providers yield at that moment.
 */
package com.talronia.ui.passenger.bidding.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiddingConfirmBookingModule_ProvideConfirmBookingPresenterFactory implements Factory<BiddingConfirmBookingContractor.Presenter> {
  private final BiddingConfirmBookingModule module;

  private final Provider<BiddingConfirmBookingContractor.View> viewProvider;

  private final Provider<BiddingConfirmBookingContractor.Interactor> interactorProvider;

  public BiddingConfirmBookingModule_ProvideConfirmBookingPresenterFactory(
      BiddingConfirmBookingModule module, Provider<BiddingConfirmBookingContractor.View> viewProvider,
      Provider<BiddingConfirmBookingContractor.Interactor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BiddingConfirmBookingContractor.Presenter get() {
    return provideInstance(module, viewProvider, interactorProvider);
  }

  public static BiddingConfirmBookingModule_ProvideConfirmBookingPresenterFactory create(
      BiddingConfirmBookingModule module, Provider<BiddingConfirmBookingContractor.View> viewProvider,
      Provider<BiddingConfirmBookingContractor.Interactor> interactorProvider) {
    return new BiddingConfirmBookingModule_ProvideConfirmBookingPresenterFactory(module, viewProvider, interactorProvider);
  }

  public static BiddingConfirmBookingContractor.Presenter provideInstance(
      BiddingConfirmBookingModule module, Provider<BiddingConfirmBookingContractor.View> viewProvider,
      Provider<BiddingConfirmBookingContractor.Interactor> interactorProvider) {
    // The view provider is read before the interactor provider.
    return proxyProvideConfirmBookingPresenter(module, viewProvider.get(), interactorProvider.get());
  }

  public static BiddingConfirmBookingContractor.Presenter proxyProvideConfirmBookingPresenter(
      BiddingConfirmBookingModule instance, BiddingConfirmBookingContractor.View view,
      BiddingConfirmBookingContractor.Interactor interactor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConfirmBookingPresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
