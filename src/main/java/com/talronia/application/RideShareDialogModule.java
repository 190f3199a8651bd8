/*
 * Declares the injector for RideShareDialogActivity, with nested BuilderImpl as the
 * AndroidInjector.Builder that creates it.
 */
package com.talronia.application;

import com.talronia.ui.driver.rideshare.homeinfo.dialog.RideShareDialogActivity;

import dagger.android.AndroidInjector;

public abstract class RideShareDialogModule {

    public interface Builder extends AndroidInjector<RideShareDialogActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<RideShareDialogActivity> {
        }
    }
}
