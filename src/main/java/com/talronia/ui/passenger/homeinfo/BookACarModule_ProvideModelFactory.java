/*
 * Supplies the book-a-car model for Dagger: get pulls one instance from each of the four
 * providers, passes them to BookACarModule.provideModel and rejects a null result. The two static
 * proxyProvideModel overloads do the same from either ready instances or providers.
 */
package com.talronia.ui.passenger.homeinfo;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.LocationApiService;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookACarModule_ProvideModelFactory implements Factory<BookACarContract.BookACarModel> {
  private BookACarModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> userApiProvider;

  private Provider<LocationApiService> locationApiProvider;

  private Provider<BookingApiServices> bookingApiProvider;

  public static BookACarContract.BookACarModel proxyProvideModel(
      BookACarModule instance,
      SessionManager sessionManager,
      UserApiService userApiService,
      LocationApiService locationApiService,
      BookingApiServices bookingApiServices) {

    // checkNotNull throws with this message if provideModel returns null, so users of the factory
    // never receive a null model.
    return Preconditions.checkNotNull(
        instance.provideModel(
            sessionManager, userApiService, locationApiService, bookingApiServices),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookACarContract.BookACarModel proxyProvideModel(
      BookACarModule instance,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<LocationApiService> locationApiServiceProvider,
      Provider<BookingApiServices> bookingApiServicesProvider) {

    // Every provider's get is called on each invocation; whether the same session manager or
    // services come back each time depends on those providers.
    return proxyProvideModel(
        instance,
        sessionManagerProvider.get(),
        userApiServiceProvider.get(),
        locationApiServiceProvider.get(),
        bookingApiServicesProvider.get());
  }

  @Override
  public BookACarContract.BookACarModel get() {
    // No caching here: each get call goes through provideModel again, which creates a new
    // BookACarRepository.
    return proxyProvideModel(
        this.module,
        this.sessionProvider,
        this.userApiProvider,
        this.locationApiProvider,
        this.bookingApiProvider);
  }
}
