/*
 * Supplies the login model. get calls createDriverLoginModel, which passes the stored module and
 * providers to the static providesDriverLoginModelFromProviders. That method asks each provider
 * for its value and hands the values to proxyProvidesDriverLoginModel, which calls the module's
 * provideDriverLoginModel. Each call therefore builds a new DriverLoginModelImpl.
 */
package com.talronia.ui.driver.login;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverLoginModelFactory implements Factory<DriverLoginContract.DriverLoginModel> {
  private DriverLoginModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> apiServiceProvider;

  @Override
  public DriverLoginContract.DriverLoginModel get() {
    return createDriverLoginModel();
  }

  public DriverLoginContract.DriverLoginModel createDriverLoginModel() {
    return providesDriverLoginModelFromProviders(module,  sessionProvider,  apiServiceProvider);
  }

  public static DriverLoginContract.DriverLoginModel providesDriverLoginModelFromProviders(
        DriverLoginModule module, Provider<SessionManager> sessionProvider, Provider<UserApiService> apiServiceProvider) {
    return proxyProvidesDriverLoginModel(module, sessionProvider.get(), apiServiceProvider.get());
  }

  public static DriverLoginContract.DriverLoginModel proxyProvidesDriverLoginModel(
      DriverLoginModule instance, SessionManager sessionManager, UserApiService apiService) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null; the module shown always returns a new object.
    return Preconditions.checkNotNull(
        instance.provideDriverLoginModel(sessionManager, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
