/*
 * Supplies signup presenters. Each get call goes through createPresenter, which takes a view and a
 * model from their providers and passes them, with the module, to providePresenter. That method
 * asks the module to build the presenter and throws a NullPointerException with the quoted message
 * if the module returns null.
 */
package com.talronia.ui.driver.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverSignupModule_ProvidePresenterFactory implements Factory<DriverSignupContract.DriverSignupPresenter> {

    private DriverSignupModule module;
    private Provider<DriverSignupContract.DriverSignupView> viewProvider;
    private Provider<DriverSignupContract.DriverSignupModel> modelProvider;

    public  static DriverSignupContract.DriverSignupPresenter providePresenter(DriverSignupModule instance, DriverSignupContract.DriverSignupView view, DriverSignupContract.DriverSignupModel model) {
        return Preconditions.checkNotNull(
                instance.providePresenter(view, model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The view provider is read before the model provider, and both are asked again on every call.
     */
    public static DriverSignupContract.DriverSignupPresenter providePresenterFromProviders(DriverSignupModule module, Provider<DriverSignupContract.DriverSignupView> viewProvider, Provider<DriverSignupContract.DriverSignupModel> modelProvider) {
        return providePresenter(module, viewProvider.get(), modelProvider.get());
    }

    public DriverSignupContract.DriverSignupPresenter createPresenter() {
        return providePresenterFromProviders(module, viewProvider, modelProvider);
    }

    @Override
    public DriverSignupContract.DriverSignupPresenter get() {
        return createPresenter();
    }
}
