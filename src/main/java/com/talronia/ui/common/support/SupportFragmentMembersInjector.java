package com.talronia.ui.common.support;

import a.a_2;

public final class SupportFragmentMembersInjector implements a_2<SupportFragment> {
  public static void injectPresenter(SupportFragment instance,
      SupportContract.SupportPresenter presenter) {
    // Assigns the field directly, which works because presenter is package-private and this class
    // is in the same package.
    instance.presenter = presenter;
  }
}
