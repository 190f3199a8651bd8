/*
 * Builds the screen's objects: a repository from the session and the user API, and a presenter
 * around that repository. Each call returns a new instance, and nothing here caches them.
 */
package com.talronia.ui.passenger.managecard.update;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class ManageCardUpdateModule {

    ManageCardUpdateContract.ManageCardUpdatePresenter providePresenter(
            ManageCardUpdateContract.ManageCardRepository repository){
        return new ManageCardUpdatePresenterImpl(repository);
    }

    ManageCardUpdateContract.ManageCardRepository provideRepository(SessionManager session, UserApiService userApi) {
        return new ManageCardRepositoryImpl(session, userApi);
    }
}
