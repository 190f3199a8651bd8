/*
 * Fills the home screen's header and keeps its referral credit current. populateUserInfo reads the
 * user cached by the model synchronously and shows the name, image and credit. loadProfile starts
 * an asynchronous profile fetch whose inner callback updates only the credit on success. Errors
 * leave the view unchanged.
 */
package com.talronia.ui.passenger.home;

import android.text.TextUtils;

import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;

public class PassengerHomePresenterImpl implements PassengerHomeContract.PassengerHomePresenter
{

  PassengerHomeContract.PassengerHomeView view;
 PassengerHomeContract.PassengerHomeModel model;
  public PassengerHomePresenterImpl(PassengerHomeContract.PassengerHomeView view, PassengerHomeContract.PassengerHomeModel model )
  {
    this.view = view;
    this.model = model;
  }

  @Override
  public void loadProfile() {
    // A new callback is created per call, and with PassengerHomeModelImpl its result is delivered
    // on the main thread.
    model.fetchProfile(new ProfileCallback<User>());
  }

  @Override
  public void populateUserInfo() {
    User user = model.getCurrentUser();
    if (user != null)
    {
      // The name is shown only when both parts are non-empty. For example, first name "X" and last
      // name "Y" give "X Y". If either part is empty, showUserName is not called at all.
      if (!TextUtils.isEmpty(user.getFirstName()) && !TextUtils.isEmpty(user.getLastName())){
        view.showUserName(user.getFirstName() + " " + user.getLastName());
      }

      if (!TextUtils.isEmpty(user.getUserDetails().getProfileImage())){
        // The stored image path is appended to the file_base_url string resource to form the
        // address given to the view.
        view.loadProfileImage(com.talronia.application.ApplicationController.getAppResources().getString(com.talronia.passenger.R.string.file_base_url) + user.getUserDetails().getProfileImage());
      }
      else
      {
        view.showDefaultProfileImage();
      }

      // An empty credit string skips showReferralCredit, so whatever the view already shows stays.
      if (!TextUtils.isEmpty(user.getUserDetails().getReferralCreditString()))
      {
        view.showReferralCredit(user.getUserDetails().getReferralCreditString());
      }
    }
  }

  @Override
  public String getUserId() {
    return model.getUserId();
  }

  private class ProfileCallback<T extends User> extends ApiErrorSubscriber<T>
  {
    @Override
    public void onError(ErrorModel model) {
    }

    @Override
    public void onSuccess(T o) {
      onProfileLoaded(o);
    }

    /**
     * A null user is skipped. Unlike populateUserInfo, this passes the credit string to
     * updateReferralCredit even when it is empty.
     */
    void onProfileLoaded(T user)
    {
      if (user == null) return;
      view.updateReferralCredit(user.getUserDetails().getReferralCreditString());
    }
  }
}
