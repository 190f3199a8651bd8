/*
 * Assigns a presenter to a WeeklyFragment through the static injectPresenter, which writes the
 * package-visible field directly.
 */
package com.talronia.ui.driver.dashboard.weekly;

import dagger.MembersInjector;

public final class WeeklyFragmentMembersInjector implements MembersInjector<WeeklyFragment> {
  @Override
  public void injectMembers(WeeklyFragment instance) {
    // The presenter is set through injectPresenter.
  }

  public static void injectPresenter(WeeklyFragment instance,
      WeeklyContract.WeeklyPresenter presenter) {
    instance.presenter = presenter;
  }
}
