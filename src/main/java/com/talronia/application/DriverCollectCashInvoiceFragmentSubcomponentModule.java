/*
 * Declares the injector subcomponent for DriverCollectCashInvoiceFragment; the nested builder, an
 * AndroidInjector.Builder, creates the subcomponent that injects one such fragment instance.
 */
package com.talronia.application;

import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceFragment;

import dagger.android.AndroidInjector;

public abstract class DriverCollectCashInvoiceFragmentSubcomponentModule {

	public interface DriverCollectCashInvoiceFragmentSubcomponent
			extends AndroidInjector<DriverCollectCashInvoiceFragment> {

		abstract class DriverCollectCashInvoiceFragmentSubcomponentBuilder
				extends AndroidInjector.Builder<DriverCollectCashInvoiceFragment> {}
	}
}
