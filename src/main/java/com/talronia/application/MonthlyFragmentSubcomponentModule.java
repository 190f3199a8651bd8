/*
 * Declares the injector subcomponent for MonthlyFragment, with a nested AndroidInjector.Builder
 * that creates it per fragment.
 */
package com.talronia.application;

import com.talronia.ui.driver.dashboard.monthly.MonthlyFragment;

import dagger.android.AndroidInjector;

public abstract class MonthlyFragmentSubcomponentModule {

	public interface MonthlyFragmentSubcomponent extends AndroidInjector<MonthlyFragment> {

		abstract class MonthlyFragmentSubcomponentBuilder extends AndroidInjector.Builder<MonthlyFragment> {}
	}
}
