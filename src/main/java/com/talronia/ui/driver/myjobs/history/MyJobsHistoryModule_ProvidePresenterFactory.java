/*
 * Produces a history presenter by getting a data source from its provider and passing it to the
 * module. get goes through provideInstance to proxyProvidePresenter, which rejects a null from the
 * module with a NullPointerException.
 */
package com.talronia.ui.driver.myjobs.history;

import com.talronia.ui.driver.myjobs.history.MyJobsHistoryContract.HistoryDataSource;
import com.talronia.ui.driver.myjobs.history.MyJobsHistoryContract.HistoryPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyJobsHistoryModule_ProvidePresenterFactory implements Factory<HistoryPresenter> {
  private final MyJobsHistoryModule module;
  private final Provider<HistoryDataSource> dataSourceProvider;

  public MyJobsHistoryModule_ProvidePresenterFactory(
      MyJobsHistoryModule module, Provider<HistoryDataSource> dataSourceProvider) {

    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HistoryPresenter get() {
    return provideInstance(module, dataSourceProvider);
  }

  public static HistoryPresenter provideInstance(
      MyJobsHistoryModule module, Provider<HistoryDataSource> dataSourceProvider) {
    // Each presenter gets whatever data source the provider returns at that moment; nothing here
    // keeps either object.
    return proxyProvidePresenter(module, dataSourceProvider.get());
  }

  public static HistoryPresenter proxyProvidePresenter(
      MyJobsHistoryModule instance, HistoryDataSource dataSource) {
    return Preconditions.checkNotNull(
        instance.providePresenter(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
