/*
 * Assigns a presenter straight into SupportFragment's package-visible field through the static
 * injectPresenter, while the instance injectMembers path throws UnsupportedOperationException.
 */
package com.talronia.ui.common.support;

import dagger.MembersInjector;

public final class SupportFragmentMembersInjector implements MembersInjector<SupportFragment> {
  public static void injectPresenter(SupportFragment instance,
      SupportContract.SupportPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
