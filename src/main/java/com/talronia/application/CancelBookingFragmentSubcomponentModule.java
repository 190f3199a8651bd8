/*
 * Declares the injector subcomponent for CancelBookingFragment; the nested AndroidInjector.Builder
 * creates it for each fragment to be injected.
 */
package com.talronia.application;

import com.talronia.ui.driver.cancelbooking.CancelBookingFragment;

import dagger.android.AndroidInjector;

public abstract class CancelBookingFragmentSubcomponentModule {

	public interface CancelBookingFragmentSubcomponent extends AndroidInjector<CancelBookingFragment> {

		abstract class CancelBookingFragmentSubcomponentBuilder extends AndroidInjector.Builder<CancelBookingFragment> {}
	}
}
