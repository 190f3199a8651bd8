/*
 * Supplies the bidding interactor through Dagger's Factory interface. On each get, it resolves the
 * session manager and the API service from their providers and passes them to the module's provide
 * method. A null result is rejected before it is returned. The static create and provideInstance
 * methods let the same construction run without first holding a factory instance.
 */
package com.talronia.ui.passenger.bidding.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;

import javax.inject.Provider;

public final class BiddingConfirmBookingModule_ProvideConfirmBookingInteractorFactory implements Factory<BiddingConfirmBookingContractor.Interactor> {
  private final BiddingConfirmBookingModule module;

  private final Provider<SessionManager> sharedPreferenceManagerProvider;

  private final Provider<BookingApiServices> bookingApiServicesProvider;

  public BiddingConfirmBookingModule_ProvideConfirmBookingInteractorFactory(
      BiddingConfirmBookingModule module,
      Provider<SessionManager> sharedPreferenceManagerProvider,
      Provider<BookingApiServices> bookingApiServicesProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.bookingApiServicesProvider = bookingApiServicesProvider;
  }

  @Override
  public BiddingConfirmBookingContractor.Interactor get() {
    // Builds a fresh interactor on each call, because the module method returns a new object every
    // time.
    return provideInstance(module, sharedPreferenceManagerProvider, bookingApiServicesProvider);
  }

  public static BiddingConfirmBookingModule_ProvideConfirmBookingInteractorFactory create(
      BiddingConfirmBookingModule module,
      Provider<SessionManager> sharedPreferenceManagerProvider,
      Provider<BookingApiServices> bookingApiServicesProvider) {
    return new BiddingConfirmBookingModule_ProvideConfirmBookingInteractorFactory(module, sharedPreferenceManagerProvider, bookingApiServicesProvider);
  }

  public static BiddingConfirmBookingContractor.Interactor provideInstance(
      BiddingConfirmBookingModule module,
      Provider<SessionManager> sharedPreferenceManagerProvider,
      Provider<BookingApiServices> bookingApiServicesProvider) {
    // The session manager provider is read before the API service provider.
    return proxyProvideConfirmBookingInteractor(module, sharedPreferenceManagerProvider.get(), bookingApiServicesProvider.get());
  }

  public static BiddingConfirmBookingContractor.Interactor proxyProvideConfirmBookingInteractor(
      BiddingConfirmBookingModule instance, SessionManager sessionManager,
      BookingApiServices bookingApiServices) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConfirmBookingInteractor(sessionManager, bookingApiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
