/*
 * Runs the invoice screen's two API calls with the session's auth token. Each call subscribes on
 * the IO scheduler, delivers to the caller's ApiErrorSubscriber on the Android main thread, and is
 * added to one CompositeSubscription. unsubscribe clears that set, which cancels pending calls but
 * leaves the model usable for new ones.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.CollectCashRequestModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.Subscription;

public class InvoiceModel implements DriverCollectCashInvoiceContract.Model {
    private final rx.subscriptions.CompositeSubscription subscriptions;
    private final SessionManager session;
    private final UserApiService apiService;

    public InvoiceModel(SessionManager sessionManager, UserApiService apiService) {
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        this.session = sessionManager;
        this.apiService = apiService;
    }

    @Override
    public void unsubscribe() {
        // clear is used instead of unsubscribe because an unsubscribed CompositeSubscription would
        // immediately cancel any subscription added later, such as a collect call after the view
        // is recreated.
        subscriptions.clear();
    }

    @Override
    public void fetchInvoice(String tourId, ApiErrorSubscriber<ReceiptDetailsResponse> apiSubscriber) {

        Subscription subscription = apiService
                .getInvoiceDetails(session.getAuthToken(), tourId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(apiSubscriber);
        subscriptions.add(subscription);
    }

    @Override
    public void collectCash(String tourId, ApiErrorSubscriber<SuccessResponseModel> callback) {
        // An empty CollectCashRequestModel is sent as the body; the tour id and token travel as
        // separate arguments.
        subscriptions.add(apiService
                .collectCash(session.getAuthToken(), tourId, new CollectCashRequestModel())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback));
    }
}
