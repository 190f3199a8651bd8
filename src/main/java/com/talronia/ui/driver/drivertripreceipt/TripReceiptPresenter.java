/*
 * Presents a trip receipt and handles the driver rating. loadReceipt shows progress and asks the
 * repository for the receipt details; the receipt callback caches the response, hides progress and
 * hands it to the view, and fare info later reuses that cached copy. onSubmitRating builds a
 * request from the rating, driver id and comment, and the rating callback reports the outcome.
 * attachView must be called before any load or submit, because both callbacks and loadReceipt use
 * the view without a null check.
 */
package com.talronia.ui.driver.drivertripreceipt;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.requestmodels.DriverRatingRequestModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class TripReceiptPresenter implements ReceiptContract.ReceiptPresenter {

    private final ReceiptContract.ReceiptRepository model;
    private ReceiptContract.ReceiptView view;
    /**
     * Null until the first successful load, so onFareInfoClicked passes null to the view if the
     * user taps fare info before the receipt arrives.
     */
    private ReceiptDetailsResponse receiptDetails;

    private ApiErrorSubscriber<ReceiptDetailsResponse> receiptCallback = new ApiErrorSubscriber<ReceiptDetailsResponse>() {
        @Override
        public void onSuccess(ReceiptDetailsResponse receiptDetailsResponse) {
            receiptDetails = receiptDetailsResponse;
            view.hideProgress();
            view.showReceiptDetails(receiptDetailsResponse);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showErrorDialog(errorModel.getMessage());
        }
    };

    private ApiErrorSubscriber<SuccessResponseModel> ratingCallback = new ApiErrorSubscriber<SuccessResponseModel>() {
        @Override
        public void onSuccess(SuccessResponseModel successResponseModel) {
            view.hideProgress();
            // Shows only the first server message, trimmed. It then echoes the rating and comment
            // that the view currently holds, so the view displays the values it sent.
            view.showLongMessage(successResponseModel.getMessageList().get(0).getMessage().trim());
            view.showRating(view.getRating(), view.getComment());
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();
            view.showErrorDialog(errorModel.getMessage());
        }
    };

    TripReceiptPresenter(ReceiptContract.ReceiptRepository model) {
        this.model = model;
    }

    @Override
    public void onFareInfoClicked() {
        view.showFareInfo(receiptDetails);
    }

    @Override
    public void onSubmitRating(float rating, String driverId, String comment) {
        // The rating and comment go into the request exactly as received, with no range or empty
        // check here.
        DriverRatingRequestModel driverRatingRequestModel = new DriverRatingRequestModel();
        driverRatingRequestModel.setId(driverId);
        driverRatingRequestModel.setRating(rating);
        driverRatingRequestModel.setComment(comment);
        model.submitDriverRating(driverRatingRequestModel, ratingCallback);
    }

    @Override
    public void attachView(ReceiptContract.ReceiptView view) {
        this.view = view;
    }

    @Override
    public void loadReceipt(String tourId) {
        view.showProgress();
        model.getReceiptDetails(tourId, receiptCallback);
    }

    @Override
    public void detachView() {
        // Only the repository's subscriptions are cleared; the view reference stays set after
        // detaching.
        model.clearSubscriptions();
    }
}
