/*
 * Declares the injector subcomponent for PassengerTripReceiptFragment; its nested
 * AndroidInjector.Builder creates the subcomponent that injects one fragment instance.
 */
package com.talronia.application;

import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptFragment;

import dagger.android.AndroidInjector;

public abstract class PassengerTripReceiptFragmentSubcomponentModule {

	public interface PassengerTripReceiptFragmentSubcomponent extends AndroidInjector<PassengerTripReceiptFragment> {

		abstract class PassengerTripReceiptFragmentSubcomponentBuilder
				extends AndroidInjector.Builder<PassengerTripReceiptFragment> {}
	}
}
