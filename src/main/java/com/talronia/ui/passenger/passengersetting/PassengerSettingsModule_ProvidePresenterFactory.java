/*
 * Supplies the settings presenter by taking a repository from its provider and passing it to the
 * module's providePresenter. get delegates to provideInstance, which delegates to
 * proxyProvidePresenter, so all routes end in the same null check.
 */
package com.talronia.ui.passenger.passengersetting;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerSettingsModule_ProvidePresenterFactory implements Factory<PassengerSettingsContract.PassengerSettingsPresenter> {
    private PassengerSettingsModule module;
    private Provider<PassengerSettingsContract.PassengerSettingsRepository> repositoryProvider;

    public static PassengerSettingsContract.PassengerSettingsPresenter proxyProvidePresenter(PassengerSettingsModule instance, PassengerSettingsContract.PassengerSettingsRepository repository) {
        // A null from providePresenter becomes a NullPointerException carrying this message
        // instead of reaching the fragment.
        return Preconditions.checkNotNull(
                instance.providePresenter(repository),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static PassengerSettingsContract.PassengerSettingsPresenter provideInstance(PassengerSettingsModule module, Provider<PassengerSettingsContract.PassengerSettingsRepository> repositoryProvider) {
        // The repository provider is asked on every call, and providePresenter constructs a new
        // presenter each time.
        return proxyProvidePresenter(module, repositoryProvider.get());
    }

    @Override
    public PassengerSettingsContract.PassengerSettingsPresenter get() {
        return provideInstance(this.module, this.repositoryProvider);
    }
}
