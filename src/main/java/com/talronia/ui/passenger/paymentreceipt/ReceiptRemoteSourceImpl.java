/*
 * Runs the receipt screen's three network calls: the rating goes to the booking service, while
 * receipt details and the email request go to the user service. Each call adds the session's auth
 * token, subscribes on the RxJava io scheduler and delivers results on the Android main thread, so
 * the presenter's callbacks can touch views directly. The caller's subscriber receives the result,
 * and nothing is kept here.
 */
package com.talronia.ui.passenger.paymentreceipt;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.BookingApiServices;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.requestmodels.PassengerRatingRequestModel;
import com.talronia.networkutil.model.requestmodels.SendEmailReceiptRequestModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

/**
 * Implementation of the PaymentReceipt Remote Source.
 */
public class ReceiptRemoteSourceImpl implements PaymentReceiptContract.ReceiptRemoteSource {

    /**
     * The auth token is read from the session on every call, so a token that changes after
     * construction is still picked up.
     */
    final SessionManager session;
    final UserApiService userApiService;
    final BookingApiServices bookingApiServices;

    public ReceiptRemoteSourceImpl(BookingApiServices bookingApiServices,
                                   UserApiService userApiService, SessionManager sessionManager) {
        this.bookingApiServices = bookingApiServices;
        this.session = sessionManager;
        this.userApiService = userApiService;
    }

    @Override
    public void submitRating(PassengerRatingRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // subscribeOn moves the request off the main thread, and observeOn brings the callbacks
        // back to it; dropping either one would block the UI or update views from a background
        // thread.
        this.bookingApiServices
                .addPassengerRating(session.getAuthToken(),requestModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void fetchReceiptDetails(String receiptId, ApiErrorSubscriber<ReceiptDetailsResponse> subscriber) {

        this.userApiService
                .getInvoiceDetails(session.getAuthToken(), receiptId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void sendEmailReceipt(SendEmailReceiptRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        this.userApiService
                .sendEmailReceipt(session.getAuthToken(), requestModel, requestModel.getTourId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
