/*
 * Builds the screen's interactor and presenter from the session manager, API service, view and
 * interactor. Each method creates a new object on every call.
 */
package com.talronia.ui.passenger.bidding.booking;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;

public class BiddingConfirmBookingModule {

    public BiddingConfirmBookingContractor.Interactor provideConfirmBookingInteractor(SessionManager sessionManager, BookingApiServices bookingApiServices){
        // The constructor takes the API service first, so the argument order is reversed here.
        return new BiddingConfirmBookingInteractor(bookingApiServices,sessionManager);
    }

    public BiddingConfirmBookingContractor.Presenter provideConfirmBookingPresenter(BiddingConfirmBookingContractor.View view, BiddingConfirmBookingContractor.Interactor interactor){
        return new BiddingConfirmBookingPresenter(interactor,view);
    }
}
