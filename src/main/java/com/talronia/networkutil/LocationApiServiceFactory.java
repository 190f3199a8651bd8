/*
 * Supplies LocationApiService to Dagger: provide() pulls an OkHttpClient from its provider and
 * calls createLocationApi, which binds the client to google_api_base_url, then rejects a null
 * result. The fields are final and set once by the constructor or create(), and each get() builds
 * a new Retrofit and proxy.
 */
package com.talronia.networkutil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class LocationApiServiceFactory implements Factory {
    private final ApiServiceModule module;
    private final Provider<OkHttpClient> clientProvider;

    public static LocationApiService provideLocationApiService(ApiServiceModule instance, OkHttpClient client) {
        return Preconditions.checkNotNull(instance.createLocationApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocationApiService provideLocationApiService(ApiServiceModule instance, Provider<OkHttpClient> clientProvider) {
        return provideLocationApiService(instance, clientProvider.get());
    }

    /**
     * Static shortcut for the constructor, taking the same two arguments.
     */
    public static LocationApiServiceFactory create(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        return new LocationApiServiceFactory(module, clientProvider);
    }

    public LocationApiService provide() {
        return provideLocationApiService(this.module, this.clientProvider);
    }

    @Override
    public Object get() {
        return provide();
    }

    public LocationApiServiceFactory(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }
}
