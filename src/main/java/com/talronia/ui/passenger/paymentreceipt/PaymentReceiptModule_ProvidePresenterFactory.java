/*
 * Factory that yields a presenter from the module and a remote-source provider. get calls
 * createInstance, which pulls a remote source from the provider and passes it to the module.
 * Preconditions.checkNotNull then rejects a null result. Every get asks the module again, so
 * nothing is cached here.
 */
package com.talronia.ui.passenger.paymentreceipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentReceiptModule_ProvidePresenterFactory
    implements Factory {
  private PaymentReceiptModule module;
  private Provider<PaymentReceiptContract.ReceiptRemoteSource> remoteSourceProvider;

  public PaymentReceiptModule_ProvidePresenterFactory(PaymentReceiptModule module, Provider<PaymentReceiptContract.ReceiptRemoteSource> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static PaymentReceiptContract.PaymentReceiptPresenter providePresenter(
      PaymentReceiptModule instance, PaymentReceiptContract.ReceiptRemoteSource remoteSource) {
    return Preconditions.checkNotNull(
        instance.providePresenter(remoteSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentReceiptContract.PaymentReceiptPresenter proxyProvidePresenter(
      PaymentReceiptModule instance, Provider<PaymentReceiptContract.ReceiptRemoteSource> remoteSourceProvider) {
    // The provider is read on each creation, so a provider that makes new objects gives every
    // presenter its own remote source.
    return providePresenter(instance, remoteSourceProvider.get());
  }

  public PaymentReceiptContract.PaymentReceiptPresenter createInstance() {
    return proxyProvidePresenter(module, remoteSourceProvider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
