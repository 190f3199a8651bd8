/*
 * Dagger factory for the cancel-booking repository: get() calls createRepository, which pulls the
 * session and the API service from their providers and passes them to
 * CancelBookingModule.provideRepository. Each get() builds a new repository, and a null from the
 * module is rejected.
 */
package com.talronia.ui.driver.cancelbooking;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelBookingRepositoryFactory implements Factory<CancelBookingContract.Repository> {
    private CancelBookingModule module;
    private Provider<SessionManager> sessionProvider;
    private Provider<UserApiService> apiServiceProvider;

    public static CancelBookingContract.Repository provideRepository(final CancelBookingModule module, final SessionManager session, final UserApiService apiService) {
        // checkNotNull throws with the given message rather than hand a null repository to the
        // caller.
        return Preconditions.checkNotNull(module.provideRepository(session, apiService), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CancelBookingContract.Repository provideRepository(final CancelBookingModule module, final Provider<SessionManager> sessionProvider, final Provider<UserApiService> apiServiceProvider) {
        // Both providers are resolved at this call, the session first and then the API service.
        return provideRepository(module, sessionProvider.get(), apiServiceProvider.get());
    }

    public CancelBookingContract.Repository createRepository() {
        return provideRepository(module, sessionProvider, apiServiceProvider);
    }

    @Override
    public CancelBookingContract.Repository get() {
        return createRepository();
    }
}
