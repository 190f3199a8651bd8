/*
 * Supplies the CipherConfig built by DatabaseModule to the dependency graph. get() goes through
 * proxyProvideCipherConfig to checkedProvideCipherConfig, which calls the module and throws if it
 * returned null.
 */
package com.b.database;

import com.b.database.crypto.CipherConfig;

public final class CipherConfigFactory implements dagger.internal.Factory {
  private final DatabaseModule module;

  public CipherConfigFactory(DatabaseModule module) {
    this.module = module;
  }

  public static CipherConfig proxyProvideCipherConfig(DatabaseModule instance) {
    return checkedProvideCipherConfig(instance);
  }

  @Override
  public CipherConfig get() {
    return proxyProvideCipherConfig(module);
  }

  public static CipherConfigFactory create(DatabaseModule module) {
    return new CipherConfigFactory(module);
  }

  /**
   * Each call asks the module again, so this factory holds no instance of its own.
   */
  public static CipherConfig checkedProvideCipherConfig(DatabaseModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideCipherConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
