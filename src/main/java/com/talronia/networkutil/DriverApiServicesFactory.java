/*
 * Supplies DriverApiServices to Dagger by pairing the module with a client provider: each get()
 * goes through provide() to the static methods, fetches a client, and calls createDriverApi. No
 * instance is kept, so repeated calls yield separate proxies built on whatever client the provider
 * returns.
 */
package com.talronia.networkutil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class DriverApiServicesFactory implements Factory {
    private ApiServiceModule module;
    private Provider<OkHttpClient> clientProvider;

    public DriverApiServicesFactory(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static DriverApiServices provideDriverApiServices(ApiServiceModule instance, OkHttpClient client) {
        // A null result from createDriverApi fails here with a NullPointerException instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(instance.createDriverApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DriverApiServices provideDriverApiServices(ApiServiceModule instance, Provider<OkHttpClient> clientProvider) {
        return provideDriverApiServices(instance, clientProvider.get());
    }

    public DriverApiServices provide() {
        return provideDriverApiServices(this.module, this.clientProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
