/*
 * Builds a SettingsFragment with its dependencies filled in. get delegates to provideFragment,
 * which pulls a child fragment injector and a presenter from the two providers and writes them
 * into a new instance. newEmptyInstance returns a fragment with nothing injected.
 */
package com.talronia.ui.driver.settings;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class SettingsFragment_Factory implements dagger.internal.Factory {
  private Provider<dagger.android.DispatchingAndroidInjector<Fragment>> injectorProvider;

  private Provider<SettingsContract.SettingsPresenter> presenterProvider;

  public SettingsFragment_Factory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> injectorProvider, Provider<SettingsContract.SettingsPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public SettingsFragment provideFragment() {
    return newInstance(injectorProvider, presenterProvider);
  }

  @Override
  public Object get() {
    return provideFragment();
  }

  public static SettingsFragment newInstance(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<SettingsContract.SettingsPresenter> presenterProvider) {
    // Each call creates a new fragment and asks both providers again, so whether presenters are
    // shared depends on how presenterProvider is scoped.
    SettingsFragment instance = new SettingsFragment();
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    SettingsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The presenter of this fragment stays null until injectPresenter or another injector sets it.
   */
  public static SettingsFragment newEmptyInstance() {
    return new SettingsFragment();
  }
}
