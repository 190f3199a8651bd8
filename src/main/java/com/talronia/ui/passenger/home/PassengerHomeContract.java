/*
 * Defines three roles for the passenger home screen: view, presenter and model. The presenter
 * reads the cached user, or fetches the profile, through the model. It then pushes the name,
 * profile image and referral credit to the view.
 */
package com.talronia.ui.passenger.home;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.ui.common.MapScreenView;

public interface PassengerHomeContract {

  interface PassengerHomeView extends MapScreenView
  {
    void showUserName(String name);

    void loadProfileImage(String imagePath);

    void showDefaultProfileImage();

    void showReferralCredit(String credit);

    void updateReferralCredit(String credit);
  }

  interface PassengerHomePresenter
  {
  void loadProfile();
  void populateUserInfo();
  /**
   * The presenter implementation returns the model's getUserId, which PassengerHomeModelImpl takes
   * from the session's user name.
   */
  String getUserId();
  }

  interface PassengerHomeModel {
    void fetchProfile(ApiErrorSubscriber<User> profileCallback);

    String getUserId();

    User getCurrentUser();
  }
}
