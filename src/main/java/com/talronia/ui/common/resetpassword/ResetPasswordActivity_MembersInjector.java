/*
 * Assigns the given presenter to the reset-password activity's public presenter field, replacing
 * any presenter already there.
 */
package com.talronia.ui.common.resetpassword;

import dagger.MembersInjector;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The presenter is set through injectPresenter.
  }

  public static void injectPresenter(ResetPasswordActivity instance, ResetPasswordContract.ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
