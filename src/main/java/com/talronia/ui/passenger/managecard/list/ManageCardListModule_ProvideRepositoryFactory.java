/*
 * Produces a card repository by resolving the session and API service providers and passing both
 * to the module's provideCardRepository, throwing if it returns null. get, getRepository and the
 * Provider overload form a chain that ends in the overload taking resolved instances.
 */
package com.talronia.ui.passenger.managecard.list;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class ManageCardListModule_ProvideRepositoryFactory implements dagger.internal.Factory {

  private ManageCardListModule module;
  private Provider<SessionManager> sessionProvider;
  private Provider<UserApiService> apiServiceProvider;

  public ManageCardListModule_ProvideRepositoryFactory(ManageCardListModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ManageCardContract.CardRepository proxyProvideCardRepository(ManageCardListModule instance, SessionManager sessionManager, UserApiService userApiService) {
    // Rejects a null repository with a NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCardRepository(sessionManager, userApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageCardContract.CardRepository proxyProvideCardRepository(ManageCardListModule instance, Provider<SessionManager> sessionManager, Provider<UserApiService> userApiService) {
    // Both providers are resolved in argument order, session first.
    return proxyProvideCardRepository(instance, sessionManager.get(), userApiService.get());
  }

  public ManageCardContract.CardRepository getRepository() {
    // Each call runs provideCardRepository again, which builds a new CardRepositoryImpl with its
    // own subscription set.
    return proxyProvideCardRepository(module, sessionProvider, apiServiceProvider);
  }

  @Override
  public Object get() {
    return getRepository();
  }

}
