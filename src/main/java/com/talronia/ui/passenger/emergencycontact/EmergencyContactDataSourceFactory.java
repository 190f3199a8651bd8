/*
 * Supplies the emergency contact data source to the dependency graph: get and provide resolve the
 * session and API service providers, pass the results to the module's provideDataSource, and
 * reject a null result with a NullPointerException carrying the given message.
 */
package com.talronia.ui.passenger.emergencycontact;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class EmergencyContactDataSourceFactory implements dagger.internal.Factory {
  private EmergencyContactModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> apiServiceProvider;

  public EmergencyContactContract.EmergencyContactDataSource provide() {
    return provideDataSource(module, sessionProvider, apiServiceProvider);
  }

  @Override
  public Object get() {
    return provide();
  }

  public static EmergencyContactContract.EmergencyContactDataSource provideDataSource(
      EmergencyContactModule instance, SessionManager session, UserApiService apiService) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideDataSource(session, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call pulls fresh values from both providers, so whether instances are shared depends on
   * how those providers are scoped.
   */
  public static EmergencyContactContract.EmergencyContactDataSource provideDataSource(
      EmergencyContactModule instance,
      Provider<SessionManager> sessionProvider,
      Provider<UserApiService> apiServiceProvider) {
    return provideDataSource(instance, sessionProvider.get(), apiServiceProvider.get());
  }
}
