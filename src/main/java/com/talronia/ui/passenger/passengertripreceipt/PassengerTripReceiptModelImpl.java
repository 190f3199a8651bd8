/*
 * Runs the receipt screen's three network calls: fetching invoice details, posting a passenger
 * rating and requesting an e-mailed receipt, each sent with the session's auth token. Every call
 * subscribes on the IO scheduler and delivers to the caller's ApiErrorSubscriber on the Android
 * main thread, so callbacks may touch views directly. Each resulting Subscription is added to one
 * shared CompositeSubscription, which unsubscribe clears to stop delivery of pending responses.
 */
package com.talronia.ui.passenger.passengertripreceipt;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.PassengerRatingRequestModel;
import com.talronia.networkutil.model.requestmodels.SendEmailReceiptRequestModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.Subscription;

public class PassengerTripReceiptModelImpl implements PassengerTripReceiptContract.PassengerTripReceiptModel {

    private final SessionManager session;
    private final UserApiService userApiService;
    private final BookingApiServices bookingApiService;

    /**
     * Holds every request started by this instance until unsubscribe; it is created once in the
     * constructor and never replaced.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions;

    PassengerTripReceiptModelImpl(SessionManager session, UserApiService userApiService, BookingApiServices bookingApiService) {
        subscriptions = new rx.subscriptions.CompositeSubscription();

        this.session = session;
        this.userApiService = userApiService;
        this.bookingApiService = bookingApiService;
    }

    @Override
    public void getInvoiceDetails(String tourId, ApiErrorSubscriber<ReceiptDetailsResponse> callback) {
        // The auth token is read at call time, so a token that changes in the session after
        // construction is still the one sent.
        Subscription subscription = userApiService.getInvoiceDetails(session.getAuthToken(), tourId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);

        subscriptions.add(subscription);
    }

    @Override
    public void submitPassengerRating(PassengerRatingRequestModel passengerRatingRequestModel, ApiErrorSubscriber<SuccessResponseModel> callback) {
        Subscription rating = bookingApiService.addPassengerRating(session.getAuthToken(), passengerRatingRequestModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);

        subscriptions.add(rating);
    }

    @Override
    public void sendEmailReceipt(SendEmailReceiptRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> callback) {
        // The tour id is sent both inside the request body and as its own argument, and both
        // copies come from the same request model.
        Subscription request = userApiService.sendEmailReceipt(session.getAuthToken(), requestModel, requestModel.getTourId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);

        subscriptions.add(request);
    }

    @Override
    public void unsubscribe() {
        // Called from the presenter's detach(). Acts on the requests stored in getInvoiceDetails,
        // submitPassengerRating and sendEmailReceipt.
        subscriptions.clear();
    }
}
