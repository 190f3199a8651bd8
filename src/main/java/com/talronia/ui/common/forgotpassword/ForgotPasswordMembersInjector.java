package com.talronia.ui.common.forgotpassword;

import a.a_2;

public final class ForgotPasswordMembersInjector
    implements a_2<ForgotPasswordActivity> {

  /**
   * Sets the presenter directly on the activity's public field.
   */
  public static void injectPresenter(
      final ForgotPasswordActivity instance,
      final ForgotPasswordContract.ForgotPasswordPresenter presenter) {

    instance.presenter = presenter;
  }
}
