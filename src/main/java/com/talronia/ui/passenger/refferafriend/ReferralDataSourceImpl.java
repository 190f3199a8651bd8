package com.talronia.ui.passenger.refferafriend;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.ReferralResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReferralDataSourceImpl implements RefferAFriendContract.ReferralDataSource {

    private final SessionManager session;
    private final UserApiService apiService;

    public ReferralDataSourceImpl(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    /**
     * The request carries the session token. The given subscriber receives both the success and
     * error results of the call.
     */
    @Override
    public void loadReferralData(ApiErrorSubscriber<ReferralResponse> subscriber) {
        apiService
                .getRefferAFriendData(session.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
