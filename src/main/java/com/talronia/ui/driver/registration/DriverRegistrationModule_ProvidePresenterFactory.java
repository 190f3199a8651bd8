/*
 * Builds a presenter on every get by resolving the view and the data source from their providers
 * and passing both to the module's providePresenter. The static helpers split that work:
 * providePresenterFromProviders resolves the providers, and providePresenter calls the module and
 * rejects a null result. No instance is cached, so each get creates a separate
 * DriverRegistrationPresenter.
 */
package com.talronia.ui.driver.registration;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverRegistrationModule_ProvidePresenterFactory implements Factory<DriverRegistrationContract.Presenter> {
    private DriverRegistrationModule module;

    private Provider<DriverRegistrationContract.RegistrationView> viewProvider;

    private Provider<DriverRegistrationContract.DataSource> modelProvider;

    public DriverRegistrationModule_ProvidePresenterFactory(DriverRegistrationModule module, Provider<DriverRegistrationContract.RegistrationView> viewProvider, Provider<DriverRegistrationContract.DataSource> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public DriverRegistrationContract.Presenter get() {
        return this.createPresenter();
    }

    public static DriverRegistrationContract.Presenter providePresenter(DriverRegistrationModule instance, DriverRegistrationContract.RegistrationView view, DriverRegistrationContract.DataSource dataSource) {
        // checkNotNull throws NullPointerException with the quoted message if the module returns
        // null.
        return Preconditions.checkNotNull(instance.providePresenter(view, dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DriverRegistrationContract.Presenter createPresenter() {
        return providePresenterFromProviders(this.module, this.viewProvider, this.modelProvider);
    }

    public static DriverRegistrationContract.Presenter providePresenterFromProviders(DriverRegistrationModule instance, Provider<DriverRegistrationContract.RegistrationView> viewProvider, Provider<DriverRegistrationContract.DataSource> modelProvider) {
        // viewProvider is resolved before modelProvider, and each is resolved again on every call.
        return providePresenter(instance, viewProvider.get(), modelProvider.get());
    }
}
