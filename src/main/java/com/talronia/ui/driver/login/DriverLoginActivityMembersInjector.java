package com.talronia.ui.driver.login;

/**
 * Assigns the presenter directly to the public field, with no null check.
 */
public final class DriverLoginActivityMembersInjector implements a.a_2<DriverLoginActivity> {
  public static void injectPresenter(
      DriverLoginActivity instance, DriverLoginContract.DriverLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
