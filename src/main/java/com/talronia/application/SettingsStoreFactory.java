/*
 * Supplies an AppInitializer built from the application Context: the Provider overload resolves
 * the Context per call, and the direct overload asks ApplicationModule.provideSettingsStore for
 * the initializer, throwing if it is null. The constructor and create store the module and
 * provider, getAppInitializer and get forward to the static path, and nothing is cached, so each
 * get() builds a new initializer.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

public final class SettingsStoreFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public SettingsStoreFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static com.talronia.helpers.AppInitializer provideSettingsStore(
      ApplicationModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideSettingsStore(context),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.talronia.helpers.AppInitializer provideSettingsStore(
      ApplicationModule module, Provider<Context> contextProvider) {
    return provideSettingsStore(module, contextProvider.get());
  }

  public static SettingsStoreFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new SettingsStoreFactory(module, contextProvider);
  }

  public com.talronia.helpers.AppInitializer getAppInitializer() {
    return provideSettingsStore(module, contextProvider);
  }

  @Override
  public Object get() {
    return getAppInitializer();
  }
}
