/*
 * Sets the activity's presenter field from a provider, so each injection takes whatever presenter
 * the provider returns at that moment.
 */
package com.talronia.ui.common.splashscreen;

import javax.inject.Provider;

public final class SplashActivityInjector implements dagger.MembersInjector<SplashActivity> {
  private final Provider<SplashContract.SplashPresenter> presenterProvider;

  public SplashActivityInjector(Provider<SplashContract.SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the assignment can be made without an injector instance; it needs
   * SplashActivity.presenter to stay non-private.
   */
  public static void injectPresenter(SplashActivity instance, SplashContract.SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
