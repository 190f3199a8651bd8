/*
 * Supplies presenters by taking a repository from its provider and passing it to the module's
 * providePresenter. proxyProvidePresenter casts the repository argument and rejects a null result
 * with a NullPointerException carrying a fixed message; get goes through provideInstance, so each
 * call asks the provider again.
 */
package com.talronia.ui.passenger.managecard.update;

import javax.inject.Provider;

public final class ManageCardUpdateModule_ProvidePresenterFactory implements dagger.internal.Factory {
  private Provider<ManageCardUpdateContract.ManageCardRepository> repositoryProvider;

  private ManageCardUpdateModule module;

  public static ManageCardUpdateContract.ManageCardUpdatePresenter proxyProvidePresenter(
      ManageCardUpdateModule module, Object repository) {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter((ManageCardUpdateContract.ManageCardRepository) repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageCardUpdateContract.ManageCardUpdatePresenter provideInstance(
      ManageCardUpdateModule module,
      Provider<ManageCardUpdateContract.ManageCardRepository> repositoryProvider) {
    return proxyProvidePresenter(module, repositoryProvider.get());
  }

  @Override
  public ManageCardUpdateContract.ManageCardUpdatePresenter get() {
    return provideInstance(module, repositoryProvider);
  }
}
