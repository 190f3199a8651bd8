/*
 * Factory that builds the receipt remote source. get goes through createInstance to
 * proxyProvideRemoteSource, which resolves the booking service, user service and session providers
 * in that order. provideRemoteSource then hands them to the module and throws if the module
 * returns null. Nothing is cached, so each get builds a new remote source.
 */
package com.talronia.ui.passenger.paymentreceipt;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentReceiptModule_ProvideRemoteSourceFactory
    implements Factory {
  private PaymentReceiptModule module;
  private Provider<BookingApiServices> bookingApiServicesProvider;
  private Provider<UserApiService> userApiServiceProvider;
  private Provider<SessionManager> sessionProvider;

  public static PaymentReceiptContract.ReceiptRemoteSource provideRemoteSource(
      PaymentReceiptModule instance,
      BookingApiServices bookingApiServices,
      UserApiService userApiService,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(
        instance.provideRemoteSource(bookingApiServices, userApiService, sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentReceiptContract.ReceiptRemoteSource proxyProvideRemoteSource(
      PaymentReceiptModule instance,
      Provider<BookingApiServices> bookingApiServicesProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<SessionManager> sessionProvider) {
    // Providers are resolved in argument order before the module is called, so a provider that
    // throws stops creation before any remote source is made.
    return provideRemoteSource(
        instance, bookingApiServicesProvider.get(), userApiServiceProvider.get(), sessionProvider.get());
  }

  public PaymentReceiptContract.ReceiptRemoteSource createInstance() {
    return proxyProvideRemoteSource(
        module, bookingApiServicesProvider, userApiServiceProvider, sessionProvider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
