/*
 * Dagger module that binds the cancel-booking repository and presenter contracts to their
 * implementations. The presenter is built on the repository, and the repository takes the session
 * and the API service.
 */
package com.talronia.ui.driver.cancelbooking;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class CancelBookingModule {

    @Provides
    CancelBookingContract.Repository provideRepository(SessionManager session, UserApiService apiService) {
        return new CancelBookingRepositoryImpl(session, apiService);
    }

    @Provides
    CancelBookingContract.PresenterContract providePresenter(CancelBookingContract.Repository repository) {
        return new CancelBookingPresenter(repository);
    }
}
