/*
 * Declares the injector subcomponent for DailyFragment; its nested AndroidInjector.Builder creates
 * it for a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.driver.dashboard.daily.DailyFragment;

import dagger.android.AndroidInjector;

public abstract class DailyFragmentSubcomponentModule {

	public interface DailyFragmentSubcomponent extends AndroidInjector<DailyFragment> {

		abstract class DailyFragmentSubcomponentBuilder extends AndroidInjector.Builder<DailyFragment> {}
	}
}
