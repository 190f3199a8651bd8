/*
 * Sets the fragment's presenter field with one presenter fetched from the provider on each
 * injectMembers call. This direct assignment is why the field is not private. It has to happen
 * before the fragment's onCreate, which calls attachView on that presenter.
 */
package com.talronia.ui.driver.myjobs.history;

import com.talronia.ui.driver.myjobs.history.MyJobsHistoryContract.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyJobsHistoryFragment_MembersInjector implements MembersInjector<MyJobsHistoryFragment> {
  private final Provider<HistoryPresenter> presenterProvider;

  public MyJobsHistoryFragment_MembersInjector(Provider<HistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyJobsHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyJobsHistoryFragment instance, HistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
