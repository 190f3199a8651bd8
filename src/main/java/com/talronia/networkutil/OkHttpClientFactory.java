/*
 * Supplies the OkHttpClient to Dagger: provide() takes a SessionExpiryInterceptor from its
 * provider and passes it to createClient, rejecting a null result. Each call builds a separate
 * client with its own connection pool and dispatcher, so whether the service factories share one
 * client depends on how the provider handed to them caches.
 */
package com.talronia.networkutil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory {
    private final ApiServiceModule module;
    private final Provider<SessionExpiryInterceptor> interceptorProvider;

    public static OkHttpClient provideOkHttpClient(ApiServiceModule instance, SessionExpiryInterceptor interceptor) {
        return Preconditions.checkNotNull(instance.createClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OkHttpClient provideOkHttpClient(ApiServiceModule instance, Provider<SessionExpiryInterceptor> interceptorProvider) {
        // The interceptor provider is queried anew on each call, before the client is built.
        return provideOkHttpClient(instance, interceptorProvider.get());
    }

    public static OkHttpClientFactory create(ApiServiceModule module, Provider<SessionExpiryInterceptor> interceptorProvider) {
        return new OkHttpClientFactory(module, interceptorProvider);
    }

    public OkHttpClient provide() {
        return provideOkHttpClient(this.module, this.interceptorProvider);
    }

    @Override
    public Object get() {
        return provide();
    }

    public OkHttpClientFactory(ApiServiceModule module, Provider<SessionExpiryInterceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }
}
