/*
 * Dagger factory that builds the login repository from a session manager, an API service and a
 * Gson instance, each fetched from its provider and passed to LoginModule.provideRepository.
 * Nothing is cached, so every get() creates a new repository and reads all three providers again.
 */
package com.talronia.ui.passenger.login;

import com.google.gson.Gson;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginRepositoryFactory implements Factory<LoginContract.Repository> {

  private LoginModule module;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<UserApiService> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public LoginContract.Repository get() {
    return provideInstance(module, sessionManagerProvider, apiServiceProvider, gsonProvider);
  }

  public static LoginContract.Repository provideInstance(LoginModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<UserApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    // The providers are read in parameter order and all three are read before the module method
    // runs.
    return provideRepository(module, sessionManagerProvider.get(), apiServiceProvider.get(), gsonProvider.get());
  }

  /**
   * Proxies {@link LoginModule#provideRepository(SessionManager, UserApiService, Gson)}.
   */
  public static LoginContract.Repository provideRepository(LoginModule instance,
      SessionManager sessionManager, UserApiService apiService, Gson gson) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideRepository(sessionManager, apiService, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
