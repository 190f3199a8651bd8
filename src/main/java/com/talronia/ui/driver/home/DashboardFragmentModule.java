/*
 * Declares the Dagger Android subcomponent that injects DashboardFragment; its abstract Builder
 * extends AndroidInjector.Builder, which takes the fragment instance to inject.
 */
package com.talronia.ui.driver.home;

import dagger.android.AndroidInjector;

import com.talronia.ui.driver.dashboard.DashboardFragment;

public abstract class DashboardFragmentModule {

    public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
        abstract class Builder extends AndroidInjector.Builder<DashboardFragment> {}
    }
}
