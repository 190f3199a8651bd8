/*
 * Declares the injector subcomponent for DriverCollectCashInvoiceActivity; the nested builder, an
 * AndroidInjector.Builder, creates the subcomponent that injects one such activity instance.
 */
package com.talronia.application;

import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;

import dagger.android.AndroidInjector;

public abstract class DriverCollectCashInvoiceActivitySubcomponentModule {

	public interface DriverCollectCashInvoiceActivitySubcomponent
			extends AndroidInjector<DriverCollectCashInvoiceActivity> {

		abstract class DriverCollectCashInvoiceActivitySubcomponentBuilder
				extends AndroidInjector.Builder<DriverCollectCashInvoiceActivity> {}
	}
}
