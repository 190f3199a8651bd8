/*
 * Fills WebViewActivity's @Inject presenter field with the value its Provider returns.
 */
package com.talronia.ui.common.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
  private Provider<WebViewContract.Presenter> presenterProvider;

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WebViewActivity instance, WebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
