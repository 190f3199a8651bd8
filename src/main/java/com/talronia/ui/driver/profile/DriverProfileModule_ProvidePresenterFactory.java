/*
 * Supplies a profile Presenter on each get call. The interactor from its provider goes to the
 * module's providePresenter, and a null result is rejected.
 */
package com.talronia.ui.driver.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverProfileModule_ProvidePresenterFactory
        implements Factory<DriverProfileContract.Presenter> {
    private DriverProfileModule module;
    private Provider<DriverProfileContract.Interactor> interactorProvider;

    @Override
    public DriverProfileContract.Presenter get() {
        return provideInstance(module, interactorProvider);
    }

    public static DriverProfileContract.Presenter provideInstance(
            DriverProfileModule module, Provider<DriverProfileContract.Interactor> interactorProvider) {
        return proxyProvidePresenter(module, interactorProvider.get());
    }

    /**
     * Proxies {@link DriverProfileModule#providePresenter(DriverProfileContract.Interactor)}.
     */
    public static DriverProfileContract.Presenter proxyProvidePresenter(
            DriverProfileModule instance, Object interactor) {
        // The interactor arrives as Object and is cast, so any other type fails with a
        // ClassCastException before the module runs.
        return Preconditions.checkNotNull(
                instance.providePresenter((DriverProfileContract.Interactor) interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
