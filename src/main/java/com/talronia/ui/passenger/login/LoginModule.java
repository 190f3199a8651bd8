/*
 * Supplies the login screen's repository and presenter to Dagger. The presenter is built from a
 * View2 binding that the graph must supply elsewhere.
 */
package com.talronia.ui.passenger.login;

import com.google.gson.Gson;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    @Provides
    LoginContract.Repository provideRepository(SessionManager sessionManager, UserApiService apiService, Gson gson) {
        return new LoginRepositoryImpl(sessionManager, apiService, gson);
    }

    @Provides
    public LoginContract.Presenter providePresenter(LoginContract.View2 view, LoginContract.Repository repository) {
        return new LoginPresenterImpl(view, repository);
    }
}
