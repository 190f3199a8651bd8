/*
 * Dagger members injector for the receipt fragment: only the static injectPresenter does any work,
 * writing the given presenter straight into the fragment's presenter field.
 */
package com.talronia.ui.passenger.paymentreceipt;

public final class PaymentReceiptFragment_MembersInjector implements dagger.MembersInjector<PaymentReceiptFragment> {
  public static void injectPresenter(
      PaymentReceiptFragment instance, PaymentReceiptContract.PaymentReceiptPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PaymentReceiptFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
