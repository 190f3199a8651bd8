/*
 * Gives the activity its presenter by writing the package-visible field directly in the static
 * injectPresenter; the instance method injectMembers only throws.
 */
package com.talronia.ui.common.otpverification;

import dagger.MembersInjector;

public final class OTPVerificationActivity_MembersInjector
        implements MembersInjector<OTPVerificationActivity> {

    public static void injectPresenter(OTPVerificationActivity instance, OtpContract.OtpPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(OTPVerificationActivity instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
