/*
 * Groups the payment receipt screen's three roles as nested interfaces: a presenter that the
 * screen drives, a view that the presenter calls back, and a remote source that runs the network
 * calls and reports to an ApiErrorSubscriber. In the presenter implementation, attachView and
 * setReceiptId must come before loadReceipt, submitRating or sendReceiptEmail, because those
 * methods read the stored view and receipt id.
 */
package com.talronia.ui.passenger.paymentreceipt;

import com.talronia.models.PaymentReceiptModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.PassengerRatingRequestModel;
import com.talronia.networkutil.model.requestmodels.SendEmailReceiptRequestModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

/**
 * PaymentReceipt contract
 */

public interface PaymentReceiptContract {
    interface PaymentReceiptPresenter {
        void loadReceipt();

        void submitRating(float rating, String comment);

        void attachView(PaymentReceiptView view);

        /**
         * The stored id is used three ways: as the receipt to fetch, as the rating target and as
         * the tour id in the email request.
         */
        void setReceiptId(String receiptId);

        void sendReceiptEmail(String email);
    }

    interface PaymentReceiptView {
        void showReceipt(PaymentReceiptModel paymentReceiptModel);

        void showRatingSuccess(String message, String tripId);

        void showError(String message);

        void onRatingComplete();

        void showLoading();

        void showErrorMessage(int messageId);

        void hideLoading();

        void showEmailDialog();

        void dismissEmailDialog();

        void showMessage(String message);
    }

    interface ReceiptRemoteSource {
        void submitRating(PassengerRatingRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber);

        void fetchReceiptDetails(String receiptId, ApiErrorSubscriber<ReceiptDetailsResponse> subscriber);

        void sendEmailReceipt(SendEmailReceiptRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> subscriber);
    }
}
