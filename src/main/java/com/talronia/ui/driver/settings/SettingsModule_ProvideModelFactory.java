/*
 * Produces a settings model from SettingsModule. get goes to provideModel, which pulls a session
 * manager, an API service and a socket connection from their providers and passes them to the
 * module. The result goes through Preconditions.checkNotNull, which throws NullPointerException
 * with the given message if the module returns null.
 */
package com.talronia.ui.driver.settings;

import com.talronia.socket.SocketConnection;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import javax.inject.Provider;

public final class SettingsModule_ProvideModelFactory implements dagger.internal.Factory {
  private SettingsModule module;

  private Provider<SessionManager> sessionProvider;

  private Provider<UserApiService> apiServiceProvider;

  private Provider<SocketConnection> appStateProvider;

  public SettingsContract.SettingsModel provideModel() {
    return provideSettingsModel(module, sessionProvider, apiServiceProvider, appStateProvider);
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static SettingsContract.SettingsModel provideSettingsModel(
      SettingsModule module,
      Provider<SessionManager> sessionProvider,
      Provider<UserApiService> apiServiceProvider,
      Provider<SocketConnection> appStateProvider) {
    // The providers are asked on every call, and the module makes a new SettingsModelImpl each
    // time, so this factory never reuses a model.
    return provideSettingsModel(
        module, sessionProvider.get(), apiServiceProvider.get(), appStateProvider.get());
  }

  public static SettingsContract.SettingsModel provideSettingsModel(
      SettingsModule instance,
      SessionManager sessionManager,
      UserApiService apiService,
      SocketConnection appState) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideSettingsModel(sessionManager, apiService, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
