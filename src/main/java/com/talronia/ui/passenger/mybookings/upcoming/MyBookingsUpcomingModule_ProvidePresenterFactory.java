/*
 * Supplies a presenter by taking the model from its provider and handing it to the module's
 * providePresenter.
 */
package com.talronia.ui.passenger.mybookings.upcoming;

import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingModel;
import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBookingsUpcomingModule_ProvidePresenterFactory
    implements Factory<MyBookingsUpcomingPresenter> {
  private MyBookingsUpcomingModule module;
  private Provider<MyBookingsUpcomingModel> modelProvider;

  public static MyBookingsUpcomingPresenter providePresenter(MyBookingsUpcomingModule module, Object model) {
    // The model argument is cast to the model interface, so another type throws
    // ClassCastException. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter((MyBookingsUpcomingModel) model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyBookingsUpcomingPresenter providePresenter(MyBookingsUpcomingModule module, Provider<MyBookingsUpcomingModel> model) {
    return providePresenter(module, model.get());
  }

  @Override
  public MyBookingsUpcomingPresenter get() {
    return providePresenter(module, modelProvider);
  }
}
