/*
 * Declares the Dagger Android subcomponent that injects RideShareMapFragment; its abstract Builder
 * extends AndroidInjector.Builder, which takes the fragment to inject.
 */
package com.talronia.ui.driver.home;

import dagger.android.AndroidInjector;

import com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment;

public abstract class RideShareMapFragmentModule {

    public interface RideShareMapFragmentSubcomponent extends AndroidInjector<RideShareMapFragment> {
        abstract class Builder extends AndroidInjector.Builder<RideShareMapFragment> {}
    }
}
