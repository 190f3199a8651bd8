/*
 * Sets the fragment's presenter field directly through injectPresenter, casting the supplied
 * object to the Presenter contract; an object of any other type fails with ClassCastException.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

public final class DriverCollectCashInvoiceFragment_MembersInjector implements dagger.MembersInjector<DriverCollectCashInvoiceFragment> {
    public static void injectPresenter(DriverCollectCashInvoiceFragment instance, Object presenter) {
        instance.presenter = (DriverCollectCashInvoiceContract.Presenter) presenter;
    }

    @Override
    public void injectMembers(DriverCollectCashInvoiceFragment instance) {
        // No provider is held here; injection goes through injectPresenter.
        throw new UnsupportedOperationException();
    }
}
