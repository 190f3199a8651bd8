/*
 * Builds the objects of the settings screen: the repository from a session manager and a user API
 * service, and the presenter from that repository, with each method creating a new instance per
 * call.
 */
package com.talronia.ui.passenger.passengersetting;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class PassengerSettingsModule {
    PassengerSettingsContract.PassengerSettingsRepository provideRepository(SessionManager sessionManager, UserApiService userApiService) {
        return new PassengerSettingsRepositoryImpl(sessionManager, userApiService);
    }

    PassengerSettingsContract.PassengerSettingsPresenter providePresenter(PassengerSettingsContract.PassengerSettingsRepository repository) {
        return new PassengerSettingsPresenterImpl(repository);
    }

}
