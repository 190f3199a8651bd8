/*
 * Puts the presenter into the activity's public presenter field, taking a value from the provider
 * each time injectMembers runs.
 */
package com.talronia.ui.common.otploginverification;

import dagger.MembersInjector;

import javax.inject.Provider;

//Otp members injector class
public final class OTPVerificationLoginActivity_MembersInjector implements MembersInjector<OTPVerificationLoginActivity> {

    private Provider<OtpVerificationContract.OtpVerificationPresenter> presenterProvider;

    public OTPVerificationLoginActivity_MembersInjector(Provider<OtpVerificationContract.OtpVerificationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OTPVerificationLoginActivity instance) {
        // Resolves the provider at injection time, not at construction time.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * injectPresenter
     *  Dependency injection
     * @param instance instance
     * @param presenter presenter
     */
    public static void injectPresenter(OTPVerificationLoginActivity instance,
                                       OtpVerificationContract.OtpVerificationPresenter presenter) {
        // Direct field write, so the activity's presenter field cannot be private.
        instance.presenter = presenter;
    }
}
