/*
 * Supplies the bidding list presenter to Dagger by taking the view and the interactor from their
 * providers and passing them to BiddingListModule.provideBiddingList. get goes through
 * provideInstance, which resolves both providers on every call. That then goes through
 * proxyProvideBiddingList, which hands both values to the module and refuses a null result.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiddingListModule_ProvideBiddingListFactory implements Factory<BiddingListContractor.Presenter> {
  private final BiddingListModule module;

  private final Provider<BiddingListContractor.View> viewProvider;

  private final Provider<BiddingListContractor.Interactor> interactorProvider;

  public BiddingListModule_ProvideBiddingListFactory(
      BiddingListModule module,
      Provider<BiddingListContractor.View> viewProvider,
      Provider<BiddingListContractor.Interactor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BiddingListContractor.Presenter get() {
    return provideInstance(module, viewProvider, interactorProvider);
  }

  public static BiddingListModule_ProvideBiddingListFactory create(
      BiddingListModule module,
      Provider<BiddingListContractor.View> viewProvider,
      Provider<BiddingListContractor.Interactor> interactorProvider) {
    return new BiddingListModule_ProvideBiddingListFactory(module, viewProvider, interactorProvider);
  }

  public static BiddingListContractor.Presenter provideInstance(
      BiddingListModule module,
      Provider<BiddingListContractor.View> viewProvider,
      Provider<BiddingListContractor.Interactor> interactorProvider) {
    return proxyProvideBiddingList(module, viewProvider.get(), interactorProvider.get());
  }

  public static BiddingListContractor.Presenter proxyProvideBiddingList(
      BiddingListModule module, Object view, Object interactor) {
    // If the module returns a null presenter, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideBiddingList(
            (BiddingListContractor.View) view, (BiddingListContractor.Interactor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
