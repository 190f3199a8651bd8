/*
 * Builds a SearchDriverPresenter for Dagger by calling SearchDriverModule.createPresenter. get()
 * and provide() take the view and trip service from their Providers and pass them through the
 * static providePresenter. That method turns a null result into a NullPointerException carrying
 * the quoted message.
 */
package com.talronia.ui.passenger.searchdriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchDriverModule_ProvidePresenterFactory
    implements Factory<SearchDriverContract.SearchDriverPresenter> {
  private final SearchDriverModule module;

  private final Provider<SearchDriverContract.SearchDriverView> viewProvider;

  private final Provider<SearchDriverContract.TripService> tripServiceProvider;

  public SearchDriverModule_ProvidePresenterFactory(
      SearchDriverModule module,
      Provider<SearchDriverContract.SearchDriverView> viewProvider,
      Provider<SearchDriverContract.TripService> tripServiceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.tripServiceProvider = tripServiceProvider;
  }

  /**
   * Nothing here caches the result, so each get() asks the module for a new presenter.
   */
  @Override
  public SearchDriverContract.SearchDriverPresenter get() {
    return provide();
  }

  public SearchDriverContract.SearchDriverPresenter provide() {
    return providePresenter(module, viewProvider, tripServiceProvider);
  }

  /** Proxies {@link SearchDriverModule#createPresenter(SearchDriverContract.SearchDriverView, SearchDriverContract.TripService)}. */
  public static SearchDriverContract.SearchDriverPresenter providePresenter(
      SearchDriverModule instance, SearchDriverContract.SearchDriverView view, SearchDriverContract.TripService tripService) {
    // A null from createPresenter fails here, at construction, rather than later where the
    // presenter is used.
    return Preconditions.checkNotNull(
        instance.createPresenter(view, tripService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves both Providers, view first, then delegates to the overload that takes plain values.
   */
  public static SearchDriverContract.SearchDriverPresenter providePresenter(
      SearchDriverModule instance, Provider<SearchDriverContract.SearchDriverView> viewProvider,
      Provider<SearchDriverContract.TripService> tripServiceProvider) {
    return providePresenter(instance, viewProvider.get(), tripServiceProvider.get());
  }
}
