package com.talronia.networkutil;

import a.b.c_2;
import a.b.g;

import c.x;

import javax.inject.Provider;

/**
 * Like the user service factory, each provide() builds a new BookingApiServices on a client
 * fetched at call time.
 */
public final class BookingApiServicesFactory implements c_2 {
    private ApiServiceModule module;
    private Provider<x> clientProvider;

    public static BookingApiServices provideBookingApiServices(ApiServiceModule instance, x client) {
        return g.a(instance.createBookingApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the client from the provider first, then hands off to the direct overload.
     */
    public static BookingApiServices provideBookingApiServices(ApiServiceModule instance, Provider<x> clientProvider) {
        return provideBookingApiServices(instance, clientProvider.get());
    }

    public BookingApiServices provide() {
        return provideBookingApiServices(this.module, this.clientProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
