/*
 * Dagger module that builds an empty repository and a DashboardPresenter on it; both are unscoped,
 * so each injection gets new instances.
 */
package com.talronia.ui.driver.dashboard;

import dagger.Module;
import dagger.Provides;

@Module
public class DashboardModule {

    @Provides
    DashboardContract.DashboardRepository provideRepository() {
        return new DashboardRepositoryImpl();
    }

    @Provides
    DashboardContract.DashboardPresenterContract providePresenter(DashboardContract.DashboardRepository repository) {
        return new DashboardPresenter(repository);
    }
}
