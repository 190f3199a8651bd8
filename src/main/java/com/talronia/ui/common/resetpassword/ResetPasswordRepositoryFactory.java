/*
 * Produces the reset-password repository from the module and from the session and user API service
 * providers given at construction. get and getRepository resolve both providers on each call and
 * let the module build a new repository, which is checked for null before it is returned.
 */
package com.talronia.ui.common.resetpassword;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordRepositoryFactory implements Factory {
    private ResetPasswordModule module;

    private Provider<SessionManager> sessionProvider;

    private Provider<UserApiService> userApiServiceProvider;

    public ResetPasswordRepositoryFactory(ResetPasswordModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> userApiServiceProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.userApiServiceProvider = userApiServiceProvider;
    }

    public static ResetPasswordContract.ResetPasswordRepository provideRepository(ResetPasswordModule instance, SessionManager session, UserApiService userApiService) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideRepository(session, userApiService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getRepository();
    }

    public static ResetPasswordContract.ResetPasswordRepository provideRepository(ResetPasswordModule instance, Provider<SessionManager> sessionProvider, Provider<UserApiService> userApiServiceProvider) {
        // The session provider is resolved before the user service provider on every call.
        return provideRepository(instance, sessionProvider.get(), userApiServiceProvider.get());
    }

    public ResetPasswordContract.ResetPasswordRepository getRepository() {
        return provideRepository(module, sessionProvider, userApiServiceProvider);
    }
}
