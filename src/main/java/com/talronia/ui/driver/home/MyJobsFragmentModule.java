/*
 * Declares the Dagger Android subcomponent that injects MyJobsFragment; its abstract Builder
 * extends AndroidInjector.Builder, which takes the fragment.
 */
package com.talronia.ui.driver.home;

import dagger.android.AndroidInjector;

import com.talronia.ui.driver.myjobs.MyJobsFragment;

public abstract class MyJobsFragmentModule {

    public interface MyJobsFragmentSubcomponent extends AndroidInjector<MyJobsFragment> {
        abstract class Builder extends AndroidInjector.Builder<MyJobsFragment> {}
    }
}
