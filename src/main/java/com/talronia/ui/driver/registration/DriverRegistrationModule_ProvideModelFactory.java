/*
 * Builds a data source on every get by pulling a SessionManager and a UserApiService from their
 * providers and passing them to the module's provideRegistrationModel. The static helpers let
 * callers skip creating a factory: provideModelFromProviders resolves the providers, and
 * provideModel makes the call and checks the result. Nothing is cached here, so each get returns a
 * new DriverRegistrationModel.
 */
package com.talronia.ui.driver.registration;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverRegistrationModule_ProvideModelFactory implements Factory<DriverRegistrationContract.DataSource> {
    private DriverRegistrationModule module;

    private Provider<SessionManager> preferencesProvider;

    private Provider<UserApiService> userApiServiceProvider;

    public DriverRegistrationModule_ProvideModelFactory(DriverRegistrationModule module, Provider<SessionManager> preferencesProvider, Provider<UserApiService> userApiServiceProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.userApiServiceProvider = userApiServiceProvider;
    }

    @Override
    public DriverRegistrationContract.DataSource get() {
        return this.createModel();
    }

    public static DriverRegistrationContract.DataSource provideModel(DriverRegistrationModule instance, SessionManager preferences, UserApiService userApiService) {
        // checkNotNull throws NullPointerException with the quoted message if the module method
        // returns null.
        return Preconditions.checkNotNull(instance.provideRegistrationModel(preferences, userApiService), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DriverRegistrationContract.DataSource createModel() {
        return provideModelFromProviders(this.module, this.preferencesProvider, this.userApiServiceProvider);
    }

    public static DriverRegistrationContract.DataSource provideModelFromProviders(DriverRegistrationModule instance, Provider<SessionManager> preferencesProvider, Provider<UserApiService> userApiServiceProvider) {
        // Both providers are asked again on every call, so each result depends on what they return
        // at that time.
        return provideModel(instance, preferencesProvider.get(), userApiServiceProvider.get());
    }
}
