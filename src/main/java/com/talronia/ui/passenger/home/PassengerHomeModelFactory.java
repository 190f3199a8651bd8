/*
 * Supplies a home model on request. get passes the module and the three providers to
 * provideModelFromProviders. That method resolves the session manager, API service and Gson
 * providers on every call and hands the values to the module's providePassengerHomeModel. The
 * module builds a new PassengerHomeModelImpl each time, so every get returns a distinct model. The
 * static methods can also be called directly with an explicit module and dependencies.
 */
package com.talronia.ui.passenger.home;

import com.google.gson.Gson;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerHomeModelFactory implements Factory<PassengerHomeContract.PassengerHomeModel> {
  private PassengerHomeModule module;

  private Provider<SessionManager> userPreferencesProvider;

  private Provider<UserApiService> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public PassengerHomeContract.PassengerHomeModel get() {
    return provideModelFromProviders(module, userPreferencesProvider, apiServiceProvider, gsonProvider);
  }

  public static PassengerHomeContract.PassengerHomeModel provideModel(
      PassengerHomeModule instance, SessionManager userPreferences, UserApiService apiService,
      Gson gson) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // null model never reaches the caller.
    return Preconditions.checkNotNull(instance.providePassengerHomeModel(userPreferences, apiService, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PassengerHomeContract.PassengerHomeModel provideModelFromProviders(
      PassengerHomeModule instance, Provider<SessionManager> userPreferencesProvider,
      Provider<UserApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    // All three providers are asked for a value before the module runs, even on repeated calls.
    return provideModel(instance, userPreferencesProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }
}
