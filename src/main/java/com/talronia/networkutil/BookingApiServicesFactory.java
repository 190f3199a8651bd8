/*
 * Supplies BookingApiServices to Dagger: get() calls provide(), which asks the client provider for
 * an OkHttpClient on every call and hands it to ApiServiceModule.createBookingApi. The module
 * builds a new Retrofit each time, so every get() returns a new proxy unless the caller caches it.
 */
package com.talronia.networkutil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class BookingApiServicesFactory implements Factory {
    private ApiServiceModule module;
    private Provider<OkHttpClient> clientProvider;

    public BookingApiServicesFactory(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static BookingApiServices provideBookingApiServices(ApiServiceModule instance, OkHttpClient client) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.createBookingApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BookingApiServices provideBookingApiServices(ApiServiceModule instance, Provider<OkHttpClient> clientProvider) {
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
