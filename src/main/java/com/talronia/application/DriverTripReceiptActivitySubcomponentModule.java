/*
 * Declares the injector subcomponent for DriverTripReceiptActivity; its nested
 * AndroidInjector.Builder creates the subcomponent that injects a given activity.
 */
package com.talronia.application;

import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;

import dagger.android.AndroidInjector;

public abstract class DriverTripReceiptActivitySubcomponentModule {

	public interface DriverTripReceiptActivitySubcomponent extends AndroidInjector<DriverTripReceiptActivity> {

		abstract class DriverTripReceiptActivitySubcomponentBuilder
				extends AndroidInjector.Builder<DriverTripReceiptActivity> {}
	}
}
