/*
 * Supplies the settings repository by taking a session manager and a user API service from their
 * providers and passing them to the module's provideRepository. Both providers are asked on every
 * get, so each call builds a new PassengerSettingsRepositoryImpl around whatever instances they
 * return.
 */
package com.talronia.ui.passenger.passengersetting;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerSettingsModule_ProvideRepositoryFactory implements Factory<PassengerSettingsContract.PassengerSettingsRepository> {
    private PassengerSettingsModule module;
    private Provider<SessionManager> sessionProvider;
    private Provider<UserApiService> apiServiceProvider;

    public static PassengerSettingsContract.PassengerSettingsRepository proxyProvideRepository(PassengerSettingsModule instance, SessionManager sessionManager, UserApiService userApiService) {
        // Rejects a null repository with this message before it can reach the presenter.
        return Preconditions.checkNotNull(
                instance.provideRepository(sessionManager, userApiService),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static PassengerSettingsContract.PassengerSettingsRepository provideInstance(PassengerSettingsModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
        return proxyProvideRepository(module, sessionProvider.get(), apiServiceProvider.get());
    }

    @Override
    public PassengerSettingsContract.PassengerSettingsRepository get() {
        return provideInstance(this.module, this.sessionProvider, this.apiServiceProvider);
    }
}
