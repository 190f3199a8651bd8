/*
 * Dagger factory that builds a new ride-later presenter on each get(). It pulls a view and a data
 * source from their providers and passes both to the module's providePresenter. Both static
 * helpers end in a non-null check, so a module method that returns null fails here with the given
 * message instead of injecting null. Nothing is cached; each get() queries the providers and the
 * module again.
 */
package com.talronia.ui.passenger.ridelater;

import javax.inject.Provider;

public final class RideLaterPresenterFactory
  implements dagger.internal.Factory
{
  private RideLaterModule module;
  private Provider<RideLaterContract.RideLaterView> viewProvider;
  private Provider<RideLaterContract.RideLaterDataSource> interactorProvider;

  public RideLaterPresenterFactory(RideLaterModule module, Provider<RideLaterContract.RideLaterView> viewProvider, Provider<RideLaterContract.RideLaterDataSource> interactorProvider)
  {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RideLaterContract.RideLaterPresenter providePresenter(RideLaterModule paramRideLaterModule, RideLaterContract.RideLaterView paramRideLaterView, RideLaterContract.RideLaterDataSource paramRideLaterDataSource)
  {
    return dagger.internal.Preconditions.checkNotNull(paramRideLaterModule.providePresenter(paramRideLaterView, paramRideLaterDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RideLaterContract.RideLaterPresenter providePresenterFromProviders(RideLaterModule paramRideLaterModule, Provider<RideLaterContract.RideLaterView> paramProvider, Provider<RideLaterContract.RideLaterDataSource> paramProvider1)
  {
    return providePresenter(paramRideLaterModule, paramProvider.get(), paramProvider1.get());
  }

  @Override
  public RideLaterContract.RideLaterPresenter get()
  {
    return providePresenterFromProviders(this.module, this.viewProvider, this.interactorProvider);
  }
}
