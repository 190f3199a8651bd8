/*
 * Fills the fragment's presenter field for Dagger: injectMembers takes a presenter from
 * presenterProvider and passes it to injectPresenter, which assigns it straight to the fragment.
 */
package com.talronia.ui.passenger.homeinfo;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BookACarFragment_MembersInjector
    implements MembersInjector<BookACarFragment> {

  private Provider<BookACarContract.BookACarPresenter> presenterProvider;

  public static void injectPresenter(BookACarFragment instance,
      BookACarContract.BookACarPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BookACarFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
