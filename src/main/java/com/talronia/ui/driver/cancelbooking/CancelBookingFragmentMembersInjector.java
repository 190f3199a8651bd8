/*
 * Fills CancelBookingFragment's @Inject presenter field from a Provider. This must happen before
 * onCreate, which calls presenter.attachView.
 */
package com.talronia.ui.driver.cancelbooking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelBookingFragmentMembersInjector implements MembersInjector<CancelBookingFragment> {
  private Provider<CancelBookingContract.PresenterContract> presenterProvider;

  @Override
  public void injectMembers(CancelBookingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CancelBookingFragment instance,
      CancelBookingContract.PresenterContract presenter) {
    instance.presenter = presenter;
  }
}
