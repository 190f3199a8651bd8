/*
 * Supplies an Interactor on each get call. It pulls a session manager and an API service from
 * their providers and passes them to the module's provideInteractor. The result is checked, so a
 * module that returns null fails with a NullPointerException carrying the given message instead of
 * handing null to the presenter.
 */
package com.talronia.ui.driver.myjobs.upcoming;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyJobsUpcomingModule_ProvideInteractorFactory
        implements Factory<MyJobsUpcomingContract.Interactor> {
    private MyJobsUpcomingModule module;
    private Provider<SessionManager> dataManagerProvider;
    private Provider<UserApiService> apiServiceProvider;

    @Override
    public MyJobsUpcomingContract.Interactor get() {
        return provideInstance(module, dataManagerProvider, apiServiceProvider);
    }

    public static MyJobsUpcomingContract.Interactor provideInstance(
            MyJobsUpcomingModule module,
            Provider<SessionManager> dataManagerProvider,
            Provider<UserApiService> apiServiceProvider) {
        // Each call asks both providers again, so whether instances are shared depends on how
        // those providers are scoped.
        return proxyProvideInteractor(module, dataManagerProvider.get(), apiServiceProvider.get());
    }

    /**
     * Proxies {@link MyJobsUpcomingModule#provideInteractor(SessionManager, UserApiService)}.
     */
    public static MyJobsUpcomingContract.Interactor proxyProvideInteractor(
            MyJobsUpcomingModule instance,
            SessionManager dataManager,
            UserApiService apiService) {
        return Preconditions.checkNotNull(
                instance.provideInteractor(dataManager, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
