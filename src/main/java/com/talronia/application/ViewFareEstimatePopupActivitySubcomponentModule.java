/*
 * Declares the injector subcomponent for ViewFareEstimatePopupActivity; its nested
 * AndroidInjector.Builder creates the subcomponent that injects one activity instance.
 */
package com.talronia.application;

import com.talronia.ui.passenger.fareestimate.ViewFareEstimatePopupActivity;

import dagger.android.AndroidInjector;

public abstract class ViewFareEstimatePopupActivitySubcomponentModule {

	public interface ViewFareEstimatePopupActivitySubcomponent
			extends AndroidInjector<ViewFareEstimatePopupActivity> {

		abstract class ViewFareEstimatePopupActivitySubcomponentBuilder
				extends AndroidInjector.Builder<ViewFareEstimatePopupActivity> {}
	}
}
