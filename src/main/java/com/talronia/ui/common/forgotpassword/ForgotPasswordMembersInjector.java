/*
 * Sets a presenter into ForgotPasswordActivity's public presenter field through the static
 * injectPresenter. The instance method injectMembers does no injection and throws
 * UnsupportedOperationException for any activity it is given.
 */
package com.talronia.ui.common.forgotpassword;

import dagger.MembersInjector;

public final class ForgotPasswordMembersInjector
    implements MembersInjector<ForgotPasswordActivity> {

  public static void injectPresenter(
      final ForgotPasswordActivity instance,
      final ForgotPasswordContract.ForgotPasswordPresenter presenter) {

    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
