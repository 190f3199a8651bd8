/*
 * Declares the Dagger Android subcomponent that injects RideShareDetailsFragment; its abstract
 * Builder extends AndroidInjector.Builder, which takes the fragment instance to inject.
 */
package com.talronia.ui.driver.home;

import dagger.android.AndroidInjector;

import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment;

public abstract class RideShareDetailsFragmentModule {

    public interface RideShareDetailsFragmentSubcomponent extends AndroidInjector<RideShareDetailsFragment> {
        abstract class Builder extends AndroidInjector.Builder<RideShareDetailsFragment> {}
    }
}
