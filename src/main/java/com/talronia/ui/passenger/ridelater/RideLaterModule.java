/*
 * Builds the ride-later data source, which wraps the booking API and session, and a presenter
 * wired to that data source and the view.
 */
package com.talronia.ui.passenger.ridelater;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;

public class RideLaterModule{

  public RideLaterContract.RideLaterDataSource provideRemoteDataSource(
          SessionManager sessionManager, BookingApiServices bookingApi) {
    // The constructor takes the API first, the reverse of this method's parameter order.
    return new RideLaterRemoteDataSource(bookingApi,sessionManager);
  }

  public RideLaterContract.RideLaterPresenter providePresenter(
          RideLaterContract.RideLaterView view,
          RideLaterContract.RideLaterDataSource remoteDataSource) {
    return new RideLaterPresenter(remoteDataSource,view);
  }
}
