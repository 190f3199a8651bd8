/*
 * Declares the injector for LoginPassengerActivity, with nested BuilderImpl as the
 * AndroidInjector.Builder that creates it.
 */
package com.talronia.application;

import com.talronia.ui.passenger.login.LoginPassengerActivity;

import dagger.android.AndroidInjector;

public abstract class PassengerLoginModule {

    public interface Builder extends AndroidInjector<LoginPassengerActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<LoginPassengerActivity> {
        }
    }
}
