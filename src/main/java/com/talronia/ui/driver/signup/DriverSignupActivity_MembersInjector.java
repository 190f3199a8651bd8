/*
 * Lets dependency injection set the activity's presenter through the static injectPresenter. The
 * instance method injectMembers is not supported.
 */
package com.talronia.ui.driver.signup;

import dagger.MembersInjector;

public final class DriverSignupActivity_MembersInjector
        implements MembersInjector<DriverSignupActivity> {
    /**
     * Writes the package-private field directly, which this class can do because it shares the
     * activity's package.
     */
    public static void injectPresenter(
            DriverSignupActivity instance, DriverSignupContract.DriverSignupPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(DriverSignupActivity instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
