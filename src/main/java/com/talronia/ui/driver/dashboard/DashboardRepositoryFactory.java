/*
 * Dagger factory for the dashboard repository, built from the module passed to its constructor.
 * get() goes through provideRepository and proxyProvideRepository, which call the module and
 * reject a null result.
 */
package com.talronia.ui.driver.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardRepositoryFactory implements Factory<DashboardContract.DashboardRepository> {
    private DashboardModule module;

    public DashboardRepositoryFactory(DashboardModule module) {
        this.module = module;
    }

    public static DashboardContract.DashboardRepository provideRepository(final DashboardModule module) {
        return proxyProvideRepository(module);
    }

    public static DashboardContract.DashboardRepository proxyProvideRepository(final DashboardModule instance) {
        // A null from provideRepository becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DashboardContract.DashboardRepository createRepository() {
        return provideRepository(module);
    }

    @Override
    public DashboardContract.DashboardRepository get() {
        return createRepository();
    }
}
