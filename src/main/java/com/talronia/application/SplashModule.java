/*
 * Declares the injector for SplashActivity, with nested BuilderImpl as the AndroidInjector.Builder
 * that creates it.
 */
package com.talronia.application;

import com.talronia.ui.common.splashscreen.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashModule {

    public interface Builder extends AndroidInjector<SplashActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
