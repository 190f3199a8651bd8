/*
 * Builds the forgot-password data source and presenter when the factories ask for them.
 * provideDataSource wraps a session manager and an API service in a ForgotPasswordDataSourceImpl,
 * and providePresenter joins a view and a data source in a ForgotPasswordPresenterImpl. Each call
 * creates a new object.
 */
package com.talronia.ui.common.forgotpassword;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class ForgotPasswordModule {
    public ForgotPasswordContract.ForgotPasswordDataSource provideDataSource(SessionManager sessionManager, UserApiService apiService){
        // The arguments are passed in the reverse order of this method's parameters, matching the
        // ForgotPasswordDataSourceImpl constructor.
        return new ForgotPasswordDataSourceImpl(apiService,sessionManager);
    }

    public ForgotPasswordContract.ForgotPasswordPresenter providePresenter(ForgotPasswordContract.ForgotPasswordView view, ForgotPasswordContract.ForgotPasswordDataSource dataSource){
        return new ForgotPasswordPresenterImpl(view, dataSource);
    }
}
