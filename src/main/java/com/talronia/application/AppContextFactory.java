/*
 * Supplies the application Context through ApplicationModule: each request takes an
 * ApplicationController from the provider, asks the module for its application context and rejects
 * a null result with Preconditions.checkNotNull. The static overloads hold the work so it can run
 * without a factory instance; create, getContext and get are thin entry points onto them, and
 * nothing is cached between calls.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

public final class AppContextFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<ApplicationController> applicationControllerProvider;

  public AppContextFactory(
          ApplicationModule module, Provider<ApplicationController> applicationControllerProvider) {
    this.module = module;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  public static Context provideAppContext(
          ApplicationModule module, ApplicationController applicationController) {
    // A null from the module throws a NullPointerException carrying the message below instead of
    // being handed on.
    return Preconditions.checkNotNull(
        module.provideAppContext(applicationController),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Context provideAppContext(
          ApplicationModule module, Provider<ApplicationController> applicationControllerProvider) {
    return provideAppContext(module, applicationControllerProvider.get());
  }

  public static AppContextFactory create(
          ApplicationModule module, Provider<ApplicationController> applicationControllerProvider) {
    return new AppContextFactory(module, applicationControllerProvider);
  }

  public Context getContext() {
    return provideAppContext(module, applicationControllerProvider);
  }

  @Override
  public Object get() {
    return getContext();
  }
}
