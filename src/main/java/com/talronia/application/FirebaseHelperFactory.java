/*
 * Supplies the role-specific PushHandler: on each request it resolves a SessionManager, a
 * TripNotificationHelper and a Context from its providers, passes them to
 * ApplicationModule.provideFirebaseHelper and fails on a null result. No instance is cached here,
 * so every get() builds a new handler with a new broadcaster. Static overloads carry the work;
 * create, getPushHandler and get route into them.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.talronia.firebaseutil.PushHandler;
import com.talronia.helpers.SessionManager;

import javax.inject.Provider;

public final class FirebaseHelperFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<SessionManager> userRepositoryProvider;
  /**
   * Despite its name this provider yields the TripNotificationHelper, not a SessionManager.
   */
  private final Provider<com.talronia.tripevents.TripNotificationHelper> sessionManagerProvider;
  private final Provider<Context> contextProvider;

  public FirebaseHelperFactory(
      ApplicationModule module,
      Provider<SessionManager> userRepositoryProvider,
      Provider<com.talronia.tripevents.TripNotificationHelper> sessionManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static PushHandler provideFirebaseHelper(
      ApplicationModule module,
      SessionManager repository,
      com.talronia.tripevents.TripNotificationHelper tripNotificationHelper,
      Context context) {
    // The shown module method never returns null, since it falls back to the driver handler, yet
    // this check still guards the non-null contract.
    return Preconditions.checkNotNull(
        module.provideFirebaseHelper(repository, tripNotificationHelper, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PushHandler provideFirebaseHelper(
      ApplicationModule module,
      Provider<SessionManager> userRepositoryProvider,
      Provider<com.talronia.tripevents.TripNotificationHelper> sessionManagerProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order session,
    // helper, context.
    return provideFirebaseHelper(
        module, userRepositoryProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  public static FirebaseHelperFactory create(
      ApplicationModule module,
      Provider<SessionManager> userRepositoryProvider,
      Provider<com.talronia.tripevents.TripNotificationHelper> sessionManagerProvider,
      Provider<Context> contextProvider) {
    return new FirebaseHelperFactory(
        module, userRepositoryProvider, sessionManagerProvider, contextProvider);
  }

  public PushHandler getPushHandler() {
    return provideFirebaseHelper(module, userRepositoryProvider, sessionManagerProvider, contextProvider);
  }

  @Override
  public Object get() {
    return getPushHandler();
  }
}
