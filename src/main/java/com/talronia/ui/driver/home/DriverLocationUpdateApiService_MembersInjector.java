package com.talronia.ui.driver.home;

import dagger.MembersInjector;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;

import javax.inject.Provider;

/**
 * Fills the service's three injected fields. They must not be private, because the static methods
 * below assign them directly.
 */
public final class DriverLocationUpdateApiService_MembersInjector implements MembersInjector<DriverLocationUpdateApiService> {
  @Override
  public void injectMembers(DriverLocationUpdateApiService instance) {
    // The order does not matter: each injection is a plain assignment that depends on no other
    // field.
    injectLocationMapper(instance, locationMapperProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectDriverApiServices(instance, driverApiServicesProvider.get());
  }

  private Provider<TourGpsDao> locationMapperProvider;

  private Provider<SessionManager> userSessionProvider;

  private Provider<DriverApiServices> driverApiServicesProvider;

  public DriverLocationUpdateApiService_MembersInjector(Provider<TourGpsDao> locationMapperProvider, Provider<SessionManager> userSessionProvider, Provider<DriverApiServices> driverApiServicesProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails at the first injectMembers call.
    assert locationMapperProvider != null;
    this.locationMapperProvider = locationMapperProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert driverApiServicesProvider != null;
    this.driverApiServicesProvider = driverApiServicesProvider;
  }

  /**
   * Injects a value into the {@link DriverLocationUpdateApiService#locationMapper} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectLocationMapper(DriverLocationUpdateApiService instance, TourGpsDao locationMapper) {
    instance.locationMapper = locationMapper;
  }

  /**
   * Injects a value into the {@link DriverLocationUpdateApiService#userSession} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectUserSession(DriverLocationUpdateApiService instance, SessionManager userSession) {
    instance.userSession = userSession;
  }

  /**
   * Injects a value into the {@link DriverLocationUpdateApiService#driverApiServices} property. Note that this
   * injector does not support {@code private} property. Consider using an alternative approach to
   * inject a private property, such as through constructors.
   */
  public static void injectDriverApiServices(DriverLocationUpdateApiService instance, DriverApiServices driverApiServices) {
    instance.driverApiServices = driverApiServices;
  }
}
