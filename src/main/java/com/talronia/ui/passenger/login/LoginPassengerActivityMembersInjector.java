package com.talronia.ui.passenger.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter straight into the activity's field. A new provider result is fetched on
 * every injection.
 */
public final class LoginPassengerActivityMembersInjector implements MembersInjector<LoginPassengerActivity> {

  private Provider<LoginContract.Presenter> presenterProvider;

  @Override
  public void injectMembers(LoginPassengerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginPassengerActivity instance,
      LoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
