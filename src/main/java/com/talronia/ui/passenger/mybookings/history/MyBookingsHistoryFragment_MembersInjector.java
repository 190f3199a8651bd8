/*
 * Sets the fragment's presenter field from a value cast to the presenter interface; the cast
 * throws ClassCastException for any other type.
 */
package com.talronia.ui.passenger.mybookings.history;

public final class MyBookingsHistoryFragment_MembersInjector implements dagger.MembersInjector<MyBookingsHistoryFragment> {

  public static void injectPresenter(MyBookingsHistoryFragment instance, Object presenter) {
    instance.presenter = (MyBookingsHistoryContract.HistoryPresenter) presenter;
  }

  @Override
  public void injectMembers(MyBookingsHistoryFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
