/*
 * Builds the receipt screen's dependencies: the model from the session and the two API services,
 * and the presenter around that model; each call creates a new instance.
 */
package com.talronia.ui.passenger.passengertripreceipt;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.UserApiService;

public class PassengerTripReceiptModule {

    PassengerTripReceiptContract.PassengerTripReceiptModel provideModel(SessionManager session,
            UserApiService userApiService, BookingApiServices bookingApiService){
        return new PassengerTripReceiptModelImpl(session, userApiService, bookingApiService);
    }

    PassengerTripReceiptContract.PassengerTripReceiptPresenter providePresenter(
            PassengerTripReceiptContract.PassengerTripReceiptModel model){
        return new PassengerTripReceiptPresenterImpl(model);
    }
}
