/*
 * Single static setter that places the login presenter into DriverLoginActivity's public field.
 * injectMembers cannot be used, so injectPresenter must run before onCreate calls the presenter.
 */
package com.talronia.ui.driver.login;

public final class DriverLoginActivityMembersInjector implements dagger.MembersInjector<DriverLoginActivity> {
  public static void injectPresenter(
      DriverLoginActivity instance, DriverLoginContract.DriverLoginPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(DriverLoginActivity instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
