/*
 * Sets the fragment's presenter field. injectPresenter casts the given object to the presenter
 * interface, so any other type throws ClassCastException. injectMembers always throws.
 */
package com.talronia.ui.passenger.mybookings.upcoming;

import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingPresenter;

public final class MyBookingsUpcomingFragment_MembersInjector
    implements dagger.MembersInjector<MyBookingsUpcomingFragment> {
  public static void injectPresenter(MyBookingsUpcomingFragment instance, Object presenter) {
    instance.presenter = (MyBookingsUpcomingPresenter) presenter;
  }

  @Override
  public void injectMembers(MyBookingsUpcomingFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
