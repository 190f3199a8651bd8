/*
 * Injects the presenter into a MyJobsFragment's field. injectMembers asks the provider for a
 * presenter on each call, while the static injectPresenter only assigns the field, so it also
 * takes a presenter obtained elsewhere, as the fragment factory does.
 */
package com.talronia.ui.driver.myjobs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyJobsFragment_MembersInjector implements MembersInjector<MyJobsFragment>  {
  private Provider<MyJobsContract.Presenter> presenterProvider;

  public MyJobsFragment_MembersInjector(Provider<MyJobsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyJobsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyJobsFragment instance,
      MyJobsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
