package com.talronia.ui.driver.drivercollectcashinvoice;

public final class DriverCollectCashInvoiceFragment_MembersInjector implements a.a_2<DriverCollectCashInvoiceFragment> {
    /**
     * Casts without checking; any object that is not a Presenter throws ClassCastException.
     */
    public static void injectPresenter(DriverCollectCashInvoiceFragment instance, Object presenter) {
        instance.presenter = (DriverCollectCashInvoiceContract.Presenter) presenter;
    }
}
