/*
 * Builds the ride-share repository from the session and booking API service, and the presenter
 * from that repository plus the view it drives.
 */
package com.talronia.ui.passenger.ridesharebooking;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;

public class RideShareBookingModule {
    public RideShareContract.RideShareRepository provideRepository(SessionManager session, BookingApiServices bookingApiService) {
        return new RideShareRepositoryImpl(bookingApiService, session);
    }

    public RideShareContract.RideSharePresenter providePresenter(RideShareContract.RideShareView View, RideShareContract.RideShareRepository repository) {
        return new RideSharePresenterImpl(repository, View);
    }
}
