/*
 * Dagger factory that gets the my-jobs presenter from a MyJobsModule. get passes through
 * provideInstance to providePresenter. That method calls the module and, through
 * Preconditions.checkNotNull, throws with the given message if the module returns null.
 */
package com.talronia.ui.driver.myjobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyJobsModule_ProvidePresenterFactory implements Factory<MyJobsContract.Presenter>  {
  private MyJobsModule module;

  public MyJobsModule_ProvidePresenterFactory(MyJobsModule module) {
    this.module = module;
  }

  @Override
  public MyJobsContract.Presenter get() {
    return provideInstance(module);
  }

  public static MyJobsContract.Presenter provideInstance(MyJobsModule instance) {
    return providePresenter(instance);
  }

  public static MyJobsContract.Presenter providePresenter(MyJobsModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
