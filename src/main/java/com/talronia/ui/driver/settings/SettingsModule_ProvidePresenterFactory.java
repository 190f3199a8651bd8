/*
 * Produces a settings presenter from SettingsModule by pulling a model from modelProvider and
 * passing it to provideSettingsPresenter. The result goes through Preconditions.checkNotNull, so a
 * null presenter fails at once with NullPointerException.
 */
package com.talronia.ui.driver.settings;

import javax.inject.Provider;

public final class SettingsModule_ProvidePresenterFactory implements dagger.internal.Factory {
  private SettingsModule module;

  private Provider<SettingsContract.SettingsModel> modelProvider;

  public SettingsModule_ProvidePresenterFactory(SettingsModule module, Provider<SettingsContract.SettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public SettingsContract.SettingsPresenter providePresenter() {
    return providePresenter(module, modelProvider);
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public static SettingsContract.SettingsPresenter providePresenter(
      SettingsModule module, Provider<SettingsContract.SettingsModel> modelProvider) {
    // A model is fetched for each presenter; whether presenters share one depends on how
    // modelProvider is scoped.
    return providePresenter(module, modelProvider.get());
  }

  public static SettingsContract.SettingsPresenter providePresenter(SettingsModule instance,
      SettingsContract.SettingsModel model) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideSettingsPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
