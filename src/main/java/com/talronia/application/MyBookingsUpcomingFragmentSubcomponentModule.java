/*
 * Declares the injector subcomponent for MyBookingsUpcomingFragment; its nested
 * AndroidInjector.Builder creates the subcomponent that injects a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.mybookings.upcoming.MyBookingsUpcomingFragment;

import dagger.android.AndroidInjector;

public abstract class MyBookingsUpcomingFragmentSubcomponentModule {

	public interface MyBookingsUpcomingFragmentSubcomponent extends AndroidInjector<MyBookingsUpcomingFragment> {

		abstract class MyBookingsUpcomingFragmentSubcomponentBuilder
				extends AndroidInjector.Builder<MyBookingsUpcomingFragment> {}
	}
}
