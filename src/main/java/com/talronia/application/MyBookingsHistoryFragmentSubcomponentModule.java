/*
 * Declares the injector subcomponent for MyBookingsHistoryFragment; its nested
 * AndroidInjector.Builder creates the subcomponent that injects a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.mybookings.history.MyBookingsHistoryFragment;

import dagger.android.AndroidInjector;

public abstract class MyBookingsHistoryFragmentSubcomponentModule {

	public interface MyBookingsHistoryFragmentSubcomponent extends AndroidInjector<MyBookingsHistoryFragment> {

		abstract class MyBookingsHistoryFragmentSubcomponentBuilder
				extends AndroidInjector.Builder<MyBookingsHistoryFragment> {}
	}
}
