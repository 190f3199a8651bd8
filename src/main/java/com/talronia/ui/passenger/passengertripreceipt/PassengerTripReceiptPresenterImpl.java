/*
 * Drives the trip receipt screen: it loads the invoice, validates and submits a rating, and
 * validates and sends an e-mail receipt, always showing loading on the view before calling the
 * model and hiding it in the matching success or error callback. The view must be attached with
 * attachView before any other call, because every path uses it without a null check. The last
 * loaded invoice is kept so the fare breakdown can be shown again without another request.
 */
package com.talronia.ui.passenger.passengertripreceipt;

import com.talronia.helpers.InputValidator;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.PassengerRatingRequestModel;
import com.talronia.networkutil.model.requestmodels.SendEmailReceiptRequestModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;

public class PassengerTripReceiptPresenterImpl implements PassengerTripReceiptContract.PassengerTripReceiptPresenter {

    /**
     * Set only by a successful invoice load and never cleared, so it holds the most recent receipt
     * received.
     */
    private ReceiptDetailsResponse receipt;

    private final PassengerTripReceiptContract.PassengerTripReceiptModel model;
    private PassengerTripReceiptContract.PassengerTripReceiptView view;

    PassengerTripReceiptPresenterImpl(PassengerTripReceiptContract.PassengerTripReceiptModel model) {
        this.model = model;
    }

    @Override
    public void onFareInfoClicked() {
        // receipt stays null until an invoice load succeeds, so showFareBreakdown can receive null.
        view.showFareBreakdown(receipt);
    }

    @Override
    public void attachView(PassengerTripReceiptContract.PassengerTripReceiptView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        model.unsubscribe();
    }

    @Override
    public void loadInvoice(String tourId) {
        view.showLoading();
        model.getInvoiceDetails(tourId, callback);
    }

    @Override
    public void submitRating(String tourId, float rating, String comment) {

        PassengerRatingRequestModel ratingRequestModel = new PassengerRatingRequestModel();
        ratingRequestModel.setId(tourId);
        ratingRequestModel.setRating(rating);
        ratingRequestModel.setComment(comment);

        // The request is built before validation, and validation reads the rating back from it; on
        // failure no loading indicator appears and nothing is sent.
        if (!validateRating(ratingRequestModel)) {
            return;
        }

        view.showLoading();
        model.submitPassengerRating(ratingRequestModel, new RatingSubmitCallback());
    }

    @Override
    public void sendReceiptEmail(String email, String tourId) {

        // An invalid address shows an error and returns with the dialog still open so the user can
        // correct it; only a valid address dismisses the dialog.
        if (!InputValidator.isValidEmail(email)) {
            view.showValidationError(R.string.login_error_msg_for_email);
            return;
        }

        view.dismissEmailDialog();

        SendEmailReceiptRequestModel sendEmailReceiptRequestModel = new SendEmailReceiptRequestModel();
        sendEmailReceiptRequestModel.setEmail(email);
        sendEmailReceiptRequestModel.setTourId(tourId);

        view.showLoading();
        model.sendEmailReceipt(sendEmailReceiptRequestModel, new EmailReceiptCallback());
    }

    @Override
    public void onEmailClicked() {
        view.showEmailDialog();
    }

    /**
     * A single subscriber instance, created along with the presenter, receives the result of every
     * loadInvoice call.
     */
    private ApiErrorSubscriber<ReceiptDetailsResponse> callback = new ApiErrorSubscriber<ReceiptDetailsResponse>() {

        @Override
        public void onSuccess(ReceiptDetailsResponse receiptDetailsResponse) {
            handleReceipt(receiptDetailsResponse);
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideLoading();
            view.showError(error.getMessage());
        }

        public void handleReceipt(ReceiptDetailsResponse receiptDetailsResponse) {
            // Cached so that a later onFareInfoClicked() shows this receipt again.
            receipt = receiptDetailsResponse;

            view.hideLoading();
            view.showInvoice(receiptDetailsResponse);
        }
    };

    private boolean validateRating(PassengerRatingRequestModel ratingRequestModel) {
        // Only a positive rating passes: 0 shows the valid_rating error and stops the submission,
        // while 0.5 is sent.
        if(ratingRequestModel.getRating() <= 0) {
            view.showValidationError(R.string.valid_rating);
            return false;
        }
        return true;
    }

    private class RatingSubmitCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber<T> {

        @Override
        public void onSuccess(T t) {
            handleRatingSuccess(t);
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideLoading();
            view.showError(error.getMessage());
        }

        public void handleRatingSuccess(T responseModel) {
            view.hideLoading();

            // Shows the first entry of the server's message list, then passes the rating and
            // comment as read from the view when the response arrives, not the values that were
            // submitted.
            view.showMessage(responseModel.getMessageList().get(0).getMessage());
            view.showRatingSubmitted(view.getRating(), view.getComment());
        }
    }

    private class EmailReceiptCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber<T> {

        @Override
        public void onSuccess(T t) {
            handleEmailSuccess(t);
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideLoading();
            // E-mail failures go to showEmailError rather than the general showError used by the
            // other callbacks.
            view.showEmailError(error.getMessage());
        }

        public void handleEmailSuccess(T responseModel) {
            view.hideLoading();

            view.showMessage(responseModel.getMessageList().get(0).getMessage());
        }
    }
}
