/*
 * Sets the injected presenter directly on a DashboardFragment; only the static injectPresenter
 * assigns anything.
 */
package com.talronia.ui.driver.dashboard;

import dagger.MembersInjector;

public final class DashboardFragmentMembersInjector implements MembersInjector<DashboardFragment> {
    /**
     * Assigns the package-visible presenter field exactly as given.
     */
    public static void injectPresenter(DashboardFragment instance, DashboardContract.DashboardPresenterContract provider) {
        instance.presenter = provider;
    }

    @Override
    public void injectMembers(DashboardFragment instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
