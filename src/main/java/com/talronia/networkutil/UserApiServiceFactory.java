/*
 * Supplies UserApiService to Dagger: provide() fetches an OkHttpClient from the provider and calls
 * createUserApiService, which binds it to api_base_url, then rejects a null result. Nothing is
 * cached, so each get() yields a new Retrofit and proxy.
 */
package com.talronia.networkutil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class UserApiServiceFactory implements Factory {
    private ApiServiceModule module;
    private Provider<OkHttpClient> clientProvider;

    public UserApiServiceFactory(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static UserApiService provideUserApiService(ApiServiceModule instance, OkHttpClient client) {
        return Preconditions.checkNotNull(instance.createUserApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserApiService provideUserApiService(ApiServiceModule instance, Provider<OkHttpClient> clientProvider) {
        // The provider is asked for a client on every call; a NullPointerException from
        // checkNotNull means the module returned null.
        return provideUserApiService(instance, clientProvider.get());
    }

    public UserApiService provide() {
        return provideUserApiService(this.module, this.clientProvider);
    }

    /**
     * The untyped entry point of Factory; it just delegates to provide().
     */
    @Override
    public Object get() {
        return provide();
    }
}
