/*
 * Sets a MonthlyFragment's presenter by assigning its package-private field through the static
 * injectPresenter. The instance method always throws UnsupportedOperationException.
 */
package com.talronia.ui.driver.dashboard.monthly;

import dagger.MembersInjector;

public final class MonthlyFragment_MembersInjector
        implements MembersInjector<MonthlyFragment> {

    public static void injectPresenter(MonthlyFragment instance, MonthlyContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(MonthlyFragment instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
