/*
 * Builds the profile model and presenter as their concrete ModelImpl and PresenterImpl classes
 * behind the ProfileContract interfaces, so callers depend only on the contract.
 */
package com.talronia.ui.passenger.profile;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class ProfileModule {
    ProfileContract.ProfileModel provideModel(UserApiService apiService, SessionManager session) {
        return new ProfileModelImpl(apiService, session);
    }

    ProfileContract.ProfilePresenter providePresenter(ProfileContract.ProfileView view, ProfileContract.ProfileModel model) {
        return new ProfilePresenterImpl(view, model);
    }
}
