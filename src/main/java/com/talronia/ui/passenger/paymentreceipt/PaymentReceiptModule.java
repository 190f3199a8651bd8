/*
 * Builds the receipt screen's objects in dependency order. The remote source is made from the
 * booking and user API services plus the session, and the presenter is made from that remote
 * source, so the remote source must exist first. Each call returns a new instance.
 */
package com.talronia.ui.passenger.paymentreceipt;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.UserApiService;

/**
 * Dagger module providing the payment receipt remote source and presenter.
 */
public class PaymentReceiptModule {
    PaymentReceiptContract.ReceiptRemoteSource provideRemoteSource(BookingApiServices bookingApiServices,
                                                                   UserApiService userApiService,
                                                                   SessionManager sessionManager) {
        return new ReceiptRemoteSourceImpl(bookingApiServices, userApiService, sessionManager);
    }

    PaymentReceiptContract.PaymentReceiptPresenter providePresenter(PaymentReceiptContract.ReceiptRemoteSource remoteSource) {
        return new PaymentReceiptPresenterImpl(remoteSource);
    }
}
