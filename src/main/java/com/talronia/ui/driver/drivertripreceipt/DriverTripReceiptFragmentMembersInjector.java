/*
 * Sets the fragment's presenter field by casting the given object to
 * ReceiptContract.ReceiptPresenter; an object of another type fails at that cast with
 * ClassCastException.
 */
package com.talronia.ui.driver.drivertripreceipt;

public final class DriverTripReceiptFragmentMembersInjector implements dagger.MembersInjector<DriverTripReceiptFragment> {
  public static void injectPresenter(DriverTripReceiptFragment instance, Object presenter) {
    instance.presenter = (ReceiptContract.ReceiptPresenter) presenter;
  }

  @Override
  public void injectMembers(DriverTripReceiptFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
