/*
 * Declares the injector subcomponent for WeeklyFragment, with a nested AndroidInjector.Builder
 * that creates it per fragment.
 */
package com.talronia.application;

import com.talronia.ui.driver.dashboard.weekly.WeeklyFragment;

import dagger.android.AndroidInjector;

public abstract class WeeklyFragmentSubcomponentModule {

	public interface WeeklyFragmentSubcomponent extends AndroidInjector<WeeklyFragment> {

		abstract class WeeklyFragmentSubcomponentBuilder extends AndroidInjector.Builder<WeeklyFragment> {}
	}
}
