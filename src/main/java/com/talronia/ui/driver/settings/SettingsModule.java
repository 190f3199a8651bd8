/*
 * Supplies the settings model and presenter. The model is a SettingsModelImpl over the session,
 * the API service and the socket, and the presenter is built around that model. Each call builds a
 * new object.
 */
package com.talronia.ui.driver.settings;

import com.talronia.socket.SocketConnection;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class SettingsModule {

    SettingsContract.SettingsModel provideSettingsModel(SessionManager sessionManager, UserApiService apiService, SocketConnection appState) {
        return new SettingsModelImpl(sessionManager, apiService, appState);
    }

    SettingsContract.SettingsPresenter provideSettingsPresenter(SettingsContract.SettingsModel model) {
        return new SettingsPresenter(model);
    }
}
