/*
 * Declares the three roles of the invoice screen. The Model runs network calls and reports through
 * ApiErrorSubscriber callbacks. The Presenter reacts to user actions and lifecycle events. View2
 * is what the presenter drives on screen. The expected order is attachView, then loadInvoice, then
 * the collect-cash click and its confirmation, and finally onViewDestroyed.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class DriverCollectCashInvoiceContract {
    public interface Model {
        void unsubscribe();
        /**
         * Results arrive through the callback rather than a return value, and unsubscribe drops
         * any call still pending.
         */
        void fetchInvoice(String tourId, ApiErrorSubscriber<ReceiptDetailsResponse> callback);
        void collectCash(String tourId, ApiErrorSubscriber<SuccessResponseModel> callback);
    }

    public interface Presenter {
        void onFareInfoClicked();
        void attachView(View2 view);
        void loadInvoice(String tourId);
        void onCollectCashClicked();
        void onCollectCashConfirmed();
        void onViewDestroyed();
    }

    interface View2 {
        void showProgress();
        void showReceiptDetails(ReceiptDetailsResponse receipt);
        void showErrorDialog(String errorMessage);
        void hideProgress();
        void showReceiptDialog(ReceiptDetailsResponse model);
        void showSuccessSnackbar(String message);
        void scheduleFinish();
        void showCollectCashConfirmDialog();
    }
}
