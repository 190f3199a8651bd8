/*
 * Builds the screen's model from a session and an API service, and builds a presenter around a
 * given model; each call makes a new instance.
 */
package com.talronia.ui.driver.dashboard.monthly;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class MonthlyModule {

    MonthlyContract.Model provideModel(SessionManager session, UserApiService apiService) {
        return new MonthlyModel(session, apiService);
    }

    MonthlyContract.Presenter providePresenter(MonthlyContract.Model model) {
        return new MonthlyPresenter(model);
    }
}
