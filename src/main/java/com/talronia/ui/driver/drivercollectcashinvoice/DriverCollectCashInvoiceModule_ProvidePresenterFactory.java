/*
 * Supplies a Presenter by fetching a Model from modelProvider and passing it to the module's
 * providePresenter, so each get call builds a new presenter around whatever model the provider
 * returns. A null from the module becomes a NullPointerException with the quoted message.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverCollectCashInvoiceModule_ProvidePresenterFactory implements Factory<DriverCollectCashInvoiceContract.Presenter> {
    private DriverCollectCashInvoiceModule module;

    private Provider<DriverCollectCashInvoiceContract.Model> modelProvider;

    public DriverCollectCashInvoiceModule_ProvidePresenterFactory(DriverCollectCashInvoiceModule module, Provider<DriverCollectCashInvoiceContract.Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Takes the model as Object and casts it, so a value that does not implement the Model
     * contract fails with ClassCastException.
     */
    public static DriverCollectCashInvoiceContract.Presenter proxyProvidePresenter(DriverCollectCashInvoiceModule module, Object model) {
        return Preconditions.checkNotNull(module.providePresenter((DriverCollectCashInvoiceContract.Model) model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DriverCollectCashInvoiceContract.Presenter provideInstance(DriverCollectCashInvoiceModule module, Provider<DriverCollectCashInvoiceContract.Model> modelProvider) {
        return proxyProvidePresenter(module, modelProvider.get());
    }

    @Override
    public DriverCollectCashInvoiceContract.Presenter get() {
        return provideInstance(module, modelProvider);
    }
}
