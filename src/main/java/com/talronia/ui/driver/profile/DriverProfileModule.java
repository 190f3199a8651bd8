/*
 * Builds the profile interactor from the API service and the session manager, and builds the
 * presenter from that interactor; the two factory classes call these methods.
 */
package com.talronia.ui.driver.profile;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class DriverProfileModule {

    DriverProfileContract.Interactor provideInteractor(UserApiService userApiService, SessionManager dataManager){
        return new DriverProfileInteractor(userApiService, dataManager);
    }

    DriverProfileContract.Presenter providePresenter(DriverProfileContract.Interactor interactor){
        return new DriverProfilePresenter(interactor);
    }
}
