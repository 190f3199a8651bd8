/*
 * Supplies a RefferAFriendPresenter on each get by taking a data source from its provider, passing
 * it to the module's providePresenter and rejecting a null result. The static methods run the same
 * path with explicit arguments.
 */
package com.talronia.ui.passenger.refferafriend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RefferAFriendContract.RefferAFriendPresenter} instances.
 *
 */
public final class RefferAFriendModule_ProvidePresenterFactory implements Factory<RefferAFriendContract.RefferAFriendPresenter> {
  private RefferAFriendModule module;

  private Provider<RefferAFriendContract.ReferralDataSource> dataSourceProvider;

  public static RefferAFriendContract.RefferAFriendPresenter proxyProvidePresenter(
      RefferAFriendModule module, RefferAFriendContract.ReferralDataSource dataSource) {
    // checkNotNull throws NullPointerException with this message if providePresenter returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RefferAFriendContract.RefferAFriendPresenter provideInstance(RefferAFriendModule module,
      Provider<RefferAFriendContract.ReferralDataSource> dataSourceProvider) {
    // Every get asks the data-source provider again and builds a new presenter through the module.
    return proxyProvidePresenter(module, dataSourceProvider.get());
  }

  @Override
  public RefferAFriendContract.RefferAFriendPresenter get() {
    return provideInstance(module, dataSourceProvider);
  }
}
