package com.talronia.application;

import com.talronia.helpers.SessionManager;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Factory for SessionManager. gsonProvider supplies the com.b.a.h value passed as the module's
 * second argument.
 */
public final class UserRepositoryFactory implements a.b.c_2 {
  private final ApplicationModule module;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<com.b.a.h> gsonProvider;

  public UserRepositoryFactory(
          ApplicationModule module,
          Provider<SQLiteDatabase> databaseProvider,
          Provider<com.b.a.h> gsonProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The database is resolved before the com.b.a.h value, on each call.
   */
  public static SessionManager provideUserRepository(
      ApplicationModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<com.b.a.h> gsonProvider){
    return provideUserRepository(module, databaseProvider.get(), gsonProvider.get());
  }

  public static SessionManager provideUserRepository(
      ApplicationModule module,
      SQLiteDatabase database,
      com.b.a.h gson) {
    return a.b.g.a(
        module.provideUserRepository(database, gson),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserRepositoryFactory create(
      ApplicationModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<com.b.a.h> gsonProvider) {
    return new UserRepositoryFactory(module, databaseProvider, gsonProvider);
  }

  public SessionManager getSessionManager() {
    return provideUserRepository(module, databaseProvider, gsonProvider);
  }

  @Override
  public Object get() {
    return getSessionManager();
  }
}
