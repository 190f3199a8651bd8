package com.talronia.networkutil;

import a.b.c_2;
import a.b.g;

import c.x;

import javax.inject.Provider;

/**
 * Every provide() pulls a client from the provider and builds a new Retrofit and service; nothing
 * is cached in this class.
 */
public final class UserApiServiceFactory implements c_2 {
    private ApiServiceModule module;
    private Provider<x> clientProvider;

    public static UserApiService provideUserApiService(ApiServiceModule instance, x client) {
        return g.a(instance.createUserApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserApiService provideUserApiService(ApiServiceModule instance, Provider<x> clientProvider) {
        return provideUserApiService(instance, clientProvider.get());
    }

    public UserApiService provide() {
        return provideUserApiService(this.module, this.clientProvider);
    }

    /**
     * The untyped entry point of c_2; it just delegates to provide().
     */
    @Override
    public Object get() {
        return provide();
    }
}
