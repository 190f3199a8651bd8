/*
 * Produces ProfileModel instances for dependency injection by delegating to
 * ProfileModule.provideModel.
 */
package com.talronia.ui.passenger.profile;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileModelFactory implements dagger.internal.Factory<ProfileContract.ProfileModel> {
  private ProfileModule module;

  private Provider<UserApiService> apiServiceProvider;

  private Provider<SessionManager> sessionProvider;

  /**
   * If provideModel returns null, checkNotNull throws a NullPointerException with the given
   * message, because this provider is not declared nullable.
   */
  public static ProfileContract.ProfileModel provideProfileModel(
      ProfileModule instance, UserApiService apiService, SessionManager session) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideModel(apiService, session),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves both providers at call time, then builds the model from the current dependencies.
   */
  public static ProfileContract.ProfileModel provideProfileModel(
      ProfileModule instance,
      Provider<UserApiService> apiServiceProvider,
      Provider<SessionManager> sessionProvider) {
    return provideProfileModel(instance, apiServiceProvider.get(), sessionProvider.get());
  }

  @Override
  public ProfileContract.ProfileModel get() {
    // Each call builds a new ProfileModelImpl. Nothing is cached here.
    return provideProfileModel(module, apiServiceProvider, sessionProvider);
  }
}
