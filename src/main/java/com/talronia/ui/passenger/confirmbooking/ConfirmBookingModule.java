/*
 * Builds the screen's repository and presenter. The repository wraps the API services and the
 * session, and the presenter is wired to whatever view and repository are passed in.
 */
package com.talronia.ui.passenger.confirmbooking;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;

public class ConfirmBookingModule {


    public ConfirmBookingContract.BookingRepository provideBookingRepository(SessionManager session, BookingApiServices apiServices) {
        return new BookingApiRepository(apiServices, session);
    }

    /**
     * Parameter order differs from the constructor's: this method takes the view first, while
     * BookingPresenterImpl takes the repository first.
     */
    public ConfirmBookingContract.BookingPresenter provideBookingPresenter(ConfirmBookingContract.BookingView view, ConfirmBookingContract.BookingRepository repository) {
        return new BookingPresenterImpl(repository, view);
    }
}
