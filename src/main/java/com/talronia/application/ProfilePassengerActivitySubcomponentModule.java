/*
 * Declares the injector subcomponent for ProfilePassengerActivity; its nested
 * AndroidInjector.Builder creates the subcomponent for a given activity.
 */
package com.talronia.application;

import com.talronia.ui.passenger.profile.ProfilePassengerActivity;

import dagger.android.AndroidInjector;

public abstract class ProfilePassengerActivitySubcomponentModule {

	public interface ProfilePassengerActivitySubcomponent extends AndroidInjector<ProfilePassengerActivity> {

		abstract class ProfilePassengerActivitySubcomponentBuilder
				extends AndroidInjector.Builder<ProfilePassengerActivity> {}
	}
}
