/*
 * Declares the injector for PassengerHomeActivity, with nested BuilderImpl as the
 * AndroidInjector.Builder that creates it.
 */
package com.talronia.application;

import com.talronia.ui.passenger.home.PassengerHomeActivity;

import dagger.android.AndroidInjector;

public abstract class PassengerHomeModule {

    public interface Builder extends AndroidInjector<PassengerHomeActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<PassengerHomeActivity> {
        }
    }
}
