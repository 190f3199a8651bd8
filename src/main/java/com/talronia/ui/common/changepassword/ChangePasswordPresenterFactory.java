/*
 * Builds a change-password presenter through the module each time get is called, with no caching,
 * so each call yields a new presenter tied to the view and API the providers return. get goes
 * through createPresenter to providePresenterFromProviders, which resolves both providers. That in
 * turn calls providePresenter, which asks the module for the presenter and rejects a null result.
 */
package com.talronia.ui.common.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements Factory {
    private ChangePasswordModule module;
    private javax.inject.Provider<ChangePasswordContract.ChangePasswordView> viewProvider;
    private Provider<ChangePasswordContract.ChangePasswordApi> apiProvider;

    public ChangePasswordPresenterFactory(ChangePasswordModule module, javax.inject.Provider<ChangePasswordContract.ChangePasswordView> viewProvider, Provider<ChangePasswordContract.ChangePasswordApi> apiProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Returns Object because Factory is used without a type argument; callers cast the result to
     * ChangePasswordPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public static ChangePasswordContract.ChangePasswordPresenter providePresenter(ChangePasswordModule module,
                                                                                  ChangePasswordContract.ChangePasswordView viewProvider,
                                                                                  ChangePasswordContract.ChangePasswordApi apiProvider) {
        // A null presenter from the module makes checkNotNull throw a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(
                module.createPresenter(viewProvider, apiProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePasswordContract.ChangePasswordPresenter providePresenterFromProviders(ChangePasswordModule module,
                                                                                               Provider<ChangePasswordContract.ChangePasswordView> viewProvider,
                                                                                               Provider<ChangePasswordContract.ChangePasswordApi> apiProvider) {
        // The view provider is asked for its value here, so it must already be able to return the
        // screen the presenter will drive.
        return providePresenter(module, viewProvider.get(), apiProvider.get());
    }

    public ChangePasswordContract.ChangePasswordPresenter createPresenter() {
        return providePresenterFromProviders(module, viewProvider, apiProvider);
    }
}
