/*
 * Builds the startup data source from session storage and the user API, and the presenter from the
 * view and that data source; each call returns a new instance.
 */
package com.talronia.ui.common.splashscreen;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class SplashModule {

    SplashContract.SplashDataSource provideDataSource(SessionManager session, UserApiService userApi) {
        return new SplashDataSourceImpl(session, userApi);
    }

    public SplashContract.SplashPresenter providePresenter(SplashContract.SplashView view, SplashContract.SplashDataSource dataSource) {
        return new SplashPresenterImpl(view, dataSource);
    }
}
