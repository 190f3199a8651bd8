/*
 * Supplies the bidding list interactor to Dagger by taking a SessionManager and a UserApiService
 * from their providers and handing them to BiddingListModule.provideBiddingInteractor. Dagger
 * builds it once through create with the module and the two providers. Each get goes through
 * provideInstance, which resolves both providers, and then through proxyProvideBiddingInteractor,
 * which calls the module and refuses a null result.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class BiddingListModule_ProvideBiddingInteractorFactory implements Factory<BiddingListContractor.Interactor> {
  private final BiddingListModule module;

  private final Provider<SessionManager> sharedPreferenceManagerProvider;

  private final Provider<UserApiService> userApiServicesProvider;

  public BiddingListModule_ProvideBiddingInteractorFactory(BiddingListModule module,
      Provider<SessionManager> sharedPreferenceManagerProvider,
      Provider<UserApiService> userApiServicesProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.userApiServicesProvider = userApiServicesProvider;
  }

  @Override
  public BiddingListContractor.Interactor get() {
    // Each call resolves the two providers again, because this factory keeps no instance; any
    // reuse of the interactor comes from the module or the providers.
    return provideInstance(module, sharedPreferenceManagerProvider, userApiServicesProvider);
  }

  public static BiddingListModule_ProvideBiddingInteractorFactory create(BiddingListModule module,
      Provider<SessionManager> sharedPreferenceManagerProvider,
      Provider<UserApiService> userApiServicesProvider) {
    return new BiddingListModule_ProvideBiddingInteractorFactory(
        module, sharedPreferenceManagerProvider, userApiServicesProvider);
  }

  public static BiddingListContractor.Interactor provideInstance(BiddingListModule module,
      Provider<SessionManager> sharedPreferenceManagerProvider,
      Provider<UserApiService> userApiServicesProvider) {
    return proxyProvideBiddingInteractor(
        module, sharedPreferenceManagerProvider.get(), userApiServicesProvider.get());
  }

  public static BiddingListContractor.Interactor proxyProvideBiddingInteractor(BiddingListModule module,
      SessionManager sharedPreferenceManager, UserApiService userApiService) {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // the null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideBiddingInteractor(sharedPreferenceManager, userApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
