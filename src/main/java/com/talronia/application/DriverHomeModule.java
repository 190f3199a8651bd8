/*
 * Declares the injector for DriverHomeActivity, with nested BuilderImpl as the
 * AndroidInjector.Builder that creates it.
 */
package com.talronia.application;

import com.talronia.ui.driver.home.DriverHomeActivity;

import dagger.android.AndroidInjector;

public abstract class DriverHomeModule {

    public interface Builder extends AndroidInjector<DriverHomeActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<DriverHomeActivity> {
        }
    }
}
