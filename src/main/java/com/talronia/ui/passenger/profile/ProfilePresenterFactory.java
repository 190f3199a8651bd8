/*
 * Creates ProfilePresenter instances for dependency injection. It resolves the view and model from
 * providers and delegates construction to ProfileModule.providePresenter.
 */
package com.talronia.ui.passenger.profile;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements dagger.internal.Factory<ProfileContract.ProfilePresenter> {
  private ProfileModule module;

  private Provider<ProfileContract.ProfileView> viewProvider;

  private Provider<ProfileContract.ProfileModel> modelProvider;

  /**
   * Only stores the module and providers. Nothing is resolved until get is called.
   */
  public ProfilePresenterFactory(ProfileModule module, Provider<ProfileContract.ProfileView> viewProvider, Provider<ProfileContract.ProfileModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Takes Object arguments and casts them, so an argument of the wrong type fails with
   * ClassCastException. A null presenter fails the not-null check.
   */
  public static ProfileContract.ProfilePresenter provideProfilePresenter(
      ProfileModule instance, Object view, Object model) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.providePresenter((ProfileContract.ProfileView) view, (ProfileContract.ProfileModel) model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileContract.ProfilePresenter provideProfilePresenter(
      ProfileModule instance,
      Provider<ProfileContract.ProfileView> viewProvider,
      Provider<ProfileContract.ProfileModel> modelProvider) {
    return provideProfilePresenter(instance, viewProvider.get(), modelProvider.get());
  }

  @Override
  public ProfileContract.ProfilePresenter get() {
    // Each call resolves both providers again and builds a new presenter.
    return provideProfilePresenter(module, viewProvider, modelProvider);
  }
}
