/*
 * Sets the fragment's presenter field from an untyped object; injectPresenter casts its argument,
 * so passing anything other than a trip receipt presenter fails with ClassCastException.
 */
package com.talronia.ui.passenger.passengertripreceipt;

public final class PassengerTripReceiptFragment_MembersInjector implements dagger.MembersInjector<PassengerTripReceiptFragment> {

  public static void injectPresenter(PassengerTripReceiptFragment instance,
      Object presenter) {
    instance.presenter = (PassengerTripReceiptContract.PassengerTripReceiptPresenter) presenter;
  }

  @Override
  public void injectMembers(PassengerTripReceiptFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
