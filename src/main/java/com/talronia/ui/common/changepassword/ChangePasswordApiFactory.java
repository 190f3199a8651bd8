/*
 * Builds a change-password API client through the module each time get is called, with no caching.
 * get goes through createChangePasswordApi to provideChangePasswordApiFromProviders, which
 * resolves both providers. That in turn calls provideChangePasswordApi, which asks the module for
 * the client and rejects a null result.
 */
package com.talronia.ui.common.changepassword;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordApiFactory implements Factory {
    private ChangePasswordModule module;
    private javax.inject.Provider<SessionManager> sessionProvider;
    private Provider<UserApiService> apiServiceProvider;

    /**
     * All three arguments are stored as given; a null one only surfaces when get first uses it.
     */
    public ChangePasswordApiFactory(ChangePasswordModule module, javax.inject.Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * The raw Factory type makes get return Object, so callers must cast the result to
     * ChangePasswordApi.
     */
    @Override
    public Object get() {
        return createChangePasswordApi();
    }

    public static ChangePasswordContract.ChangePasswordApi provideChangePasswordApi(ChangePasswordModule module,
                                                                                    SessionManager sessionProvider,
                                                                                    UserApiService apiServiceProvider) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of passing null on.
        return Preconditions.checkNotNull(
                module.createChangePasswordApi(sessionProvider, apiServiceProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePasswordContract.ChangePasswordApi provideChangePasswordApiFromProviders(ChangePasswordModule module,
                                                                                                 Provider<SessionManager> sessionProvider,
                                                                                                 Provider<UserApiService> apiServiceProvider) {
        // Each provider's get runs once per call, so every built client receives whatever the
        // providers return at that moment.
        return provideChangePasswordApi(module, sessionProvider.get(), apiServiceProvider.get());
    }

    public ChangePasswordContract.ChangePasswordApi createChangePasswordApi() {
        return provideChangePasswordApiFromProviders(module, sessionProvider, apiServiceProvider);
    }
}
