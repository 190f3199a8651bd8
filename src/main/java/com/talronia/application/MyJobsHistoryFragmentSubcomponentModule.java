/*
 * Declares the injector subcomponent for MyJobsHistoryFragment; its nested AndroidInjector.Builder
 * creates the subcomponent for a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.driver.myjobs.history.MyJobsHistoryFragment;

import dagger.android.AndroidInjector;

public abstract class MyJobsHistoryFragmentSubcomponentModule {

	public interface MyJobsHistoryFragmentSubcomponent extends AndroidInjector<MyJobsHistoryFragment> {

		abstract class MyJobsHistoryFragmentSubcomponentBuilder
				extends AndroidInjector.Builder<MyJobsHistoryFragment> {}
	}
}
