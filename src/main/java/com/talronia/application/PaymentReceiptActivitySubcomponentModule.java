/*
 * Declares the injector subcomponent for PaymentReceiptActivity; its nested
 * AndroidInjector.Builder creates the subcomponent for a given activity.
 */
package com.talronia.application;

import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptActivity;

import dagger.android.AndroidInjector;

public abstract class PaymentReceiptActivitySubcomponentModule {

	public interface PaymentReceiptActivitySubcomponent extends AndroidInjector<PaymentReceiptActivity> {

		abstract class PaymentReceiptActivitySubcomponentBuilder
				extends AndroidInjector.Builder<PaymentReceiptActivity> {}
	}
}
