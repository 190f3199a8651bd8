/*
 * Supplies a FaqsContract.Model by calling FaqsModule.provideModel and failing with the given
 * message if the result is null. provideInstance and get both resolve the session and API service
 * from their providers on each call. Since provideModel constructs a new FaqsRemoteModel, every
 * call yields a new model.
 */
package com.talronia.ui.common.faqs;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqsModule_ProvideModelFactory implements Factory<FaqsContract.Model> {

    public static FaqsContract.Model provideModel(FaqsModule instance, SessionManager session, UserApiService apiService) {
        return Preconditions.checkNotNull(instance.provideModel(session, apiService), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FaqsContract.Model provideInstance(FaqsModule instance, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
        return provideModel(instance, sessionProvider.get(), apiServiceProvider.get());
    }

    @Override
    public FaqsContract.Model get() {
        return provideModel(this.module, this.sessionProvider.get(), this.apiServiceProvider.get());
    }

    private FaqsModule module;
    private Provider<SessionManager> sessionProvider;
    private Provider<UserApiService> apiServiceProvider;
}
