/*
 * Declares the injector subcomponent for DriverSearchActivity; the nested AndroidInjector.Builder
 * creates it for each activity to be injected.
 */
package com.talronia.application;

import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;

import dagger.android.AndroidInjector;

public abstract class DriverSearchActivitySubcomponentModule {

	public interface DriverSearchActivitySubcomponent extends AndroidInjector<DriverSearchActivity> {

		abstract class DriverSearchActivitySubcomponentBuilder extends AndroidInjector.Builder<DriverSearchActivity> {}
	}
}
