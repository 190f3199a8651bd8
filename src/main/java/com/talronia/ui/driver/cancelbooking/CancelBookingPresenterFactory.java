/*
 * Dagger factory that yields the cancel-booking presenter by calling
 * CancelBookingModule.providePresenter and rejecting a null result. get() goes through
 * createPresenter, which resolves the repository from the held provider at call time, so each
 * get() builds a new presenter.
 */
package com.talronia.ui.driver.cancelbooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelBookingPresenterFactory implements Factory<CancelBookingContract.PresenterContract> {
    private CancelBookingModule module;
    private Provider<CancelBookingContract.Repository> repositoryProvider;

    public static CancelBookingContract.PresenterContract providePresenter(final CancelBookingModule module, final CancelBookingContract.Repository repository) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(module.providePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CancelBookingContract.PresenterContract providePresenter(final CancelBookingModule module, final Provider<CancelBookingContract.Repository> repositoryProvider) {
        return providePresenter(module, repositoryProvider.get());
    }

    public CancelBookingContract.PresenterContract createPresenter() {
        return providePresenter(module, repositoryProvider);
    }

    @Override
    public CancelBookingContract.PresenterContract get() {
        return createPresenter();
    }
}
