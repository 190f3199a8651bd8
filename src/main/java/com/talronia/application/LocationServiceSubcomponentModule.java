/*
 * Declares the injector subcomponent for LocationService, with a nested AndroidInjector.Builder
 * that creates it per service instance.
 */
package com.talronia.application;

import com.talronia.locationservices.LocationService;

import dagger.android.AndroidInjector;

public abstract class LocationServiceSubcomponentModule {

	public interface LocationServiceSubcomponent extends AndroidInjector<LocationService> {

		abstract class LocationServiceSubcomponentBuilder extends AndroidInjector.Builder<LocationService> {}
	}
}
