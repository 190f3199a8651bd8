/*
 * Declares the injector subcomponent for OTPVerificationActivity; its nested
 * AndroidInjector.Builder creates the subcomponent for a given activity.
 */
package com.talronia.application;

import com.talronia.ui.common.otpverification.OTPVerificationActivity;

import dagger.android.AndroidInjector;

public abstract class OTPVerificationActivitySubcomponentModule {

	public interface OTPVerificationActivitySubcomponent extends AndroidInjector<OTPVerificationActivity> {

		abstract class OTPVerificationActivitySubcomponentBuilder extends AndroidInjector.Builder<OTPVerificationActivity> {}
	}
}
