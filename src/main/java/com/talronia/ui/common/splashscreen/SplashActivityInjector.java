package com.talronia.ui.common.splashscreen;

/**
 * Sets the presenter field that onCreate dereferences, so this must run first.
 */
public final class SplashActivityInjector implements a.a_2<SplashActivity> {
  public static void injectPresenter(SplashActivity instance, SplashContract.SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
