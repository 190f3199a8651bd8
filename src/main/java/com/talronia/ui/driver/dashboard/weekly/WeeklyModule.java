/*
 * Creates the weekly presenter around a given model, and the model from a session manager and an
 * API service; the two factories call these methods.
 */
package com.talronia.ui.driver.dashboard.weekly;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class WeeklyModule {

    WeeklyContract.WeeklyPresenter providePresenter(WeeklyContract.WeeklyModel model) {
        return new WeeklyPresenterImpl(model);
    }

    WeeklyContract.WeeklyModel provideModel(SessionManager session, UserApiService apiService) {
        return new WeeklyModelImpl(session, apiService);
    }

}
