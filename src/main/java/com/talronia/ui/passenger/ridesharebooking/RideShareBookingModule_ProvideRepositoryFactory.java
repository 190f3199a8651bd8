/*
 * Supplies the ride-share repository through Dagger's Factory interface. A call to get() reads one
 * session and one booking API service from the held providers and passes them to the module's
 * provideRepository. A null result becomes a NullPointerException carrying the message below.
 */
package com.talronia.ui.passenger.ridesharebooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;

import javax.inject.Provider;

public final class RideShareBookingModule_ProvideRepositoryFactory implements Factory<RideShareContract.RideShareRepository> {
  private RideShareBookingModule module;
  private Provider<SessionManager> sessionProvider;
  private Provider<BookingApiServices> apiServicesProvider;

  public static RideShareContract.RideShareRepository proxyProvideRepository(RideShareBookingModule instance, SessionManager session, BookingApiServices bookingApiService) {
    // The module takes the session first, but it passes the API service first when it constructs
    // RideShareRepositoryImpl.
    return Preconditions.checkNotNull(instance.provideRepository(session, bookingApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RideShareContract.RideShareRepository provideRepositoryFromProviders(
      RideShareBookingModule module,
      Provider<SessionManager> sessionProvider,
      Provider<BookingApiServices> apiServicesProvider) {
    // The session provider is read before the API service provider, so they are consumed in the
    // module's parameter order.
    return proxyProvideRepository(module, sessionProvider.get(), apiServicesProvider.get());
  }

  public RideShareContract.RideShareRepository provideRepository() {
    return provideRepositoryFromProviders(module, sessionProvider, apiServicesProvider);
  }

  @Override
  public RideShareContract.RideShareRepository get() {
    return provideRepository();
  }
}
