/*
 * Declares the injector subcomponent for MyBookingsFragment; the nested AndroidInjector.Builder
 * creates it for each fragment to be injected.
 */
package com.talronia.application;

import com.talronia.ui.passenger.mybookings.MyBookingsFragment;

import dagger.android.AndroidInjector;

public abstract class MyBookingsFragmentSubcomponentModule {

	public interface MyBookingsFragmentSubcomponent extends AndroidInjector<MyBookingsFragment> {

		abstract class MyBookingsFragmentSubcomponentBuilder extends AndroidInjector.Builder<MyBookingsFragment> {}
	}
}
