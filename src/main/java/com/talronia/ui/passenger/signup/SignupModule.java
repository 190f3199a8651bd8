/*
 * Builds the signup repository from a session manager and an API service, and the presenter from a
 * view and a repository, creating a new object on every call.
 */
package com.talronia.ui.passenger.signup;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class SignupModule {

    SignupContract.SignupRepository provideSignupRepository(SessionManager sessionManager, UserApiService apiService) {
        return new SignupRepositoryImpl(sessionManager, apiService);
    }

    public SignupContract.SignupPresenter provideSignupPresenter(SignupContract.SignupView view, SignupContract.SignupRepository repository) {
        return new SignupPresenter(view, repository);
    }

}
