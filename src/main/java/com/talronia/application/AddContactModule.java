/*
 * Declares the injector for AddContactActivity: Builder is its AndroidInjector, and nested
 * BuilderImpl is the AndroidInjector.Builder that creates one.
 */
package com.talronia.application;

import com.talronia.ui.common.emergencycontact.AddContactActivity;

import dagger.android.AndroidInjector;

public abstract class AddContactModule {

    public interface Builder extends AndroidInjector<AddContactActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<AddContactActivity> {
        }
    }
}
