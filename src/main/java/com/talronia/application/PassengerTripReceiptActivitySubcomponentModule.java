/*
 * Declares the injector subcomponent for PassengerTripReceiptActivity; its nested
 * AndroidInjector.Builder creates the subcomponent that injects one activity instance.
 */
package com.talronia.application;

import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptActivity;

import dagger.android.AndroidInjector;

public abstract class PassengerTripReceiptActivitySubcomponentModule {

	public interface PassengerTripReceiptActivitySubcomponent extends AndroidInjector<PassengerTripReceiptActivity> {

		abstract class PassengerTripReceiptActivitySubcomponentBuilder
				extends AndroidInjector.Builder<PassengerTripReceiptActivity> {}
	}
}
