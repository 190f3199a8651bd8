/*
 * Produces a MonthlyContract.Model on demand. get pulls a session and an API service from their
 * providers on every call and hands them to MonthlyModule.provideModel, so each call yields a new
 * MonthlyModel.
 */
package com.talronia.ui.driver.dashboard.monthly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class MonthlyModule_ProvideModelFactory
        implements Factory {

    private MonthlyModule module;
    private Provider<SessionManager> sessionProvider;
    private Provider<UserApiService> apiServiceProvider;

    public MonthlyModule_ProvideModelFactory(MonthlyModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * A null result from the module becomes a NullPointerException carrying the given message, so
     * callers never receive a null model.
     */
    public static MonthlyContract.Model provideModel(MonthlyModule instance,
                                                     SessionManager session, UserApiService apiService) {
        return Preconditions.checkNotNull(
                instance.provideModel(session, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves both providers at call time, so they are asked again for each model built.
     */
    public static MonthlyContract.Model provideModel(MonthlyModule instance,
                                                     Provider<SessionManager> session, Provider<UserApiService> apiService) {
        return provideModel(instance, session.get(), apiService.get());
    }

    public MonthlyContract.Model createModel() {
        return provideModel(module, sessionProvider, apiServiceProvider);
    }

    @Override
    public Object get() {
        return createModel();
    }
}
