/*
 * Declares the injector for DriverLoginActivity, with nested BuilderImpl as the
 * AndroidInjector.Builder that creates it.
 */
package com.talronia.application;

import com.talronia.ui.driver.login.DriverLoginActivity;

import dagger.android.AndroidInjector;

public abstract class DriverLoginModule {

    public interface Builder extends AndroidInjector<DriverLoginActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<DriverLoginActivity> {
        }
    }
}
