/*
 * Supplies a BeepPlayer built from the application Context: the Provider overload resolves the
 * Context per call, and the direct overload asks ApplicationModule.providePreferenceStore for the
 * player and rejects null. The constructor, create, getBeepPlayer and get only store or forward
 * the module and provider, and since nothing is cached each get() makes a new player.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.talronia.helpers.BeepPlayer;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public PreferenceStoreFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BeepPlayer providePreferenceStore(ApplicationModule module, Context context) {
    return Preconditions.checkNotNull(
        module.providePreferenceStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BeepPlayer providePreferenceStore(ApplicationModule module, Provider<Context> contextProvider) {
    return providePreferenceStore(module, contextProvider.get());
  }

  public static PreferenceStoreFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new PreferenceStoreFactory(module, contextProvider);
  }

  public BeepPlayer getBeepPlayer() {
    return providePreferenceStore(module, contextProvider);
  }

  @Override
  public Object get() {
    return getBeepPlayer();
  }
}
