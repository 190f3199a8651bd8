/*
 * Builds the ride-share details presenter for Dagger by passing a model taken from the provider to
 * the module's providePresenter. get() delegates through createPresenter and
 * providePresenterFromProvider down to providePresenter. The provider is resolved on every call,
 * so nothing is cached in this class.
 */
package com.talronia.ui.driver.rideshare.detailslist;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the rideshare details presenter through the module.
 */
public final class DetailsPresenterFactory implements Factory<RideShareDetailsContract.RideShareDetailsPresenter> {
  private RideShareDetailsModule module;
  private Provider<RideShareDetailsContract.RideShareDetailsModel> dependencyProvider;

  public DetailsPresenterFactory(RideShareDetailsModule module, Provider<RideShareDetailsContract.RideShareDetailsModel> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static RideShareDetailsContract.RideShareDetailsPresenter providePresenter(RideShareDetailsModule module,
                                                                                    RideShareDetailsContract.RideShareDetailsModel dependency) {
    // A null result from the module becomes a NullPointerException carrying this message, rather
    // than being handed to the injection site.
    return Preconditions.checkNotNull(module.providePresenter(dependency),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RideShareDetailsContract.RideShareDetailsPresenter providePresenterFromProvider(RideShareDetailsModule module,
                                                                                                Provider<RideShareDetailsContract.RideShareDetailsModel> dependencyProvider) {
    // The provider is resolved here, at presenter creation time, not when the factory is built.
    return providePresenter(module, dependencyProvider.get());
  }

  public RideShareDetailsContract.RideShareDetailsPresenter createPresenter() {
    return providePresenterFromProvider(module, dependencyProvider);
  }

  @Override
  public RideShareDetailsContract.RideShareDetailsPresenter get() {
    return createPresenter();
  }
}
