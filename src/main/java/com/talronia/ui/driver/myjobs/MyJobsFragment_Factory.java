/*
 * Builds MyJobsFragment instances for Dagger. newInstance creates the fragment and injects the
 * child fragment injector through DaggerFragment's members injector, then the presenter through
 * MyJobsFragment_MembersInjector. Each of these is taken from its provider at the time of the
 * call. get delegates to newInstance with the stored providers, and newEmptyInstance returns a
 * fragment with nothing injected.
 */
package com.talronia.ui.driver.myjobs;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyJobsFragment_Factory implements Factory<MyJobsFragment>  {
  private Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private Provider<MyJobsContract.Presenter> presenterProvider;

  @Override
  public MyJobsFragment get() {
    return newInstance(childFragmentInjectorProvider, presenterProvider);
  }

  public static MyJobsFragment newInstance(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<MyJobsContract.Presenter> presenterProvider) {
    MyJobsFragment myJobsFragment =  new MyJobsFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(myJobsFragment, childFragmentInjectorProvider.get());
    MyJobsFragment_MembersInjector.injectPresenter(myJobsFragment, presenterProvider.get());
    return myJobsFragment;
  }

  public static MyJobsFragment newEmptyInstance() {
    return new MyJobsFragment();
  }
}
