/*
 * Runs the three network requests of the bid-acceptance screen through UserApiService, each with
 * the access token read from SessionManager at call time. Every request is subscribed on the io
 * scheduler and observed on the Android main thread, so the subscriber's callbacks can update
 * views. The methods return at once, and results arrive later through the given
 * ApiErrorSubscriber.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.passenger.bidding.acceptlist.model.BiddingListApiResponseModel;
import com.talronia.ui.passenger.bidding.acceptlist.model.CancelExpireRequestModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BiddingListInteractor implements BiddingListContractor.Interactor {

    private final UserApiService userApiService;
    private SessionManager sharedPreferenceManager;

    public BiddingListInteractor(SessionManager sharedPreferenceManager, UserApiService userApiService) {
        this.sharedPreferenceManager = sharedPreferenceManager;
        this.userApiService = userApiService;
    }

    @Override
    public void callBiddingListApi(String tourId, ApiErrorSubscriber<BiddingListApiResponseModel> subscriber) {
        // The token is read on each call, so a token changed in the session after construction is
        // still used.
        userApiService.getBiddingList(tourId, sharedPreferenceManager.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public void callBiddingAcceptApi(String driverId, String tourId, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        userApiService.callAcceptApi(driverId, tourId, sharedPreferenceManager.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public void cancelOrExpiredApi(String tourId, CancelExpireRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // requestModel is passed on unchanged, together with the tour id and the token.
        userApiService.callCancelOrExpiredApi(tourId, requestModel, sharedPreferenceManager.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
