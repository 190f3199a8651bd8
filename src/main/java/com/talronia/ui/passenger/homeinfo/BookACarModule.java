/*
 * Builds the book-a-car pieces: providePresenter wraps the given model in a HomeInfoPresenterImpl,
 * and provideModel creates a BookACarRepository from the session manager and the three API
 * services.
 */
package com.talronia.ui.passenger.homeinfo;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.LocationApiService;
import com.talronia.networkutil.UserApiService;

/**
 * Creates the presenter and the model of the book-a-car screen.
 */
public class BookACarModule {

    BookACarContract.BookACarPresenter providePresenter(BookACarContract.BookACarModel mModel) {
        return new HomeInfoPresenterImpl(mModel);
    }

    BookACarContract.BookACarModel provideModel(SessionManager sessionManager, UserApiService userApiService, LocationApiService locationApiService, BookingApiServices bookingApiServices) {
        return new BookACarRepository(sessionManager, userApiService, locationApiService, bookingApiServices);
    }
}
