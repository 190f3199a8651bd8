/*
 * Tells Dagger how to build this screen's data source and presenter; the presenter receives the
 * view from the graph and the data source built here.
 */
package com.talronia.ui.driver.registration;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class DriverRegistrationModule {

    @Provides
    DriverRegistrationContract.DataSource provideRegistrationModel(SessionManager sessionManager, UserApiService userApiService) {
        // The constructor takes the service first, the reverse of this method's parameter order.
        return new DriverRegistrationModel(userApiService, sessionManager);
    }

    @Provides
    DriverRegistrationContract.Presenter providePresenter(DriverRegistrationContract.RegistrationView view, DriverRegistrationContract.DataSource dataSource){
        return  new DriverRegistrationPresenter(view, dataSource);
    }
}
