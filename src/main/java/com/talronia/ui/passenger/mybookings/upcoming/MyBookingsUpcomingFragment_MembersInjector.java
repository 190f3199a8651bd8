package com.talronia.ui.passenger.mybookings.upcoming;

import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingContract.MyBookingsUpcomingPresenter;

public final class MyBookingsUpcomingFragment_MembersInjector
    implements a.a_2<MyBookingsUpcomingFragment> {
  /**
   * Sets the presenter field directly. The cast fails if the object is not a
   * MyBookingsUpcomingPresenter.
   */
  public static void injectPresenter(MyBookingsUpcomingFragment instance, Object presenter) {
    instance.presenter = (MyBookingsUpcomingPresenter) presenter;
  }
}
