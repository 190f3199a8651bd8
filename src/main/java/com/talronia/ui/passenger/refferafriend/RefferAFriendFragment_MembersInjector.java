package com.talronia.ui.passenger.refferafriend;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} for {@link RefferAFriendFragment}
 *
 */
public final class RefferAFriendFragment_MembersInjector implements MembersInjector<RefferAFriendFragment> {
  /**
   * Injects the presenter field into an instance of {@link RefferAFriendFragment}.
   */
  public static void injectPresenter(RefferAFriendFragment instance,
      RefferAFriendContract.RefferAFriendPresenter presenter) {
    // The presenter is written to the field directly, so the field must stay accessible within
    // this package.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(RefferAFriendFragment instance) {
    // No provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
