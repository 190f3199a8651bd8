/*
 * Declares the injector subcomponent for PassengerSettingsFrament; its nested
 * AndroidInjector.Builder creates the subcomponent that injects a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.passengersetting.PassengerSettingsFrament;

import dagger.android.AndroidInjector;

public abstract class PassengerSettingsFramentSubcomponentModule {

	public interface PassengerSettingsFramentSubcomponent extends AndroidInjector<PassengerSettingsFrament> {

		abstract class PassengerSettingsFramentSubcomponentBuilder extends AndroidInjector.Builder<PassengerSettingsFrament> {}
	}
}
