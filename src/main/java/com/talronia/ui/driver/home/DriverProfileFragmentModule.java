/*
 * Declares the Dagger Android subcomponent that injects DriverProfileFragment; its abstract
 * Builder extends AndroidInjector.Builder, which takes the fragment to inject.
 */
package com.talronia.ui.driver.home;

import dagger.android.AndroidInjector;

import com.talronia.ui.driver.profile.DriverProfileFragment;

public abstract class DriverProfileFragmentModule {

    public interface DriverProfileFragmentSubcomponent extends AndroidInjector<DriverProfileFragment> {
        abstract class Builder extends AndroidInjector.Builder<DriverProfileFragment> {}
    }
}
