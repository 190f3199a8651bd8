/*
 * Supplies the open SQLiteDatabase. get() takes a DatabaseHelper from its provider, passes it to
 * DatabaseModule.provideDatabase, and rejects a null database.
 */
package com.b.database;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

public final class SQLiteDatabaseFactory implements dagger.internal.Factory {
  private final DatabaseModule module;
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public SQLiteDatabaseFactory(DatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static SQLiteDatabase proxyProvideDatabase(DatabaseModule instance, DatabaseHelper helper) {
    // provideDatabase returns null when the helper has no readable key, so injection fails here
    // with this message rather than handing out null.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideDatabase(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SQLiteDatabase get() {
    return createDatabase(module, databaseHelperProvider);
  }

  public static SQLiteDatabase createDatabase(DatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    // The helper provider is resolved on each call, and the database is opened inside
    // provideDatabase through getWritableDatabase with the decrypted key.
    return proxyProvideDatabase(module, databaseHelperProvider.get());
  }

  public static SQLiteDatabaseFactory create(DatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new SQLiteDatabaseFactory(module, databaseHelperProvider);
  }
}
