/*
 * Supplies trip receipt presenters for injection: the model obtained from viewProvider is passed
 * to the module's providePresenter, whose result must not be null.
 */
package com.talronia.ui.passenger.passengertripreceipt;

import javax.inject.Provider;

public final class PassengerTripReceiptModule_ProvidePresenterFactory
    implements dagger.internal.Factory {
  private PassengerTripReceiptModule module;

  /**
   * Yields the model that each new presenter wraps, and is read again on every get.
   */
  private Provider<PassengerTripReceiptContract.PassengerTripReceiptModel> viewProvider;

  public PassengerTripReceiptModule_ProvidePresenterFactory(PassengerTripReceiptModule module,
      Provider<PassengerTripReceiptContract.PassengerTripReceiptModel> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public PassengerTripReceiptContract.PassengerTripReceiptPresenter createPresenter() {
    return providePresenterFromProvider(module, viewProvider);
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static PassengerTripReceiptContract.PassengerTripReceiptPresenter providePresenter(
      PassengerTripReceiptModule module, Object view) {
    // The untyped argument is cast to the model interface first, so any other object fails with
    // ClassCastException before the null check runs.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter((PassengerTripReceiptContract.PassengerTripReceiptModel) view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PassengerTripReceiptContract.PassengerTripReceiptPresenter providePresenterFromProvider(
      PassengerTripReceiptModule module,
      Provider<PassengerTripReceiptContract.PassengerTripReceiptModel> viewProvider) {
    return providePresenter(module, viewProvider.get());
  }
}
