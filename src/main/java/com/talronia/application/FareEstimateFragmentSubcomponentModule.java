/*
 * Declares the injector subcomponent for FareEstimateFragment; its nested AndroidInjector.Builder
 * creates the subcomponent for a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.fareestimatesettings.FareEstimateFragment;

import dagger.android.AndroidInjector;

public abstract class FareEstimateFragmentSubcomponentModule {

	public interface FareEstimateFragmentSubcomponent extends AndroidInjector<FareEstimateFragment> {

		abstract class FareEstimateFragmentSubcomponentBuilder extends AndroidInjector.Builder<FareEstimateFragment> {}
	}
}
