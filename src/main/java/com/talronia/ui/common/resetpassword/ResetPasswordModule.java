/*
 * Builds the reset-password repository from the session and the user API service, and builds the
 * presenter from a view and that repository; each call constructs a new object.
 */
package com.talronia.ui.common.resetpassword;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class ResetPasswordModule {

    ResetPasswordContract.ResetPasswordRepository provideRepository(SessionManager session, UserApiService userApiService) {
        return new ResetPasswordRepositoryImpl(session, userApiService);
    }

    public ResetPasswordContract.ResetPasswordPresenter providePresenter(ResetPasswordContract.ResetPasswordView view, ResetPasswordContract.ResetPasswordRepository repository) {
        return new ResetPasswordPresenterImpl(view, repository);
    }
}
