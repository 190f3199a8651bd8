/*
 * Sets the fragment's presenter field directly through the static injectPresenter; injectMembers
 * itself is unsupported and always throws.
 */
package com.talronia.ui.common.notifications;

import dagger.MembersInjector;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {

  public static void injectPresenter(NotificationFragment instance, NotificationContract.NotificationPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
