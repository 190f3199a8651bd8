/*
 * Sets the fragment's presenter field by casting the given object. injectMembers throws, so the
 * static injectPresenter is the only path that fills the field.
 */
package com.talronia.ui.passenger.managecard.list;

public final class ManageCardListFragment_MembersInjector implements dagger.MembersInjector<ManageCardListFragment> {

  public static void injectPresenter(ManageCardListFragment instance, Object presenter) {
    // An object that is not a ManageCardPresenter fails here with ClassCastException.
    instance.presenter = (ManageCardContract.ManageCardPresenter) presenter;
  }

  @Override
  public void injectMembers(ManageCardListFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
