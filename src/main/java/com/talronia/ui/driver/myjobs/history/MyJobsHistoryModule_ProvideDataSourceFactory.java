/*
 * Produces a history data source by pulling a session and an API service from their providers and
 * handing them to the module. get goes through provideInstance, and proxyProvideDataSource calls
 * the module method. A null result from the module is rejected with a NullPointerException that
 * carries the given message. The module builds a new HistoryRemoteDataSource per call, each with
 * its own subscription set.
 */
package com.talronia.ui.driver.myjobs.history;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryContract.HistoryDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyJobsHistoryModule_ProvideDataSourceFactory implements Factory<HistoryDataSource> {
  private final MyJobsHistoryModule module;
  private final Provider<SessionManager> sessionProvider;
  private final Provider<UserApiService> apiServiceProvider;

  public MyJobsHistoryModule_ProvideDataSourceFactory(
      MyJobsHistoryModule module,
      Provider<SessionManager> sessionProvider,
      Provider<UserApiService> apiServiceProvider) {

    this.module = module;
    this.sessionProvider = sessionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HistoryDataSource get() {
    return provideInstance(module, sessionProvider, apiServiceProvider);
  }

  public static HistoryDataSource provideInstance(
      MyJobsHistoryModule module,
      Provider<SessionManager> sessionProvider,
      Provider<UserApiService> apiServiceProvider) {
    // Both providers are resolved on every call; nothing here stores the result.
    return proxyProvideDataSource(module, sessionProvider.get(), apiServiceProvider.get());
  }

  public static HistoryDataSource proxyProvideDataSource(
      MyJobsHistoryModule instance, SessionManager session, UserApiService apiService) {
    return Preconditions.checkNotNull(
        instance.provideDataSource(session, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
