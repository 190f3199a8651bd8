/*
 * Supplies the screen's model as a repository built from the session, both API services and the
 * GPS store. It also supplies a presenter built around that model, so the model must be provided
 * before the presenter.
 */
package com.talronia.ui.driver.rideshare.detailslist;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.DriverApiServices;
import com.talronia.networkutil.UserApiService;

public class RideShareDetailsModule {
    RideShareDetailsContract.RideShareDetailsModel provideModel(SessionManager s, UserApiService api, DriverApiServices driverApi, TourGpsDao dao) {
        return new RideShareDetailsRepositoryImpl(s, api, driverApi, dao);
    }

    RideShareDetailsContract.RideShareDetailsPresenter providePresenter(RideShareDetailsContract.RideShareDetailsModel presenter) {
        return new DetailsPresenter(presenter);
    }
}
