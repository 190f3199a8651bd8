/*
 * Dagger factory that builds the login presenter by fetching a view and a repository from their
 * providers and passing them to LoginModule.providePresenter. It holds no instance, so every get()
 * yields a new presenter.
 */
package com.talronia.ui.passenger.login;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPresenterFactory implements Factory<LoginContract.Presenter> {

  private LoginModule module;

  private Provider<LoginContract.View2> viewProvider;

  private Provider<LoginContract.Repository> repositoryProvider;

  @Override
  public LoginContract.Presenter get() {
    // Each call reads both providers again, so it uses whatever view and repository they return at
    // that moment.
    return provideInstance(module, viewProvider, repositoryProvider);
  }

  public static LoginContract.Presenter provideInstance(LoginModule module,
      Provider<LoginContract.View2> viewProvider,
      Provider<LoginContract.Repository> repositoryProvider) {
    return providePresenter(module, viewProvider.get(), repositoryProvider.get());
  }

  /**
   * Proxies {@link LoginModule#providePresenter(LoginContract.View2, LoginContract.Repository)}.
   */
  public static LoginContract.Presenter providePresenter(LoginModule instance,
      LoginContract.View2 view, LoginContract.Repository repository) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.providePresenter(view, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
