/*
 * Assigns the given presenter straight into the pick-and-drop activity's package-visible presenter
 * field, replacing any presenter already there.
 */
package com.talronia.ui.common.picdroplocation;

import dagger.MembersInjector;

public final class PickDropLocationActivity_MembersInjector implements MembersInjector<PickDropLocationActivity> {
  @Override
  public void injectMembers(PickDropLocationActivity instance) {
    // The presenter is set through injectPresenter.
  }

  public static void injectPresenter(PickDropLocationActivity instance, PickDropContract.PickDropPresenter presenter) {
    instance.presenter = presenter;
  }
}
