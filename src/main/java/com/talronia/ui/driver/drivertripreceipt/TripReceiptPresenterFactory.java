/*
 * Supplies the receipt presenter to the dependency graph by resolving the repository provider and
 * passing the repository to the module's presenter method. get and createPresenter both go through
 * the same pair of static methods, and a null presenter from the module is rejected.
 */
package com.talronia.ui.driver.drivertripreceipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripReceiptPresenterFactory implements Factory<ReceiptContract.ReceiptPresenter> {
    private ReceiptModule module;

    private Provider<ReceiptContract.ReceiptRepository> modelProvider;

    public TripReceiptPresenterFactory(ReceiptModule module, Provider<ReceiptContract.ReceiptRepository> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ReceiptContract.ReceiptPresenter get() {
        return providePresenter(module, modelProvider);
    }

    public static ReceiptContract.ReceiptPresenter providePresenter(ReceiptModule module, Provider<ReceiptContract.ReceiptRepository> modelProvider) {
        return providePresenter(module, modelProvider.get());
    }

    /**
     * The repository arrives typed as Object and is cast here, so passing anything other than a
     * receipt repository throws ClassCastException. A null presenter from the module throws
     * NullPointerException with the message below.
     */
    public static ReceiptContract.ReceiptPresenter providePresenter(ReceiptModule module, Object modelProvider) {
        return Preconditions.checkNotNull(module.provideReceiptPresenter((ReceiptContract.ReceiptRepository) modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ReceiptContract.ReceiptPresenter createPresenter() {
        return providePresenter(module, modelProvider);
    }
}
