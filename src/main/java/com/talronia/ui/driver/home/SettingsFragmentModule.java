/*
 * Declares the Dagger Android subcomponent that injects SettingsFragment; its abstract Builder
 * extends AndroidInjector.Builder, which takes the fragment to inject.
 */
package com.talronia.ui.driver.home;

import dagger.android.AndroidInjector;

import com.talronia.ui.driver.settings.SettingsFragment;

public abstract class SettingsFragmentModule {

    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
    }
}
