/*
 * Declares the injector for ChangePasswordActivity, with nested BuilderImpl as the
 * AndroidInjector.Builder that creates it.
 */
package com.talronia.application;

import com.talronia.ui.common.changepassword.ChangePasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ChangePasswordModule {

    public interface Builder extends AndroidInjector<ChangePasswordActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<ChangePasswordActivity> {
        }
    }
}
