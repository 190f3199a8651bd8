/*
 * Tells Dagger how to build this screen's data source and presenter from the session, the API
 * service and the view bound in the graph.
 */
package com.talronia.ui.common.otploginverification;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.Module;
import dagger.Provides;

//Otp verification module class
@Module
public class OtpVerificationModule {


    /**
     * Parameters arrive as session then apiService, but the constructor takes apiService then
     * session.
     */
    @Provides
    OtpVerificationContract.OtpVerificationDataSource provideDataSource(SessionManager session, UserApiService apiService) {
        return new OtpVerificationDataSourceImpl(apiService, session);
    }

    @Provides
    OtpVerificationContract.OtpVerificationPresenter providePresenter(OtpVerificationContract.OtpVerificationView view,
                                                                      OtpVerificationContract.OtpVerificationDataSource dataSource) {
        // Builds a new presenter on each call, wired to the view and data source Dagger passes in.
        return new OtpLoginPresenter(view, dataSource);
    }
}
