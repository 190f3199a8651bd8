/*
 * Builds a ContactSubmitter by reading a database, DbPreferences, an API service and a session
 * manager from their providers. It passes them to EmergencyContactModule.provideSubmitter.
 */
package com.talronia.ui.common.emergencycontact;

import com.b.database.DbPreferences;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

public final class ContactSubmitterFactory implements Factory<EmergencyContactContracts.ContactSubmitter> {
  private EmergencyContactModule module;

  private Provider<SQLiteDatabase> databaseProvider;

  private Provider<DbPreferences> clientProvider;

  private Provider<UserApiService> apiServiceProvider;

  private Provider<SessionManager> sessionProvider;

  /**
   * All four providers are read on every call.
   */
  public static EmergencyContactContracts.ContactSubmitter provideSubmitterFromProviders(EmergencyContactModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<DbPreferences> clientProvider,
      Provider<UserApiService> apiServiceProvider, Provider<SessionManager> sessionProvider) {
    return provideSubmitter(module, databaseProvider.get(), clientProvider.get(), apiServiceProvider.get(), sessionProvider.get());
  }

  public static EmergencyContactContracts.ContactSubmitter provideSubmitter(EmergencyContactModule module,
      SQLiteDatabase database, DbPreferences dbPreferences, UserApiService apiService,
      SessionManager sessionManager) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSubmitter(database, dbPreferences, apiService, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public EmergencyContactContracts.ContactSubmitter createSubmitter() {
    return provideSubmitterFromProviders(module, databaseProvider, clientProvider, apiServiceProvider, sessionProvider);
  }

  /**
   * Nothing is cached, so each get returns a new submitter built from fresh provider values.
   */
  @Override
  public EmergencyContactContracts.ContactSubmitter get() {
    return createSubmitter();
  }
}
