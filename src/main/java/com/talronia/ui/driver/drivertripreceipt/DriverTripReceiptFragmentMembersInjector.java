package com.talronia.ui.driver.drivertripreceipt;

public final class DriverTripReceiptFragmentMembersInjector implements a.a_2<DriverTripReceiptFragment> {
  public static void injectPresenter(DriverTripReceiptFragment instance, Object presenter) {
    // The cast throws ClassCastException for anything not a ReceiptPresenter.
    instance.presenter = (ReceiptContract.ReceiptPresenter) presenter;
  }
}
