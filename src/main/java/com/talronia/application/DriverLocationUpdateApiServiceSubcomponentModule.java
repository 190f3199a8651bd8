/*
 * Declares the injector subcomponent for the DriverLocationUpdateApiService service; its nested
 * AndroidInjector.Builder creates the subcomponent that injects a given service instance.
 */
package com.talronia.application;

import com.talronia.ui.driver.home.DriverLocationUpdateApiService;

import dagger.android.AndroidInjector;

public abstract class DriverLocationUpdateApiServiceSubcomponentModule {

	public interface DriverLocationUpdateApiServiceSubcomponent extends AndroidInjector<DriverLocationUpdateApiService> {

		abstract class DriverLocationUpdateApiServiceSubcomponentBuilder
				extends AndroidInjector.Builder<DriverLocationUpdateApiService> {}
	}
}
