/*
 * Produces the reset-password presenter from the module and from the view and repository providers
 * given at construction. get and getPresenter read both providers at call time and let the module
 * construct a new presenter, so two calls to get yield two distinct presenters.
 */
package com.talronia.ui.common.resetpassword;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordPresenterFactory implements Factory {
    private ResetPasswordModule module;

    private Provider<ResetPasswordContract.ResetPasswordView> viewProvider;

    private Provider<ResetPasswordContract.ResetPasswordRepository> repositoryProvider;

    public ResetPasswordPresenterFactory(ResetPasswordModule module, Provider<ResetPasswordContract.ResetPasswordView> viewProvider, Provider<ResetPasswordContract.ResetPasswordRepository> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ResetPasswordContract.ResetPasswordPresenter providePresenter(ResetPasswordModule instance, ResetPasswordContract.ResetPasswordView view, ResetPasswordContract.ResetPasswordRepository repository) {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(instance.providePresenter(view, repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getPresenter();
    }

    public static ResetPasswordContract.ResetPasswordPresenter providePresenter(ResetPasswordModule instance, Provider<ResetPasswordContract.ResetPasswordView> viewProvider, Provider<ResetPasswordContract.ResetPasswordRepository> repositoryProvider) {
        // Both providers are resolved here, once per call, with the view first and the repository
        // second.
        return providePresenter(instance, viewProvider.get(), repositoryProvider.get());
    }

    public ResetPasswordContract.ResetPasswordPresenter getPresenter() {
        return providePresenter(module, viewProvider, repositoryProvider);
    }
}
