package com.talronia.networkutil;

import a.b.c_2;
import a.b.g;

import c.x;

import javax.inject.Provider;

/**
 * Each provide() builds a new DriverApiServices on the shared base URL, using a client fetched at
 * call time.
 */
public final class DriverApiServicesFactory implements c_2 {
    private ApiServiceModule module;
    private Provider<x> clientProvider;

    public static DriverApiServices provideDriverApiServices(ApiServiceModule instance, x client) {
        return g.a(instance.createDriverApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DriverApiServices provideDriverApiServices(ApiServiceModule instance, Provider<x> clientProvider) {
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
