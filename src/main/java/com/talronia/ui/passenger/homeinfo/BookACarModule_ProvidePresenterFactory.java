/*
 * Supplies the book-a-car presenter for Dagger: get takes a model from the model provider, hands
 * it to BookACarModule.providePresenter and throws if that returns null.
 */
package com.talronia.ui.passenger.homeinfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookACarModule_ProvidePresenterFactory implements Factory<BookACarContract.BookACarPresenter> {
  private BookACarModule module;

  private Provider<BookACarContract.BookACarModel> modelProvider;

  public static BookACarContract.BookACarPresenter proxyProvidePresenter(
      BookACarModule instance, BookACarContract.BookACarModel bookACarModel) {
    return Preconditions.checkNotNull(
        instance.providePresenter(bookACarModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookACarContract.BookACarPresenter proxyProvidePresenter(
      BookACarModule instance, Provider<BookACarContract.BookACarModel> bookACarModelProvider) {
    // The model is fetched from its provider on every call, so each presenter built here gets
    // whatever that provider returns at that moment.
    return proxyProvidePresenter(instance, bookACarModelProvider.get());
  }

  @Override
  public BookACarContract.BookACarPresenter get() {
    return proxyProvidePresenter(this.module, this.modelProvider);
  }
}
