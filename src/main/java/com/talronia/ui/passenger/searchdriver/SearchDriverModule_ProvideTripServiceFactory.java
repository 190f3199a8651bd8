/*
 * Builds a TripService for Dagger by calling SearchDriverModule.createTripService. get() and
 * provide() take the session manager and both API interfaces from their Providers and pass them to
 * the static provideTripService. That method rejects a null result with a NullPointerException.
 */
package com.talronia.ui.passenger.searchdriver;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchDriverModule_ProvideTripServiceFactory
    implements Factory<SearchDriverContract.TripService> {
  private final SearchDriverModule module;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<BookingApiServices> bookingApiProvider;

  private final Provider<UserApiService> userApiProvider;

  public SearchDriverModule_ProvideTripServiceFactory(
      SearchDriverModule module,
      Provider<SessionManager> sessionProvider,
      Provider<BookingApiServices> bookingApiProvider,
      Provider<UserApiService> userApiProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.bookingApiProvider = bookingApiProvider;
    this.userApiProvider = userApiProvider;
  }

  /**
   * Nothing here caches the result, so each get() builds a new TripServiceImpl.
   */
  @Override
  public SearchDriverContract.TripService get() {
    return provide();
  }

  public SearchDriverContract.TripService provide() {
    return provideTripService(module, sessionProvider, bookingApiProvider, userApiProvider);
  }

  /** Proxies {@link SearchDriverModule#createTripService(SessionManager, BookingApiServices, UserApiService)}. */
  public static SearchDriverContract.TripService provideTripService(
      SearchDriverModule instance,
      SessionManager session,
      BookingApiServices bookingApi,
      UserApiService userApi) {
    // A null from createTripService fails here, with the quoted message.
    return Preconditions.checkNotNull(
        instance.createTripService(session, bookingApi, userApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchDriverContract.TripService provideTripService(
      SearchDriverModule instance,
      Provider<SessionManager> sessionProvider,
      Provider<BookingApiServices> bookingApiProvider,
      Provider<UserApiService> userApiProvider) {
    // The Providers are asked in argument order: session, booking API, then user API.
    return provideTripService(
        instance, sessionProvider.get(), bookingApiProvider.get(), userApiProvider.get());
  }
}
