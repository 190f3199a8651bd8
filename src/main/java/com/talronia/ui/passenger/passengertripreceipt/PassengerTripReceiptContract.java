/*
 * Groups the three roles of the trip receipt screen: a model that runs the invoice, rating and
 * e-mail receipt requests and reports each outcome to an ApiErrorSubscriber, a presenter that
 * turns user actions into those requests, and a view that the presenter drives with loading,
 * result and error calls. The presenter holds the view passed to attachView along with the model,
 * and detach ends any requests still pending through the model's unsubscribe.
 */
package com.talronia.ui.passenger.passengertripreceipt;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.requestmodels.PassengerRatingRequestModel;
import com.talronia.networkutil.model.requestmodels.SendEmailReceiptRequestModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class PassengerTripReceiptContract {

    public interface PassengerTripReceiptModel {

        void getInvoiceDetails(String tourId, ApiErrorSubscriber<ReceiptDetailsResponse> callback);

        void submitPassengerRating(PassengerRatingRequestModel passengerRatingRequestModel, ApiErrorSubscriber<SuccessResponseModel> callback);

        void sendEmailReceipt(SendEmailReceiptRequestModel requestModel, ApiErrorSubscriber<SuccessResponseModel> callback);

        void unsubscribe();
    }

    public interface PassengerTripReceiptPresenter {

        void detach();

        void attachView(PassengerTripReceiptView view);

        void loadInvoice(String tourId);

        void submitRating(String tourId, float rating, String comment);

        void sendReceiptEmail(String email, String tourId);

        void onEmailClicked();

        void onFareInfoClicked();
    }

    /**
     * Package-private, so only classes in this package can implement or call the view;
     * showValidationError takes a string resource id rather than text.
     */
    interface PassengerTripReceiptView {
        void showLoading();
        void hideLoading();

        void showEmailDialog();

        void showInvoice(ReceiptDetailsResponse receipt);
        void showMessage(String message);
        void dismissEmailDialog();
        void showValidationError(int resId);

        double getRating();
        String getComment();
        void showRatingSubmitted(double rating, String message);
        void showEmailError(String message);
        void showError(String message);
        void showFareBreakdown(ReceiptDetailsResponse receipt);
    }
}
