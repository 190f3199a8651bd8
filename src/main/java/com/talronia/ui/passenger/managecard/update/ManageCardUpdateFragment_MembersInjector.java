/*
 * Assigns the presenter into the fragment's injected field; injectPresenter casts its Object
 * argument, so passing anything other than a presenter fails with ClassCastException.
 */
package com.talronia.ui.passenger.managecard.update;

public final class ManageCardUpdateFragment_MembersInjector implements dagger.MembersInjector<ManageCardUpdateFragment> {
  public static void injectPresenter(ManageCardUpdateFragment instance,
      Object presenter) {
    instance.presenter = (ManageCardUpdateContract.ManageCardUpdatePresenter) presenter;
  }

  @Override
  public void injectMembers(ManageCardUpdateFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
