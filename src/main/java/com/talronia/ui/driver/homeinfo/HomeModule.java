/*
 * Creates the home screen's objects: provideModel wraps the six services in a DriverHomeModelImpl
 * and providePresenter wraps a Model in a DriverHomePresenter.
 */
package com.talronia.ui.driver.homeinfo;

import com.talronia.socket.SocketConnection;
import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.BeepPlayer;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;

public class HomeModule {

  HomeContract.Model provideModel(
          SocketConnection socketConnection,
          SessionManager sessionManager,
          DriverApiServices driverApiService,
          TourGpsDao tripRepository,
          UserApiService userApiService,
          BeepPlayer beepPlayer
  )
  {
    return new DriverHomeModelImpl(socketConnection,sessionManager,driverApiService,tripRepository,userApiService,beepPlayer);
  }


  /**
   * Makes a new presenter on every call; it gets no view until attachView is invoked.
   */
  HomeContract.Presenter providePresenter(HomeContract.Model model)
  {
    return new DriverHomePresenter(model);
  }

}
