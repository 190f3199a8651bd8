/*
 * Declares the injector subcomponent for PaymentReceiptFragment; its nested
 * AndroidInjector.Builder creates the subcomponent for a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptFragment;

import dagger.android.AndroidInjector;

public abstract class PaymentReceiptFragmentSubcomponentModule {

	public interface PaymentReceiptFragmentSubcomponent extends AndroidInjector<PaymentReceiptFragment> {

		abstract class PaymentReceiptFragmentSubcomponentBuilder extends AndroidInjector.Builder<PaymentReceiptFragment> {}
	}
}
