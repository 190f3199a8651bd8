/*
 * Drives the payment receipt screen by storing a receipt id and a view, then fetching the receipt,
 * submitting a rating or emailing the receipt through the remote source, showing the loading state
 * before each request. Each request gets a new inner ApiErrorSubscriber whose success and error
 * handlers hide the loading state and report to the view. The receipt handler maps the server
 * response into a PaymentReceiptModel for display. attachView must come before any of the three
 * requests, since each may call the view at once.
 */
package com.talronia.ui.passenger.paymentreceipt;

import android.text.TextUtils;

import com.talronia.helpers.AppUtils;
import com.talronia.helpers.InputValidator;
import com.talronia.models.PaymentReceiptModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.PassengerRatingRequestModel;
import com.talronia.networkutil.model.requestmodels.SendEmailReceiptRequestModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;

/**
 * PaymentReceipt Presenter Implementation
 */
public class PaymentReceiptPresenterImpl implements PaymentReceiptContract.PaymentReceiptPresenter {

    /**
     * Set through setReceiptId. While it is null, loadReceipt does nothing; otherwise it is sent
     * as the rating id and as the email tour id.
     */
    String receiptId;
    PaymentReceiptContract.PaymentReceiptView view;
    PaymentReceiptContract.ReceiptRemoteSource remoteSource;
    /**
     * Created once and refilled on every submitRating call rather than rebuilt, so it always holds
     * the last values written.
     */
    PassengerRatingRequestModel ratingRequest;

    public PaymentReceiptPresenterImpl(PaymentReceiptContract.ReceiptRemoteSource remoteSource) {
        this.remoteSource = remoteSource;
        this.view = view;
        this.ratingRequest = new PassengerRatingRequestModel();
    }

    @Override
    public void loadReceipt() {
        if (receiptId != null) {
            view.showLoading();
            remoteSource.fetchReceiptDetails(receiptId, new ReceiptCallback());
        }
    }

    @Override
    public void submitRating(float rating, String comment) {
        // The id, rating and comment are written before validation, so a refused rating still
        // leaves its values in the shared request.
        ratingRequest.setId(receiptId);
        ratingRequest.setRating(rating);
        ratingRequest.setComment(comment);
        if (isRatingValid(ratingRequest)) {
            view.showLoading();
            remoteSource.submitRating(ratingRequest, new RatingCallback());
        }
    }

    @Override
    public void attachView(PaymentReceiptContract.PaymentReceiptView view) {
        this.view = view;
    }

    @Override
    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    @Override
    public void sendReceiptEmail(String email) {
        // An invalid address is refused here and nothing is sent.
        if (!InputValidator.isValidEmail(email)) {
            view.showErrorMessage(R.string.login_error_msg_for_email);
            return;
        }
        // The dialog is closed only after the address passes the check, so an invalid entry does
        // not close it here.
        view.dismissEmailDialog();
        SendEmailReceiptRequestModel requestModel = new SendEmailReceiptRequestModel();
        requestModel.setEmail(email);
        requestModel.setTourId(receiptId);
        view.showLoading();
        remoteSource.sendEmailReceipt(requestModel, new EmailCallback());
    }

    private boolean isRatingValid(PassengerRatingRequestModel requestModel) {
        // Only a positive rating passes: 0 or any negative value shows the valid_rating message,
        // and the request is not sent. The comment is not checked at all.
        if (requestModel.getRating() <= 0) {
            view.showErrorMessage(R.string.valid_rating);
            return false;
        }

        return true;
    }

    /**
     * Both handlers hide the loading state before updating the view, so the loading state ends
     * whichever way the fetch finishes.
     */
    private class ReceiptCallback<T extends ReceiptDetailsResponse> extends ApiErrorSubscriber<T> {
        @Override
        public void onSuccess(T response) {
            onReceiptSuccess(response);
        }

        public void onReceiptSuccess(ReceiptDetailsResponse receiptResponse) {
            view.hideLoading();

            PaymentReceiptModel paymentReceipt = new PaymentReceiptModel();
            paymentReceipt.setTripId(receiptResponse.getTripId());
            paymentReceipt.setAmount(receiptResponse.getTotalString());
            paymentReceipt.setCarType(receiptResponse.getVehicleType());
            paymentReceipt.setCarNumber(receiptResponse.getVehicleNumber());
            paymentReceipt.setProfilePicUrl(receiptResponse.getdProfileImage());
            paymentReceipt.setPaymentType(receiptResponse.getPaymentType());
            // A rating of 0 or below is not copied, so the model keeps whatever default it has for
            // rating.
            if (receiptResponse.getPassengerRating() > 0) {
                paymentReceipt.setRating(receiptResponse.getPassengerRating());
            }
            // The same driver image getter fills both the profile picture field and the driver
            // image field.
            paymentReceipt.setDriverProfileImage(receiptResponse.getdProfileImage());
            paymentReceipt.setDateStamp(AppUtils.formatFullDate(receiptResponse.getTourDateTime()));
            // A null or empty first name becomes an empty string, so the model always gets a
            // non-null driver name.
            paymentReceipt.setDriverName(!TextUtils.isEmpty(receiptResponse.getdFirstName()) ? receiptResponse.getdFirstName() : "");
            paymentReceipt.setGrandTotalString(receiptResponse.getGrandTotalString());
            view.showReceipt(paymentReceipt);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showError(errorModel.getMessage());
        }
    }

    private class RatingCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber<T> {
        @Override
        public void onSuccess(T response) {
            onRatingSuccess(response);
        }

        public void onRatingSuccess(SuccessResponseModel successResponse) {
            view.hideLoading();
            // The text shown is the first entry of the response's message list, and the stored
            // receipt id is passed to the view as the trip id.
            view.showRatingSuccess(successResponse.getMessageList().get(0).getMessage(), receiptId);
            // onRatingComplete runs after the success message, so the view gets the message before
            // it is told the rating is done.
            view.onRatingComplete();
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            view.showError(errorModel.getMessage());
        }
    }

    private class EmailCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber<T> {
        @Override
        public void onSuccess(T response) {
            view.hideLoading();
            // As in the rating callback, success shows the first entry of the response's message
            // list.
            view.showMessage(response.getMessageList().get(0).getMessage());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideLoading();
            // Unlike the receipt and rating callbacks, email errors go to showMessage rather than
            // showError.
            view.showMessage(errorModel.getMessage());
        }
    }
}
