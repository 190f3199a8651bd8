/*
 * Declares the injector subcomponent for ConfirmBookingActivity; its nested
 * AndroidInjector.Builder creates the subcomponent for a given activity instance.
 */
package com.talronia.application;

import com.talronia.ui.passenger.confirmbooking.ConfirmBookingActivity;

import dagger.android.AndroidInjector;

public abstract class ConfirmBookingActivitySubcomponentModule {

	public interface ConfirmBookingActivitySubcomponent extends AndroidInjector<ConfirmBookingActivity> {

		abstract class ConfirmBookingActivitySubcomponentBuilder extends AndroidInjector.Builder<ConfirmBookingActivity> {}
	}
}
