/*
 * Declares the injector subcomponent for EmergencyContactFragment; its nested
 * AndroidInjector.Builder creates the subcomponent that injects a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragment;

import dagger.android.AndroidInjector;

public abstract class EmergencyContactFragmentSubcomponentModule {

	public interface EmergencyContactFragmentSubcomponent extends AndroidInjector<EmergencyContactFragment> {

		abstract class EmergencyContactFragmentSubcomponentBuilder extends AndroidInjector.Builder<EmergencyContactFragment> {}
	}
}
