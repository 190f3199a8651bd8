/*
 * Declares the injector subcomponent for DriverTripReceiptFragment; its nested
 * AndroidInjector.Builder creates the subcomponent that injects a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptFragment;

import dagger.android.AndroidInjector;

public abstract class DriverTripReceiptFragmentSubcomponentModule {

	public interface DriverTripReceiptFragmentSubcomponent extends AndroidInjector<DriverTripReceiptFragment> {

		abstract class DriverTripReceiptFragmentSubcomponentBuilder extends AndroidInjector.Builder<DriverTripReceiptFragment> {}
	}
}
