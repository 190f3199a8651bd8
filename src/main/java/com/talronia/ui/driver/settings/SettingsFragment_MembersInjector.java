/*
 * Writes a presenter straight into SettingsFragment's package-visible presenter field through the
 * static injectPresenter; injectMembers throws UnsupportedOperationException on every call.
 */
package com.talronia.ui.driver.settings;

public final class SettingsFragment_MembersInjector implements dagger.MembersInjector<SettingsFragment> {
  public static void injectPresenter(SettingsFragment instance,
      SettingsContract.SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
