/*
 * Supplies a DailyPresenter by taking a data source from its provider on each request and handing
 * it to DailyModule.providePresenter. Every entry point ends in proxyProvidePresenter, which
 * throws if the module returns null, so callers never receive null.
 */
package com.talronia.ui.driver.dashboard.daily;

import javax.inject.Provider;

public final class DailyModule_ProvidePresenterFactory implements dagger.internal.Factory {
    private DailyModule module;
    private  Provider<DailyContract.DashboardDataSource> dataSourceProvider;

    public DailyModule_ProvidePresenterFactory(DailyModule module, Provider<DailyContract.DashboardDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static DailyContract.DailyPresenter proxyProvidePresenter(DailyModule m, DailyContract.DashboardDataSource dataSource) {
        return dagger.internal.Preconditions.checkNotNull(m.providePresenter(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Because the provider is called every time, whether presenters share one data source depends
     * on that provider.
     */
    public static DailyContract.DailyPresenter provideInstance(DailyModule m, Provider<DailyContract.DashboardDataSource> provider) {
        return proxyProvidePresenter(m, provider.get());
    }

    public DailyContract.DailyPresenter getPresenter() {
        return provideInstance(this.module, this.dataSourceProvider);
    }

    @Override
    public Object get() {
        return getPresenter();
    }
}
