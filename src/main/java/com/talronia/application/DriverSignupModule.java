/*
 * Declares the injector for DriverSignupActivity, with nested BuilderImpl as the
 * AndroidInjector.Builder that creates it.
 */
package com.talronia.application;

import com.talronia.ui.driver.signup.DriverSignupActivity;

import dagger.android.AndroidInjector;

public abstract class DriverSignupModule {

    public interface Builder extends AndroidInjector<DriverSignupActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<DriverSignupActivity> {
        }
    }
}
