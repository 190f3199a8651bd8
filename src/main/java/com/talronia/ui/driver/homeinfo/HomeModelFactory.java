/*
 * Dagger factory that builds the home screen's Model: it holds the module and one Provider per
 * dependency, and each get call resolves the six providers and passes their values to
 * HomeModule.provideModel. The static overloads allow the same build from raw values or from
 * providers without a factory instance.
 */
package com.talronia.ui.driver.homeinfo;

import com.talronia.socket.SocketConnection;
import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class HomeModelFactory implements dagger.internal.Factory {
  private HomeModule module;

  private Provider<SocketConnection> coreProvider;

  private Provider<SessionManager> preferencesProvider;

  private Provider<DriverApiServices> driverApiServicesProvider;

  private Provider<TourGpsDao> tripRepositoryProvider;

  private Provider<UserApiService> userApiServiceProvider;

  private Provider<BeepPlayer> dataStoreProvider;

  public HomeModelFactory(
      HomeModule module,
      Provider<SocketConnection> coreProvider,
      Provider<SessionManager> preferencesProvider,
      Provider<DriverApiServices> driverApiServicesProvider,
      Provider<TourGpsDao> tripRepositoryProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<BeepPlayer> dataStoreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
    this.preferencesProvider = preferencesProvider;
    this.driverApiServicesProvider = driverApiServicesProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static HomeContract.Model provideModel(
      HomeModule module,
      SocketConnection core,
      SessionManager preferences,
      DriverApiServices driverApiService,
      TourGpsDao tripRepository,
      UserApiService userApiService,
      BeepPlayer dataStore) {
    // checkNotNull throws with the given message if the module returns null; the shown HomeModule
    // always returns a new DriverHomeModelImpl, so the check passes with it.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideModel(
            core, preferences, driverApiService, tripRepository, userApiService, dataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls get on each provider once per invocation, in constructor order, then passes the values
   * to the overload above.
   */
  public static HomeContract.Model provideModel(
      HomeModule module,
      Provider<SocketConnection> coreProvider,
      Provider<SessionManager> preferencesProvider,
      Provider<DriverApiServices> driverApiServiceProvider,
      Provider<TourGpsDao> tripRepositoryProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<BeepPlayer> dataStoreProvider) {
    return provideModel(
        module,
        coreProvider.get(),
        preferencesProvider.get(),
        driverApiServiceProvider.get(),
        tripRepositoryProvider.get(),
        userApiServiceProvider.get(),
        dataStoreProvider.get());
  }

  /**
   * Each call builds a fresh Model, since the module creates a new instance every time; whether
   * its dependencies are shared depends on what the providers return.
   */
  public HomeContract.Model getModel() {
    return provideModel(
        module,
        coreProvider,
        preferencesProvider,
        driverApiServicesProvider,
        tripRepositoryProvider,
        userApiServiceProvider,
        dataStoreProvider);
  }

  /**
   * Returns Object because Factory is used as a raw type; callers must cast to HomeContract.Model.
   */
  @Override
  public Object get() {
    return getModel();
  }
}
