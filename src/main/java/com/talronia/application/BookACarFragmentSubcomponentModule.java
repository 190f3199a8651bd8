/*
 * Declares the injector subcomponent for BookACarFragment, with a nested AndroidInjector.Builder
 * that creates it for a given fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.homeinfo.BookACarFragment;

import dagger.android.AndroidInjector;

public abstract class BookACarFragmentSubcomponentModule {

	public interface BookACarFragmentSubcomponent extends AndroidInjector<BookACarFragment> {

		abstract class BookACarFragmentSubcomponentBuilder extends AndroidInjector.Builder<BookACarFragment> {}
	}
}
