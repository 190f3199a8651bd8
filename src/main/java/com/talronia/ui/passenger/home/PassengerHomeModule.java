/*
 * Builds the home screen's model and presenter, and each call constructs a new object. The
 * factories call these methods. The presenter gets exactly the view and model passed in.
 */
package com.talronia.ui.passenger.home;

import com.google.gson.Gson;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class PassengerHomeModule {

  public PassengerHomeContract.PassengerHomeModel providePassengerHomeModel(SessionManager sessionManager, UserApiService apiService, Gson gson)
  {
    return new PassengerHomeModelImpl(sessionManager,apiService,gson);
  }

  public PassengerHomeContract.PassengerHomePresenter providePresenter(PassengerHomeContract.PassengerHomeView view, PassengerHomeContract.PassengerHomeModel model)
  {
    return new PassengerHomePresenterImpl(view,model);
  }
}
