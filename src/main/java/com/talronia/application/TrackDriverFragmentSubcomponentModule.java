/*
 * Declares the injector subcomponent for TrackDriverFragment; the nested AndroidInjector.Builder
 * creates it for each fragment.
 */
package com.talronia.application;

import com.talronia.ui.passenger.trackdriver.TrackDriverFragment;

import dagger.android.AndroidInjector;

public abstract class TrackDriverFragmentSubcomponentModule {

	public interface TrackDriverFragmentSubcomponent extends AndroidInjector<TrackDriverFragment> {

		abstract class TrackDriverFragmentSubcomponentBuilder extends AndroidInjector.Builder<TrackDriverFragment> {}
	}
}
