/*
 * Groups the three roles of the receipt screen. The repository makes the two network calls and can
 * drop pending ones. The presenter takes user actions and lifecycle calls from the fragment. The
 * view offers display methods plus getters for the current rating and comment.
 */
package com.talronia.ui.driver.drivertripreceipt;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.DriverRatingRequestModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class ReceiptContract {

    public interface ReceiptRepository {
        void getReceiptDetails(String tripId, ApiErrorSubscriber<ReceiptDetailsResponse> subscriber);
        void submitDriverRating(DriverRatingRequestModel requestModel,
                                ApiErrorSubscriber<SuccessResponseModel> subscriber);

        void clearSubscriptions();
    }

    public interface ReceiptPresenter {
        void attachView(ReceiptView v);
        void loadReceipt(String tripId);
        void onSubmitRating(float myRating, String tripId, String comment);
        void detachView();
        void onFareInfoClicked();
    }

    /**
     * Package-private, so only types in this package can implement it.
     */
    interface ReceiptView {
        void showProgress();
        void showReceiptDetails(ReceiptDetailsResponse data);
        void showErrorDialog(String message);
        void hideProgress();
        void showRating(double myRating, String myComment);
        void showFareInfo(ReceiptDetailsResponse tripFareDetails);
        void showLongMessage(String message);
        double getRating();
        String getComment();
    }
}
