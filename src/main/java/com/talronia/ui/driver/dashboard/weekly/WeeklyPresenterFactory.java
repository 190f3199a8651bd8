/*
 * Builds the weekly presenter: get calls createPresenter, which calls
 * providePresenterFromProvider, which calls WeeklyModule.providePresenter. The provider named
 * presenterProvider supplies the model, not a presenter.
 */
package com.talronia.ui.driver.dashboard.weekly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyPresenterFactory implements Factory<WeeklyContract.WeeklyPresenter> {
  private WeeklyModule module;

  private Provider<WeeklyContract.WeeklyModel> presenterProvider;

  public WeeklyPresenterFactory(WeeklyModule module, Provider<WeeklyContract.WeeklyModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WeeklyContract.WeeklyPresenter get() {
    return createPresenter();
  }

  public WeeklyContract.WeeklyPresenter createPresenter() {
    return providePresenterFromProvider(module, presenterProvider);
  }

  /**
   * The model provider is read on every call, and the module wraps each result in a new presenter.
   */
  public static WeeklyContract.WeeklyPresenter providePresenterFromProvider(WeeklyModule instance,
      Provider<WeeklyContract.WeeklyModel> presenterProvider) {
    return providePresenter(instance, presenterProvider.get());
  }

  /**
   * Proxies {@link WeeklyModule#providePresenter(WeeklyContract.WeeklyModel)}.
   */
  public static WeeklyContract.WeeklyPresenter providePresenter(WeeklyModule instance,
      WeeklyContract.WeeklyModel presenter) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            presenter
            ),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
