/*
 * Creates the login presenter and model for the two factories. Each call returns a new object, and
 * since both implementation constructors are package-private, only code in this package can build
 * them this way.
 */
package com.talronia.ui.driver.login;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class DriverLoginModule {
    public DriverLoginContract.DriverLoginPresenter provideDriverLoginPresenter(
            final DriverLoginContract.DriverLoginView view, final DriverLoginContract.DriverLoginModel model) {
        return new DriverLoginPresenterImpl(view, model);
    }

    public DriverLoginContract.DriverLoginModel provideDriverLoginModel(SessionManager prefUtils,
                                                                        UserApiService apiService) {
        return new DriverLoginModelImpl(prefUtils, apiService);
    }
}
