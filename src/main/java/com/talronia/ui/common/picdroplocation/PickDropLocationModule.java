/*
 * Builds the pick-and-drop repository and presenter by plain construction, so each call returns a
 * new object; the presenter is handed the repository it should use.
 */
package com.talronia.ui.common.picdroplocation;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.LocationApiService;
import com.talronia.networkutil.UserApiService;

public class PickDropLocationModule {

    public PickDropContract.PickDropRepository provideRepository(SessionManager session, LocationApiService locationApiService, UserApiService userApiService) {
        return new PickDropRepositoryImpl(locationApiService,userApiService,session);
    }

    public PickDropContract.PickDropPresenter providePresenter(PickDropContract.PickDropView pickUpView, PickDropContract.PickDropRepository repository) {
        return new PickDropPresenterImpl(repository, pickUpView);
    }
}
