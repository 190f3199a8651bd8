/*
 * Declares the injector subcomponent for RideLaterConfirmBookingActivity; its nested
 * AndroidInjector.Builder creates the subcomponent that injects one activity instance.
 */
package com.talronia.application;

import com.talronia.ui.passenger.ridelater.RideLaterConfirmBookingActivity;

import dagger.android.AndroidInjector;

public abstract class RideLaterConfirmBookingActivitySubcomponentModule {

	public interface RideLaterConfirmBookingActivitySubcomponent
			extends AndroidInjector<RideLaterConfirmBookingActivity> {

		abstract class RideLaterConfirmBookingActivitySubcomponentBuilder
				extends AndroidInjector.Builder<RideLaterConfirmBookingActivity> {}
	}
}
