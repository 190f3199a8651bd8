/*
 * Tells Dagger to build a ReceiptRepositoryImpl from the session and API service, and a
 * TripReceiptPresenter around that repository. With no scope annotation, each injection gets fresh
 * instances.
 */
package com.talronia.ui.driver.drivertripreceipt;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiptModule {
    @Provides
    ReceiptContract.ReceiptRepository provideReceiptRepository(SessionManager session, UserApiService apiService) {
        return new ReceiptRepositoryImpl(session, apiService);
    }

    @Provides
    ReceiptContract.ReceiptPresenter provideReceiptPresenter(ReceiptContract.ReceiptRepository repository) {
        return new TripReceiptPresenter(repository);
    }
}
