/*
 * Dagger factory that produces a DashboardPresenter from DashboardModule.providePresenter,
 * resolving the repository from the held provider on each get(), so every call builds a new
 * presenter.
 */
package com.talronia.ui.driver.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardPresenterFactory implements Factory<DashboardContract.DashboardPresenterContract> {
    private DashboardModule module;
    private Provider<DashboardContract.DashboardRepository> repositoryProvider;

    public static DashboardContract.DashboardPresenterContract providePresenter(final DashboardModule module, final DashboardContract.DashboardRepository repository) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.providePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DashboardContract.DashboardPresenterContract providePresenter(final DashboardModule module, final Provider<DashboardContract.DashboardRepository> repositoryProvider) {
        // Resolves the repository from the provider first, then delegates to the overload that
        // takes the repository itself.
        return providePresenter(module, repositoryProvider.get());
    }

    public DashboardContract.DashboardPresenterContract createPresenter() {
        return providePresenter(module, repositoryProvider);
    }

    @Override
    public DashboardContract.DashboardPresenterContract get() {
        return createPresenter();
    }
}
