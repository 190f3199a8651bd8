/*
 * Produces the history presenter through the module from a data source provider. get calls
 * providePresenter, which passes the module and the provider to provideInstance; that asks the
 * provider for a data source and hands it to proxyProvidePresenter.
 */
package com.talronia.ui.passenger.mybookings.history;

import javax.inject.Provider;

public final class MyBookingsHistoryModule_ProvidePresenterFactory implements dagger.internal.Factory {

    private MyBookingsHistoryModule module;
    private Provider<MyBookingsHistoryContract.HistoryDataSource> dataSourceProvider;

    public MyBookingsHistoryModule_ProvidePresenterFactory(MyBookingsHistoryModule module, Provider<MyBookingsHistoryContract.HistoryDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MyBookingsHistoryContract.HistoryPresenter proxyProvidePresenter(MyBookingsHistoryModule instance, Object dataSource) {
        // The data source arrives as Object and is cast, so any other type throws
        // ClassCastException; a null presenter from the module throws NullPointerException with
        // this message.
        return dagger.internal.Preconditions.checkNotNull(instance.providePresenter((MyBookingsHistoryContract.HistoryDataSource) dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyBookingsHistoryContract.HistoryPresenter provideInstance(MyBookingsHistoryModule instance, Provider<MyBookingsHistoryContract.HistoryDataSource> dataSourceProvider) {
        // Calls the provider on every call; whether data sources are shared between presenters
        // depends on that provider.
        return proxyProvidePresenter(instance, dataSourceProvider.get());
    }

    public MyBookingsHistoryContract.HistoryPresenter providePresenter() {
        return provideInstance(module, dataSourceProvider);
    }

    @Override
    public Object get() {
        return providePresenter();
    }
}
