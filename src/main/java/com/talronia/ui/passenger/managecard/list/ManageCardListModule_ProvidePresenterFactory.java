/*
 * Produces a presenter on each get call by resolving the repository provider and passing the
 * result to the module's provideCardPresenter, which must not return null. The Provider overload
 * resolves the dependency and delegates to the Object overload, which casts it to CardRepository.
 */
package com.talronia.ui.passenger.managecard.list;

import javax.inject.Provider;

public final class ManageCardListModule_ProvidePresenterFactory implements dagger.internal.Factory {

  private ManageCardListModule module;
  private Provider<ManageCardContract.CardRepository> repositoryProvider;

  public ManageCardListModule_ProvidePresenterFactory(ManageCardListModule module, Provider<ManageCardContract.CardRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ManageCardContract.ManageCardPresenter proxyProvidePresenter(ManageCardListModule instance, Object cardRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCardPresenter((ManageCardContract.CardRepository) cardRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageCardContract.ManageCardPresenter proxyProvidePresenter(ManageCardListModule instance, Provider<ManageCardContract.CardRepository> cardRepository) {
    return proxyProvidePresenter(instance, cardRepository.get());
  }

  public ManageCardContract.ManageCardPresenter getPresenter() {
    // Each call runs provideCardPresenter again, which builds a new ManageCardListPresenter.
    return proxyProvidePresenter(module, repositoryProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }

}
