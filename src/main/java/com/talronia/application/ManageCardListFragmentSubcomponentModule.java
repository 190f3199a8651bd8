/*
 * Declares the injector subcomponent for ManageCardListFragment; its nested
 * AndroidInjector.Builder creates the subcomponent for a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.managecard.list.ManageCardListFragment;

import dagger.android.AndroidInjector;

public abstract class ManageCardListFragmentSubcomponentModule {

	public interface ManageCardListFragmentSubcomponent extends AndroidInjector<ManageCardListFragment> {

		abstract class ManageCardListFragmentSubcomponentBuilder extends AndroidInjector.Builder<ManageCardListFragment> {}
	}
}
