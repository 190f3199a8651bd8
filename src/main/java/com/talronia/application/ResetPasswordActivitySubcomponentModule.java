/*
 * Declares the injector subcomponent for ResetPasswordActivity; the nested AndroidInjector.Builder
 * creates it for each activity.
 */
package com.talronia.application;

import com.talronia.ui.common.resetpassword.ResetPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ResetPasswordActivitySubcomponentModule {

	public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

		abstract class ResetPasswordActivitySubcomponentBuilder extends AndroidInjector.Builder<ResetPasswordActivity> {}
	}
}
