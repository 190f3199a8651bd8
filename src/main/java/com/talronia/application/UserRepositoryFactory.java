/*
 * Supplies the SessionManager from the SQLCipher database and a DbPreferences value: the Provider
 * overload resolves both per call, and the direct overload passes them to
 * ApplicationModule.provideUserRepository, rejecting a null result. The constructor and create
 * keep the module and providers, while getSessionManager and get forward to the static path. No
 * instance is cached here, so each get() constructs a new SessionManager over the database it
 * receives.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.b.database.DbPreferences;

import com.talronia.helpers.SessionManager;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Factory for SessionManager. gsonProvider supplies the DbPreferences value passed as the module's
 * second argument.
 */
public final class UserRepositoryFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<DbPreferences> gsonProvider;

  public UserRepositoryFactory(
          ApplicationModule module,
          Provider<SQLiteDatabase> databaseProvider,
          Provider<DbPreferences> gsonProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The database is resolved before the DbPreferences value, on each call.
   */
  public static SessionManager provideUserRepository(
      ApplicationModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<DbPreferences> gsonProvider){
    return provideUserRepository(module, databaseProvider.get(), gsonProvider.get());
  }

  public static SessionManager provideUserRepository(
      ApplicationModule module,
      SQLiteDatabase database,
      DbPreferences gson) {
    // A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserRepository(database, gson),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserRepositoryFactory create(
      ApplicationModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<DbPreferences> gsonProvider) {
    return new UserRepositoryFactory(module, databaseProvider, gsonProvider);
  }

  public SessionManager getSessionManager() {
    // Reads the providers stored at construction, and each call resolves them afresh.
    return provideUserRepository(module, databaseProvider, gsonProvider);
  }

  @Override
  public Object get() {
    return getSessionManager();
  }
}
