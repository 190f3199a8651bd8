/*
 * Supplies a Gson instance by calling ApplicationModule.provideGson and rejecting null;
 * provideInstance and getGson both lead to that same static call, and because the module method
 * builds a new Gson, each call returns a fresh one.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class GsonFactory implements Factory {

    private ApplicationModule module;

    public static Gson provideInstance(ApplicationModule instance) {
        return provideGson(instance);
    }

    public static Gson provideGson(ApplicationModule instance) {
        return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Gson getGson() {
        return provideInstance(module);
    }

    @Override
    public Object get() {
        return getGson();
    }
}
