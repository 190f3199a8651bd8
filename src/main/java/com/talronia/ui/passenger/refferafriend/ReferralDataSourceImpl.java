/*
 * Fetches the signed-in user's referral data through the user API service. The request runs on an
 * IO thread and its results come back on the Android main thread. Each request's subscription
 * joins one CompositeSubscription, so clearSubscriptions can cancel every load still pending.
 */
package com.talronia.ui.passenger.refferafriend;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.ReferralResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ReferralDataSourceImpl implements RefferAFriendContract.ReferralDataSource {

    private final SessionManager session;
    private final UserApiService apiService;
    /**
     * Holds every load started here. clear unsubscribes them all but leaves the composite usable,
     * so later loads on the same instance still run.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public ReferralDataSourceImpl(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    /**
     * The request carries the session token. The given subscriber receives both the success and
     * error results of the call, unless clearSubscriptions runs first.
     */
    @Override
    public void loadReferralData(ApiErrorSubscriber<ReferralResponse> subscriber) {
        // subscribeOn keeps the network call off the main thread, and observeOn brings the
        // callbacks back to it so the subscriber may update views.
        subscriptions.add(apiService
                .getRefferAFriendData(session.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void clearSubscriptions() {
        subscriptions.clear();
    }
}
