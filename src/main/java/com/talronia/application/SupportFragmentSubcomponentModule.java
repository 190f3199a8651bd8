/*
 * Declares the injector subcomponent for SupportFragment, with a nested AndroidInjector.Builder
 * that creates it per fragment.
 */
package com.talronia.application;

import com.talronia.ui.common.support.SupportFragment;

import dagger.android.AndroidInjector;

public abstract class SupportFragmentSubcomponentModule {

	public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {

		abstract class SupportFragmentSubcomponentBuilder extends AndroidInjector.Builder<SupportFragment> {}
	}
}
