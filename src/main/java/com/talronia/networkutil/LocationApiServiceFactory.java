package com.talronia.networkutil;

import a.b.c_2;
import a.b.g;

import c.x;

import javax.inject.Provider;

/**
 * Builds LocationApiService against the maps host rather than the app API. A new Retrofit is made
 * on every provide().
 */
public final class LocationApiServiceFactory implements c_2 {
    private final ApiServiceModule module;
    private final Provider<x> clientProvider;

    public static LocationApiService provideLocationApiService(ApiServiceModule instance, x client) {
        return g.a(instance.createLocationApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocationApiService provideLocationApiService(ApiServiceModule instance, Provider<x> clientProvider) {
        return provideLocationApiService(instance, clientProvider.get());
    }

    /**
     * Equivalent to the constructor; both keep the module and provider as given.
     */
    public static LocationApiServiceFactory create(ApiServiceModule module, Provider<x> clientProvider) {
        return new LocationApiServiceFactory(module, clientProvider);
    }

    public LocationApiService provide() {
        return provideLocationApiService(this.module, this.clientProvider);
    }

    @Override
    public Object get() {
        return provide();
    }

    public LocationApiServiceFactory(ApiServiceModule module, Provider<x> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }
}
