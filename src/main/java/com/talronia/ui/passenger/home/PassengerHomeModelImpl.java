/*
 * Home-screen model backed by SessionManager and UserApiService. The cached user and the
 * identifier are read synchronously from the session. The profile is fetched asynchronously with
 * the session's auth token.
 */
package com.talronia.ui.passenger.home;

import com.google.gson.Gson;
import com.talronia.helpers.SessionManager;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;

public class PassengerHomeModelImpl implements PassengerHomeContract.PassengerHomeModel {
  private final SessionManager sessionManager;
  private final UserApiService apiService;
  private final Gson gson;

  PassengerHomeModelImpl(final SessionManager sessionManager, final UserApiService apiService, final Gson gson) {
    this.sessionManager = sessionManager;
    this.apiService = apiService;
    this.gson = gson;
  }

  @Override
  public User getCurrentUser() {
    return sessionManager.getUser();
  }

  @Override
  public void fetchProfile(ApiErrorSubscriber<User> profileCallback) {
    // The request runs on RxJava's IO scheduler and results arrive on the Android main thread, so
    // the callback can update views directly.
    apiService.getProfileInfo(sessionManager.getAuthToken())
      .subscribeOn(rx.schedulers.Schedulers.io())
      .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(profileCallback);
  }

  @Override
  public String getUserId() {
    // The identifier returned is the session's user name, not a separate numeric id.
    return sessionManager.getUserName();
  }
}
