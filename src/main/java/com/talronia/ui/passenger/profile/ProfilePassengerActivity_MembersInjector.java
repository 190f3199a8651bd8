/*
 * Assigns an injected presenter to ProfilePassengerActivity's presenter field.
 */
package com.talronia.ui.passenger.profile;

public final class ProfilePassengerActivity_MembersInjector
    implements dagger.MembersInjector<ProfilePassengerActivity> {
  /**
   * Takes an Object and casts it, so passing anything other than a ProfilePresenter fails with
   * ClassCastException at injection time.
   */
  public static void injectPresenter(ProfilePassengerActivity instance, Object presenter) {
    instance.presenter = (ProfileContract.ProfilePresenter) presenter;
  }

  @Override
  public void injectMembers(ProfilePassengerActivity instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
