/*
 * Supplies a FareEstimateDataSource on each get call. It reads a session and API services from its
 * two providers and passes them, with the module, to FareEstimateModule.provideDataSource. A null
 * result from the module is rejected with an exception.
 */
package com.talronia.ui.passenger.fareestimatesettings;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FareEstimateModule_ProvideDataSourceFactory implements dagger.internal.Factory {
    private final FareEstimateModule module;
    private final Provider<SessionManager> sessionProvider;

    private final Provider<BookingApiServices> apiServicesProvider;

    public FareEstimateModule_ProvideDataSourceFactory(FareEstimateModule module, Provider<SessionManager> sessionProvider, Provider<BookingApiServices> apiServicesProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.apiServicesProvider = apiServicesProvider;
    }

    public static FareEstimateContract.FareEstimateDataSource provideDataSource(FareEstimateModule module, SessionManager session, BookingApiServices apiServices) {
        // A null from the module raises a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideDataSource(session, apiServices), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FareEstimateContract.FareEstimateDataSource provideDataSource(FareEstimateModule module, Provider<SessionManager> sessionProvider, Provider<BookingApiServices> apiServicesProvider) {
        // The providers are read on every call, so each get builds a new data source, even if the
        // providers return the same session and services.
        return provideDataSource(module, sessionProvider.get(), apiServicesProvider.get());
    }

    public FareEstimateContract.FareEstimateDataSource getDataSource() {
        // get and getDataSource both end here, so they behave the same.
        return provideDataSource(module, sessionProvider, apiServicesProvider);
    }

    @Override
    public Object get() {
        return getDataSource();
    }
}
