package com.talronia.ui.passenger.paymentreceipt;

/**
 * Assigns the field directly, so PaymentReceiptFragment.presenter must stay non-private.
 */
public final class PaymentReceiptFragment_MembersInjector implements a.a_2<PaymentReceiptFragment> {
  public static void injectPresenter(
      PaymentReceiptFragment instance, PaymentReceiptContract.PaymentReceiptPresenter presenter) {
    instance.presenter = presenter;
  }
}
