/*
 * Supplies a Model on demand. get reads the session and API service from their providers and
 * passes them to the module's provideModel. proxyProvideModel turns a null result into a
 * NullPointerException carrying the quoted message, so the presenter never receives a null model.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverCollectCashInvoiceModule_ProvideModelFactory implements Factory<DriverCollectCashInvoiceContract.Model> {
    private DriverCollectCashInvoiceModule module;

    private Provider<SessionManager> sessionProvider;

    private Provider<UserApiService> apiServiceProvider;

    public static DriverCollectCashInvoiceContract.Model proxyProvideModel(DriverCollectCashInvoiceModule module, SessionManager sessionManager, UserApiService userApiService) {
        return Preconditions.checkNotNull(module.provideModel(sessionManager, userApiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call pulls values from both providers again, so whether instances are shared depends on
     * how those providers are scoped.
     */
    public static DriverCollectCashInvoiceContract.Model provideInstance(DriverCollectCashInvoiceModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
        return proxyProvideModel(module, sessionProvider.get(), apiServiceProvider.get());
    }

    @Override
    public DriverCollectCashInvoiceContract.Model get() {
        return provideInstance(module, sessionProvider, apiServiceProvider);
    }
}
