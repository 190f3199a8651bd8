/*
 * Declares the injector for SignupActivity, with nested BuilderImpl as the AndroidInjector.Builder
 * that creates it.
 */
package com.talronia.application;

import com.talronia.ui.passenger.signup.SignupActivity;

import dagger.android.AndroidInjector;

public abstract class SignupModule {

    public interface Builder extends AndroidInjector<SignupActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<SignupActivity> {
        }
    }
}
