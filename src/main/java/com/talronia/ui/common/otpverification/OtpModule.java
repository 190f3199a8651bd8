/*
 * Builds the OTP screen's remote data source and presenter from their collaborators, a new
 * instance on each call; OtpRemoteRepositoryFactory and OtpPresenterFactory delegate to these
 * methods.
 */
package com.talronia.ui.common.otpverification;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class OtpModule {

    public OtpContract.OtpRemoteDataSource provideOtpRemoteDataSource(SessionManager sessionManager, UserApiService userApiService) {
        // The parameter order here is session manager first, while the constructor takes the API
        // service first.
        return new OtpRemoteDataSourceImpl(userApiService, sessionManager);
    }

    public OtpContract.OtpPresenter provideOtpPresenter(OtpContract.OtpView view, OtpContract.OtpRemoteDataSource repository) {
        return new OtpPresenterImpl(view, repository);
    }

}
