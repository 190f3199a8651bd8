/*
 * Builds the weekly model in three steps: get calls createModel, which calls
 * provideModelFromProviders. That method reads a session manager and an API service from their
 * providers and hands them to WeeklyModule.provideModel.
 */
package com.talronia.ui.driver.dashboard.weekly;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyModelFactory implements Factory<WeeklyContract.WeeklyModel> {
  private WeeklyModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> apiServiceProvider;

  @Override
  public WeeklyContract.WeeklyModel get() {
    return createModel();
  }

  public WeeklyContract.WeeklyModel createModel() {
    return provideModelFromProviders(module, sessionProvider, apiServiceProvider);
  }

  /**
   * Both providers are read on every call, and the module builds a new model from them each time.
   */
  public static WeeklyContract.WeeklyModel provideModelFromProviders(WeeklyModule instance,
      Provider<SessionManager> sessionProvider,
      Provider<UserApiService> apiServiceProvider) {
    return provideModel(instance, sessionProvider.get(), apiServiceProvider.get());
  }

  /**
   * Proxies {@link WeeklyModule#provideModel(SessionManager, UserApiService)}.
   */
  public static WeeklyContract.WeeklyModel provideModel(WeeklyModule instance,
      SessionManager session, UserApiService apiService) {
    // If the module returns null, this throws a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        instance.provideModel(session, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
