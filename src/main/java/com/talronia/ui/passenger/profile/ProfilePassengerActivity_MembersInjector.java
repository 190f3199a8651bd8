package com.talronia.ui.passenger.profile;

public final class ProfilePassengerActivity_MembersInjector
    implements a.a_2<ProfilePassengerActivity> {
  /**
   * presenter arrives as Object and is cast. Any type other than ProfilePresenter throws
   * ClassCastException.
   */
  public static void injectPresenter(ProfilePassengerActivity instance, Object presenter) {
    instance.presenter = (ProfileContract.ProfilePresenter) presenter;
  }
}
