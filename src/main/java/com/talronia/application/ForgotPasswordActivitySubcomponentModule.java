/*
 * Declares the injector subcomponent for ForgotPasswordActivity; its nested
 * AndroidInjector.Builder creates the subcomponent for a given activity.
 */
package com.talronia.application;

import com.talronia.ui.common.forgotpassword.ForgotPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ForgotPasswordActivitySubcomponentModule {

	public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {

		abstract class ForgotPasswordActivitySubcomponentBuilder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
	}
}
