/*
 * Supplies the SessionExpiryInterceptor to Dagger: provide() resolves the session-manager,
 * socket-connection and context providers, then asks ApiServiceModule.provideInterceptor to build
 * the interceptor and rejects a null result. The static overloads let callers pass either ready
 * values or providers, and create() is a static alternative to the constructor. The factory holds
 * no instance, so each call builds a new interceptor.
 */
package com.talronia.networkutil;

import android.content.Context;

import com.talronia.socket.SocketConnection;
import com.talronia.helpers.SessionManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterceptorFactory implements Factory {
    private final ApiServiceModule module;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<SocketConnection> configProvider;
    private final Provider<Context> contextProvider;

    public static SessionExpiryInterceptor provideInterceptor(ApiServiceModule instance, SessionManager sessionManager, SocketConnection config, Context context) {
        return Preconditions.checkNotNull(instance.provideInterceptor(sessionManager, config, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SessionExpiryInterceptor provideInterceptor(ApiServiceModule instance, Provider<SessionManager> sessionProvider, Provider<SocketConnection> configProvider, Provider<Context> contextProvider) {
        // The three providers are resolved in argument order, session manager first, on every
        // call; their values are not checked for null here.
        return provideInterceptor(instance, sessionProvider.get(), configProvider.get(), contextProvider.get());
    }

    /**
     * Same as calling the constructor with these arguments.
     */
    public static InterceptorFactory create(ApiServiceModule module, Provider<SessionManager> sessionProvider, Provider<SocketConnection> configProvider, Provider<Context> contextProvider2) {
        return new InterceptorFactory(module, sessionProvider, configProvider, contextProvider2);
    }

    public SessionExpiryInterceptor provide() {
        return provideInterceptor(this.module, this.sessionProvider, this.configProvider, this.contextProvider);
    }

    @Override
    public Object get() {
        return provide();
    }

    public InterceptorFactory(ApiServiceModule module, Provider<SessionManager> sessionProvider, Provider<SocketConnection> configProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }
}
