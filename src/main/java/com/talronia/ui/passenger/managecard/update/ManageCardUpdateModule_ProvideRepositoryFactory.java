/*
 * Supplies repositories by taking a session and then a user API from their providers and passing
 * them to the module's provideRepository. A null result is rejected with a NullPointerException
 * carrying a fixed message. get goes through provideInstance, so every call fetches fresh values
 * from both providers and builds a new repository.
 */
package com.talronia.ui.passenger.managecard.update;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class ManageCardUpdateModule_ProvideRepositoryFactory implements dagger.internal.Factory {
  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> apiProvider;

  private ManageCardUpdateModule module;

  public static ManageCardUpdateContract.ManageCardRepository proxyProvideRepository(
      ManageCardUpdateModule module, SessionManager session, UserApiService userApi) {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRepository(session, userApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageCardUpdateContract.ManageCardRepository provideInstance(
      ManageCardUpdateModule module, Provider<SessionManager> sessionProvider,
      Provider<UserApiService> apiProvider) {
    return proxyProvideRepository(module, sessionProvider.get(), apiProvider.get());
  }

  @Override
  public ManageCardUpdateContract.ManageCardRepository get() {
    return provideInstance(module, sessionProvider, apiProvider);
  }
}
