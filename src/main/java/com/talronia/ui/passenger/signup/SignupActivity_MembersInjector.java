/*
 * Sets the activity's presenter field directly through injectPresenter; injectMembers throws
 * UnsupportedOperationException, so only the static setter works.
 */
package com.talronia.ui.passenger.signup;

public final class SignupActivity_MembersInjector implements dagger.MembersInjector<SignupActivity> {

    public static void injectPresenter(SignupActivity instance, SignupContract.SignupPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(SignupActivity instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
