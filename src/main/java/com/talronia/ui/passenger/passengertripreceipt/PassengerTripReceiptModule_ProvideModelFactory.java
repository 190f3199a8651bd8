/*
 * Supplies trip receipt models for dependency injection by pulling the session and both API
 * services from their providers and handing them to the module. get, createModel and
 * provideModelFromProviders each lead to the static provideModel, which calls the module and
 * rejects a null result.
 */
package com.talronia.ui.passenger.passengertripreceipt;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class PassengerTripReceiptModule_ProvideModelFactory
    implements dagger.internal.Factory {
  private PassengerTripReceiptModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> userApiServiceProvider;

  private Provider<BookingApiServices> bookingApiServiceProvider;

  public PassengerTripReceiptModule_ProvideModelFactory(PassengerTripReceiptModule module, Provider<SessionManager> sessionProvider,
      Provider<UserApiService> userApiServiceProvider, Provider<BookingApiServices> bookingApiServiceProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.bookingApiServiceProvider = bookingApiServiceProvider;
  }

  public PassengerTripReceiptContract.PassengerTripReceiptModel createModel() {
    // The providers are read on every call, so each get returns a newly built model rather than a
    // cached one.
    return provideModelFromProviders(module, sessionProvider, userApiServiceProvider, bookingApiServiceProvider);
  }

  @Override
  public Object get() {
    return createModel();
  }

  public static PassengerTripReceiptContract.PassengerTripReceiptModel provideModel(
      PassengerTripReceiptModule module, SessionManager session, UserApiService userApiService,
        BookingApiServices bookingApiServiceProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null; the
    // shown module cannot do this because it always returns a new object.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideModel(session, userApiService, bookingApiServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PassengerTripReceiptContract.PassengerTripReceiptModel provideModelFromProviders(
      PassengerTripReceiptModule module,
      Provider<SessionManager> sessionProvider,
      Provider<UserApiService> userApiServiceProvider,
          Provider<BookingApiServices> bookingApiServiceProvider) {
    return provideModel(module, sessionProvider.get(), userApiServiceProvider.get(), bookingApiServiceProvider.get());
  }
}
