/*
 * Declares the injector subcomponent for RideShareConfirmBookingActivity; the nested builder, an
 * AndroidInjector.Builder, creates the subcomponent that injects one activity instance.
 */
package com.talronia.application;

import com.talronia.ui.passenger.ridesharebooking.RideShareConfirmBookingActivity;

import dagger.android.AndroidInjector;

public abstract class RideShareConfirmBookingActivitySubcomponentModule {

	public interface RideShareConfirmBookingActivitySubcomponent
			extends AndroidInjector<RideShareConfirmBookingActivity> {

		abstract class RideShareConfirmBookingActivitySubcomponentBuilder
				extends AndroidInjector.Builder<RideShareConfirmBookingActivity> {}
	}
}
