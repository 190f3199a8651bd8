/*
 * Declares the injector subcomponent for PickDropLocationActivity; its nested
 * AndroidInjector.Builder creates the subcomponent for a given activity.
 */
package com.talronia.application;

import com.talronia.ui.common.picdroplocation.PickDropLocationActivity;

import dagger.android.AndroidInjector;

public abstract class PickDropLocationActivitySubcomponentModule {

	public interface PickDropLocationActivitySubcomponent extends AndroidInjector<PickDropLocationActivity> {

		abstract class PickDropLocationActivitySubcomponentBuilder extends AndroidInjector.Builder<PickDropLocationActivity> {}
	}
}
