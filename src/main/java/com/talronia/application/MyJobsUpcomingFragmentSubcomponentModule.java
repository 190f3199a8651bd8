/*
 * Declares the injector subcomponent for MyJobsUpcomingFragment; its nested
 * AndroidInjector.Builder creates the subcomponent for a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.driver.myjobs.upcoming.MyJobsUpcomingFragment;

import dagger.android.AndroidInjector;

public abstract class MyJobsUpcomingFragmentSubcomponentModule {

	public interface MyJobsUpcomingFragmentSubcomponent extends AndroidInjector<MyJobsUpcomingFragment> {

		abstract class MyJobsUpcomingFragmentSubcomponentBuilder
				extends AndroidInjector.Builder<MyJobsUpcomingFragment> {}
	}
}
