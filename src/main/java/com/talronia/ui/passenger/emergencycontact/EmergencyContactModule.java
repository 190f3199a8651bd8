/*
 * Builds the screen's collaborators: the presenter wraps whatever data source it is given, and the
 * data source is the remote implementation built from the session and the API service.
 */
package com.talronia.ui.passenger.emergencycontact;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class EmergencyContactModule {
    EmergencyContactContract.EmergencyContactPresenter providePresenter(EmergencyContactContract.EmergencyContactDataSource dataSource) {
        return new EmergencyContactPresenterImpl(dataSource);
    }

    EmergencyContactContract.EmergencyContactDataSource provideDataSource(SessionManager sessionManager, UserApiService userApiService) {
        return new EmergencyContactRemoteDataSource(sessionManager, userApiService);
    }
}
