/*
 * Supplies the fare estimate presenter on each get call. It reads a data source, a view and a
 * session from its providers and passes them to FareEstimateModule.providePresenter. The data
 * source and view are cast to the contract types before the module is called, and a null presenter
 * is rejected.
 */
package com.talronia.ui.passenger.fareestimatesettings;

import com.talronia.helpers.SessionManager;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FareEstimateModule_ProvidePresenterFactory implements dagger.internal.Factory {
    private final FareEstimateModule module;
    private final Provider<FareEstimateContract.FareEstimateDataSource> dataSourceProvider;
    private final Provider<FareEstimateContract.FareEstimateView> viewProvider;
    private final Provider<SessionManager> sessionProvider;

    public FareEstimateModule_ProvidePresenterFactory(FareEstimateModule module, Provider<FareEstimateContract.FareEstimateDataSource> dataSourceProvider, Provider<FareEstimateContract.FareEstimateView> viewProvider, Provider<SessionManager> sessionProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.viewProvider = viewProvider;
        this.sessionProvider = sessionProvider;
    }

    public static FareEstimateContract.FareEstimatePresenter providePresenter(FareEstimateModule module, Object dataSource, Object view, SessionManager session) {
        // A data source or view of the wrong type fails here with a ClassCastException. A null
        // presenter from the module raises a NullPointerException with the message shown.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter((FareEstimateContract.FareEstimateDataSource) dataSource, (FareEstimateContract.FareEstimateView) view, session), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FareEstimateContract.FareEstimatePresenter providePresenter(FareEstimateModule module, Provider<FareEstimateContract.FareEstimateDataSource> dataSourceProvider, Provider<FareEstimateContract.FareEstimateView> viewProvider, Provider<SessionManager> sessionProvider) {
        // The providers are queried in argument order (data source, view, then session) on every
        // call, and nothing is cached here.
        return providePresenter(module, dataSourceProvider.get(), viewProvider.get(), sessionProvider.get());
    }

    public FareEstimateContract.FareEstimatePresenter getPresenter() {
        return providePresenter(module, dataSourceProvider, viewProvider, sessionProvider);
    }

    @Override
    public Object get() {
        return getPresenter();
    }
}
