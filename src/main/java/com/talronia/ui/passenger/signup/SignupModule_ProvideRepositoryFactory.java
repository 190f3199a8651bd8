/*
 * Supplies signup repositories. The constructor stores the module and the two providers, get
 * forwards them to provideInstance, and provideInstance pulls a session manager and an API service
 * before asking the module to build the repository, rejecting a null result.
 */
package com.talronia.ui.passenger.signup;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class SignupModule_ProvideRepositoryFactory implements dagger.internal.Factory {
  private SignupModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> apiServiceProvider;

  public SignupModule_ProvideRepositoryFactory(SignupModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static SignupContract.SignupRepository provideSignupRepository(SignupModule instance, SessionManager sessionManager, UserApiService apiService) {
    return dagger.internal.Preconditions.checkNotNull(
                instance.provideSignupRepository(sessionManager, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignupContract.SignupRepository provideInstance(SignupModule instance, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
    // Each get asks both providers anew, so whether the session manager or the API service is
    // shared depends on the providers given to the constructor.
    return provideSignupRepository(instance, sessionProvider.get(), apiServiceProvider.get());
  }

  @Override
  public SignupContract.SignupRepository get() {
    return provideInstance(module, sessionProvider, apiServiceProvider);
  }
}
