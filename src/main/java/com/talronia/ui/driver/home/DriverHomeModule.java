/*
 * Builds the driver home data source over SessionManager and UserApiService, and a presenter that
 * joins the given view with that data source.
 */
package com.talronia.ui.driver.home;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class DriverHomeModule {

    DriverHomeContract.DriverDataSource provideDataSource(SessionManager userSession, UserApiService userApiService) {
        return new DriverDataSourceImpl(userSession, userApiService);
    }

    /**
     * Each call makes a new presenter bound to the view passed in.
     */
    public DriverHomeContract.DriverHomePresenterContract providePresenter(DriverHomeContract.DriverHomeView view,
                                                                           DriverHomeContract.DriverDataSource dataSource) {
        return new DriverHomePresenter(view, dataSource);
    }
}
