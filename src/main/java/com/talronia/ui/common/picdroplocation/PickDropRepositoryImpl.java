/*
 * Sends the pick-up and drop coordinates, with the session's auth token, to the user API's
 * service-availability check and delivers the result to the caller's subscriber. The request runs
 * on RxJava's IO scheduler and its result is observed on the Android main thread, so the
 * subscriber can update views directly.
 */
package com.talronia.ui.common.picdroplocation;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.LocationApiService;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickDropRepositoryImpl implements PickDropContract.PickDropRepository {

    LocationApiService locationApiService;
    UserApiService userApiService;

    private final SessionManager session;

    public PickDropRepositoryImpl(LocationApiService locationApiService, UserApiService userApiService, SessionManager session) {
        this.locationApiService = locationApiService;
        this.userApiService = userApiService;
        this.session = session;
    }

    @Override
    public SessionManager getSession() {
        return session;
    }

    @Override
    public void checkServiceAvailable(Double pickUpLatitude, Double pickUpLongitude, Double dropLatitude, Double dropLongitude, ApiErrorSubscriber<SuccessResponseModel> callback) {
        // The token is read from the session on each call, so a token that changes between calls
        // is picked up.
        userApiService.checkIsServiceAvailableInPickAndDropLocation(session.getAuthToken(), pickUpLatitude,pickUpLongitude,dropLatitude,dropLongitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);

    }
}
