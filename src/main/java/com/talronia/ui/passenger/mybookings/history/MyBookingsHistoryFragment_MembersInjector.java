package com.talronia.ui.passenger.mybookings.history;

public final class MyBookingsHistoryFragment_MembersInjector implements a.a_2<MyBookingsHistoryFragment> {

  /**
   * The presenter arrives untyped and is cast, so any other type throws ClassCastException.
   */
  public static void injectPresenter(MyBookingsHistoryFragment instance, Object presenter) {
    instance.presenter = (MyBookingsHistoryContract.HistoryPresenter) presenter;
  }
}
