package com.talronia.ui.common.notifications;

import a.a_2;

public final class NotificationFragment_MembersInjector implements a_2<NotificationFragment> {

  /**
   * Sets the field directly. It must run before onAttach, which calls the presenter.
   */
  public static void injectPresenter(NotificationFragment instance, NotificationContract.NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
