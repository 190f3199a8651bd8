/*
 * Builds the screen's dependencies. provideModel wraps the session and API service in an
 * InvoiceModel, and providePresenter hands that model to a new DriverCollectCashInvoicePresenter.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class DriverCollectCashInvoiceModule {

    DriverCollectCashInvoiceContract.Model provideModel(SessionManager sessionManager, UserApiService userApiService) {
        return new InvoiceModel(sessionManager, userApiService);
    }

    DriverCollectCashInvoiceContract.Presenter providePresenter(DriverCollectCashInvoiceContract.Model model) {
        return new DriverCollectCashInvoicePresenter(model);
    }
}
