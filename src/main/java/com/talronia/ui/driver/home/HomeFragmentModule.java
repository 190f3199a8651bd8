/*
 * Declares the Dagger Android subcomponent that injects HomeFragment; its abstract Builder extends
 * AndroidInjector.Builder, which takes the fragment.
 */
package com.talronia.ui.driver.home;

import dagger.android.AndroidInjector;

import com.talronia.ui.driver.homeinfo.HomeFragment;

public abstract class HomeFragmentModule {

    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
    }
}
