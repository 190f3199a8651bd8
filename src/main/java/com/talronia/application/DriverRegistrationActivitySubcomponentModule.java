/*
 * Declares the injector subcomponent for DriverRegistrationActivity; its nested
 * AndroidInjector.Builder creates the subcomponent that injects a given activity.
 */
package com.talronia.application;

import com.talronia.ui.driver.registration.DriverRegistrationActivity;

import dagger.android.AndroidInjector;

public abstract class DriverRegistrationActivitySubcomponentModule {

	public interface DriverRegistrationActivitySubcomponent extends AndroidInjector<DriverRegistrationActivity> {

		abstract class DriverRegistrationActivitySubcomponentBuilder extends AndroidInjector.Builder<DriverRegistrationActivity> {}
	}
}
