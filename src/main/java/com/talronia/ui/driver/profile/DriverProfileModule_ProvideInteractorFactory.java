/*
 * Supplies a profile Interactor on each get call. It pulls the API service and the session manager
 * from their providers and passes them to the module. Preconditions.checkNotNull turns a null
 * result into a NullPointerException with the given message.
 */
package com.talronia.ui.driver.profile;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverProfileModule_ProvideInteractorFactory
        implements Factory<DriverProfileContract.Interactor> {
    private DriverProfileModule module;
    private Provider<UserApiService> apiServiceProvider;
    private Provider<SessionManager> dataManagerProvider;

    @Override
    public DriverProfileContract.Interactor get() {
        return provideInstance(module, apiServiceProvider, dataManagerProvider);
    }

    public static DriverProfileContract.Interactor provideInstance(
            DriverProfileModule module,
            Provider<UserApiService> apiServiceProvider,
            Provider<SessionManager> dataManagerProvider) {
        // The argument order matches provideInteractor's parameters, API service first; swapping
        // them would not compile, because the two types differ.
        return proxyProvideInteractor(module, apiServiceProvider.get(), dataManagerProvider.get());
    }

    /**
     * Proxies {@link DriverProfileModule#provideInteractor(UserApiService, SessionManager)}.
     */
    public static DriverProfileContract.Interactor proxyProvideInteractor(
            DriverProfileModule instance, UserApiService userApiService, SessionManager dataManager) {
        return Preconditions.checkNotNull(
                instance.provideInteractor(userApiService, dataManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
