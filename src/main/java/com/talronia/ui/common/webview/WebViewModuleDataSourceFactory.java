/*
 * Supplies a WebViewContract.DataSource. It pulls a SessionManager and a UserApiService from its
 * providers and passes them to WebViewModule.provideWebDataSource.
 */
package com.talronia.ui.common.webview;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModuleDataSourceFactory implements Factory {
  private WebViewModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> userApiServiceProvider;

  public WebViewModuleDataSourceFactory(WebViewModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> userApiServiceProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  public static WebViewContract.DataSource provideWebDataSource(WebViewModule instance, SessionManager sessionManager, UserApiService userApiService) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // a null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideWebDataSource(sessionManager, userApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebViewContract.DataSource provideInstance(WebViewModule instance, Provider<SessionManager> sessionProvider, Provider<UserApiService> userApiServiceProvider) {
    // Both providers are queried on every call, and the module method builds a new
    // WebDataSourceImpl each time, so get() never caches.
    return provideWebDataSource(instance, sessionProvider.get(), userApiServiceProvider.get());
  }

  public WebViewContract.DataSource getDataSource() {
    return provideInstance(module, sessionProvider, userApiServiceProvider);
  }

  @Override
  public Object get() {
    return getDataSource();
  }
}
