/*
 * Declares the injector subcomponent for OTPVerificationLoginActivity; its nested
 * AndroidInjector.Builder creates the subcomponent that injects one activity instance.
 */
package com.talronia.application;

import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;

import dagger.android.AndroidInjector;

public abstract class OTPVerificationLoginActivitySubcomponentModule {

	public interface OTPVerificationLoginActivitySubcomponent extends AndroidInjector<OTPVerificationLoginActivity> {

		abstract class OTPVerificationLoginActivitySubcomponentBuilder
				extends AndroidInjector.Builder<OTPVerificationLoginActivity> {}
	}
}
