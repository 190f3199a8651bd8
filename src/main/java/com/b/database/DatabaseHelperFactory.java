/*
 * Builds the DatabaseHelper for the dependency graph. get() takes a Context and a CipherConfig
 * from their providers, passes them to DatabaseModule.provideDatabaseHelper, and throws if the
 * module returns null. The static methods let the same path run with no factory instance.
 */
package com.b.database;

import android.content.Context;

import com.b.database.crypto.CipherConfig;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements dagger.internal.Factory {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;
  private final Provider<CipherConfig> cipherConfigProvider;

  public DatabaseHelperFactory(DatabaseModule module, Provider<Context> contextProvider, Provider<CipherConfig> cipherConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cipherConfigProvider = cipherConfigProvider;
  }

  /**
   * The null check uses Dagger's Preconditions, which throws a NullPointerException with the given
   * message.
   */
  public static DatabaseHelper proxyProvideDatabaseHelper(DatabaseModule instance, Context context, CipherConfig cipherConfig) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideDatabaseHelper(context, cipherConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DatabaseHelper get() {
    return createDatabaseHelper(module, contextProvider, cipherConfigProvider);
  }

  public static DatabaseHelper createDatabaseHelper(DatabaseModule module, Provider<Context> contextProvider, Provider<CipherConfig> cipherConfigProvider) {
    // Both providers are resolved on every call, and each call builds a new helper, which also
    // runs the key-file setup in its constructor.
    return proxyProvideDatabaseHelper(module, contextProvider.get(), cipherConfigProvider.get());
  }

  public static DatabaseHelperFactory create(DatabaseModule module, Provider<Context> contextProvider, Provider<CipherConfig> cipherConfigProvider) {
    return new DatabaseHelperFactory(module, contextProvider, cipherConfigProvider);
  }
}
