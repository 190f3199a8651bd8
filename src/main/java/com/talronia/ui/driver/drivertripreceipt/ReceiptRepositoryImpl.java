/*
 * Runs the receipt and rating API calls for the presenter. Each call sends the session's access
 * token, runs on the io scheduler and delivers to the caller's subscriber on the Android main
 * thread. Every subscription goes into one composite, so clearSubscriptions can unsubscribe all
 * in-flight requests at once.
 */
package com.talronia.ui.driver.drivertripreceipt;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.DriverRatingRequestModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ReceiptRepositoryImpl implements ReceiptContract.ReceiptRepository {

    private final SessionManager session;
    private final UserApiService apiService;
    /**
     * clear() unsubscribes and removes the members but leaves the composite usable, so later
     * requests can still be added; unsubscribe() would make it reject them.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    ReceiptRepositoryImpl(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void getReceiptDetails(String tripId, ApiErrorSubscriber<ReceiptDetailsResponse> subscriber) {
        // The token is read at each call rather than stored when the repository is built.
        Subscription sub = apiService.getInvoiceDetails(session.getAccessToken(), tripId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        subscriptions.add(sub);
    }

    @Override
    public void submitDriverRating(DriverRatingRequestModel requestModel,
                                   ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        subscriptions.add(apiService.addDriverRating(session.getAccessToken(), requestModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void clearSubscriptions() {
        subscriptions.clear();
    }
}
