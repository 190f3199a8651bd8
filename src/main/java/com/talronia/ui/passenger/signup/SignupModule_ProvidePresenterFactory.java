/*
 * Supplies signup presenters. get passes the held module and providers to provideInstance, which
 * pulls a view and a repository from the providers and hands them to providePresenter, which calls
 * the module and rejects a null result.
 */
package com.talronia.ui.passenger.signup;

import javax.inject.Provider;

public final class SignupModule_ProvidePresenterFactory implements dagger.internal.Factory {
  private SignupModule module;

  private Provider<SignupContract.SignupView> viewProvider;

  private Provider<SignupContract.SignupRepository> repositoryProvider;

  /**
   * Each call builds a new SignupPresenter from the given view and repository.
   */
  public static SignupContract.SignupPresenter providePresenter(SignupModule instance, SignupContract.SignupView view, SignupContract.SignupRepository repository) {
    // checkNotNull throws NullPointerException with the given message if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(
                instance.provideSignupPresenter(view, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignupContract.SignupPresenter provideInstance(SignupModule instance, Provider<SignupContract.SignupView> viewProvider, Provider<SignupContract.SignupRepository> repositoryProvider) {
    return providePresenter(instance, viewProvider.get(), repositoryProvider.get());
  }

  @Override
  public SignupContract.SignupPresenter get() {
    return provideInstance(module, viewProvider, repositoryProvider);
  }
}
