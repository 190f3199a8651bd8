/*
 * Fills the activity's presenter field: injectMembers takes one presenter from the Provider and
 * hands it to injectPresenter, which assigns the package-private field directly.
 */
package com.talronia.ui.driver.registration;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * An injector for {@link DriverRegistrationActivity}
 */
public final class DriverRegistrationActivityInjector implements MembersInjector<DriverRegistrationActivity> {

    private final Provider<DriverRegistrationContract.Presenter> presenterProvider;

    public DriverRegistrationActivityInjector(Provider<DriverRegistrationContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DriverRegistrationActivity activity) {
        injectPresenter(activity, presenterProvider.get());
    }

    /**
     * Static, so it works without an injector instance; sharing the package lets it write the
     * non-private field.
     */
    public static void injectPresenter(DriverRegistrationActivity activity,
                                       DriverRegistrationContract.Presenter presenter) {
        activity.presenter = presenter;
    }
}
