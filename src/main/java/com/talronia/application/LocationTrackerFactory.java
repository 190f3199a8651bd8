/*
 * Supplies the MessageListener for socket messages: each request resolves a SessionManager, a
 * TripNotificationHelper and a Context, and ApplicationModule.provideLocationTracker picks a
 * driver or passenger router by the role in AppConfig. The result is checked for null, so when
 * neither role is set the request throws instead of handing out null. Static overloads hold the
 * work and the instance methods forward to them, with nothing cached between calls.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.talronia.socket.MessageListener;
import com.talronia.helpers.SessionManager;

import javax.inject.Provider;

public final class LocationTrackerFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<SessionManager> userRepositoryProvider;
  /**
   * Holds the TripNotificationHelper provider, despite the field's name.
   */
  private final Provider<com.talronia.tripevents.TripNotificationHelper> sessionManagerProvider;
  private final Provider<Context> contextProvider;

  public LocationTrackerFactory(
    ApplicationModule module,
    Provider<SessionManager> userRepositoryProvider,
    Provider<com.talronia.tripevents.TripNotificationHelper> sessionManagerProvider,
    Provider<Context> contextProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MessageListener provideLocationTracker(
    ApplicationModule instance, SessionManager   tourRepo,
      com.talronia.tripevents.TripNotificationHelper tripManager, Context context) {
    // Example: with AppConfig reporting neither role, the module returns null and this throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideLocationTracker(tourRepo, tripManager, context),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageListener provideLocationTracker(
    ApplicationModule instance,
    Provider<SessionManager> userRepositoryProvider,
    Provider<com.talronia.tripevents.TripNotificationHelper> sessionManagerProvider,
    Provider<Context> contextProvider) {
    // Providers are queried in argument order: session, helper, context.
    return provideLocationTracker(
        instance, userRepositoryProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  public static LocationTrackerFactory create(
    ApplicationModule module,
    Provider<SessionManager> userRepositoryProvider,
    Provider<com.talronia.tripevents.TripNotificationHelper> sessionManagerProvider,
    Provider<Context> contextProvider) {
    return new LocationTrackerFactory(
        module, userRepositoryProvider, sessionManagerProvider, contextProvider);
  }

  public MessageListener getMessageListener() {
    return provideLocationTracker(module, userRepositoryProvider, sessionManagerProvider, contextProvider);
  }

  @Override
  public Object get() {
    return getMessageListener();
  }
}
