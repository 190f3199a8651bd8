/*
 * Supplies the TripNotificationHelper, despite the SessionManager naming: each request resolves a
 * Context and a SessionManager and passes them, in that order, to
 * ApplicationModule.provideSessionManager, whose result is checked for null. Static overloads hold
 * the work; the constructor and create keep the module and providers, and
 * getTripNotificationHelper and get forward to the static path. Nothing is cached, so each get()
 * builds a new helper.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.talronia.helpers.SessionManager;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  /**
   * This provider yields the SessionManager that the helper is built with.
   */
  private final Provider<SessionManager> userRepositoryProvider;

  public SessionManagerFactory(
          ApplicationModule module,
          Provider<Context> contextProvider,
          Provider<SessionManager> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static com.talronia.tripevents.TripNotificationHelper provideSessionManager(
          ApplicationModule module,
          Context context,
          SessionManager repository) {
    // A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSessionManager(context, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.talronia.tripevents.TripNotificationHelper provideSessionManager(
          ApplicationModule module,
          Provider<Context> contextProvider,
          Provider<SessionManager> userRepositoryProvider) {
    return provideSessionManager(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static SessionManagerFactory create(
          ApplicationModule module,
          Provider<Context> contextProvider,
          Provider<SessionManager> userRepositoryProvider) {
    return new SessionManagerFactory(module, contextProvider, userRepositoryProvider);
  }

  public com.talronia.tripevents.TripNotificationHelper getTripNotificationHelper() {
    return provideSessionManager(module, contextProvider, userRepositoryProvider);
  }

  @Override
  public Object get() {
    return getTripNotificationHelper();
  }
}
