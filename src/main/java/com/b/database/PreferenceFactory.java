/*
 * Supplies DbPreferences from DatabaseModule to the dependency graph. get() goes through
 * proxyProvidePreferences to checkedProvidePreferences, which calls the module and throws if it
 * returned null.
 */
package com.b.database;

public final class PreferenceFactory implements dagger.internal.Factory {
  private final DatabaseModule module;

  public PreferenceFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DbPreferences proxyProvidePreferences(DatabaseModule instance) {
    return checkedProvidePreferences(instance);
  }

  @Override
  public DbPreferences get() {
    return proxyProvidePreferences(module);
  }

  public static PreferenceFactory create(DatabaseModule module) {
    return new PreferenceFactory(module);
  }

  /**
   * Each call asks the module again, so every call gets whatever providePreferences builds.
   */
  public static DbPreferences checkedProvidePreferences(DatabaseModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.providePreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
