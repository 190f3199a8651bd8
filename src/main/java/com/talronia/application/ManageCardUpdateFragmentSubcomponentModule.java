/*
 * Declares the injector subcomponent for ManageCardUpdateFragment; its nested
 * AndroidInjector.Builder creates the subcomponent that injects a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.managecard.update.ManageCardUpdateFragment;

import dagger.android.AndroidInjector;

public abstract class ManageCardUpdateFragmentSubcomponentModule {

	public interface ManageCardUpdateFragmentSubcomponent extends AndroidInjector<ManageCardUpdateFragment> {

		abstract class ManageCardUpdateFragmentSubcomponentBuilder extends AndroidInjector.Builder<ManageCardUpdateFragment> {}
	}
}
