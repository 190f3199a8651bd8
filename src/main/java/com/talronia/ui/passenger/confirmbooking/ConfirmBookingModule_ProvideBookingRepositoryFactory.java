/*
 * Produces a BookingRepository from a ConfirmBookingModule. Each get call pulls a SessionManager
 * and BookingApiServices from the providers and passes them to provideBookingRepository, so each
 * call builds a new BookingApiRepository. A null result from the module fails the not-null check,
 * which throws with the quoted message.
 */
package com.talronia.ui.passenger.confirmbooking;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;

import javax.inject.Provider;

public final class ConfirmBookingModule_ProvideBookingRepositoryFactory
    implements dagger.internal.Factory {
  private ConfirmBookingModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<BookingApiServices> apiServicesProvider;

  @Override
  public ConfirmBookingContract.BookingRepository get() {
    return provideInstance(module, sessionProvider, apiServicesProvider);
  }

  public static ConfirmBookingContract.BookingRepository provideInstance(
      ConfirmBookingModule module,
      Provider<SessionManager> sessionProvider,
      Provider<BookingApiServices> apiServicesProvider) {
    // The session is resolved before the API services, matching provideBookingRepository's
    // parameter order. That order is the reverse of BookingApiRepository's constructor.
    return proxyProvideBookingRepository(module, sessionProvider.get(), apiServicesProvider.get());
  }

  public static ConfirmBookingContract.BookingRepository proxyProvideBookingRepository(
      ConfirmBookingModule instance, SessionManager session, BookingApiServices apiServices) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideBookingRepository(session, apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
