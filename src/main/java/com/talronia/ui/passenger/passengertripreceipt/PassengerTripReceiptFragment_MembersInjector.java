package com.talronia.ui.passenger.passengertripreceipt;

public final class PassengerTripReceiptFragment_MembersInjector implements a.a_2<PassengerTripReceiptFragment> {

  /**
   * Casts the untyped presenter; any other type fails here with ClassCastException.
   */
  public static void injectPresenter(PassengerTripReceiptFragment instance,
      Object presenter) {
    instance.presenter = (PassengerTripReceiptContract.PassengerTripReceiptPresenter) presenter;
  }
}
