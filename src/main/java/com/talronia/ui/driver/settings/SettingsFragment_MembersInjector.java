package com.talronia.ui.driver.settings;

public final class SettingsFragment_MembersInjector implements a.a_2<SettingsFragment> {
  /**
   * Assigns the field directly, which requires presenter to stay non-private.
   */
  public static void injectPresenter(SettingsFragment instance,
      SettingsContract.SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
