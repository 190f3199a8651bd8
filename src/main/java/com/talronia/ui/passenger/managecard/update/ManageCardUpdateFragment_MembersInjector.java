package com.talronia.ui.passenger.managecard.update;

public final class ManageCardUpdateFragment_MembersInjector implements a.a_2<ManageCardUpdateFragment> {
  public static void injectPresenter(ManageCardUpdateFragment instance,
      Object presenter) {
    // Unchecked cast: a presenter of any other type fails here with ClassCastException.
    instance.presenter = (ManageCardUpdateContract.ManageCardUpdatePresenter) presenter;
  }
}
