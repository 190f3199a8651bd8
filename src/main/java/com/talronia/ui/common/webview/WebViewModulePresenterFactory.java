/*
 * Supplies a WebViewContract.Presenter. It pulls a view and a data source from its providers and
 * hands them to WebViewModule.providePresenter, turning a null result into a NullPointerException.
 */
package com.talronia.ui.common.webview;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModulePresenterFactory implements Factory {
  private WebViewModule module;

  private Provider<WebViewContract.View> viewProvider;

  private Provider<WebViewContract.DataSource> dataSourceProvider;

  public WebViewModulePresenterFactory(WebViewModule module, Provider<WebViewContract.View> viewProvider, Provider<WebViewContract.DataSource> dataSourceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static WebViewContract.Presenter providePresenter(WebViewModule instance, WebViewContract.View view, WebViewContract.DataSource dataSource) {
    return Preconditions.checkNotNull(instance.providePresenter(view, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebViewContract.Presenter provideInstance(WebViewModule instance, Provider<WebViewContract.View> viewProvider, Provider<WebViewContract.DataSource> dataSourceProvider) {
    // There is no caching: each get() asks both providers again and the module creates a new
    // WebViewPresenter. A caller that needs one shared presenter must keep the first one it gets.
    return providePresenter(instance, viewProvider.get(), dataSourceProvider.get());
  }

  public WebViewContract.Presenter getPresenter() {
    return provideInstance(module, viewProvider, dataSourceProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }
}
