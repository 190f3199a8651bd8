/*
 * Declares the injector subcomponent for FaqsActivity, with a nested AndroidInjector.Builder that
 * creates it per activity.
 */
package com.talronia.application;

import com.talronia.ui.common.faqs.FaqsActivity;

import dagger.android.AndroidInjector;

public abstract class FaqsActivitySubcomponentModule {

	public interface FaqsActivitySubcomponent extends AndroidInjector<FaqsActivity> {

		abstract class FaqsActivitySubcomponentBuilder extends AndroidInjector.Builder<FaqsActivity> {}
	}
}
