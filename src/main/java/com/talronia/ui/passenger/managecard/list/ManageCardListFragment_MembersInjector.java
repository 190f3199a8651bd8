package com.talronia.ui.passenger.managecard.list;

public final class ManageCardListFragment_MembersInjector implements a.a_2<ManageCardListFragment> {

  /**
   * The presenter is cast, so an object of any other type throws ClassCastException.
   */
  public static void injectPresenter(ManageCardListFragment instance, Object presenter) {
    instance.presenter = (ManageCardContract.ManageCardPresenter) presenter;
  }

}
