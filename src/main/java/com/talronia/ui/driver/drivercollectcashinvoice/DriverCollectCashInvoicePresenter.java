/*
 * Mediates between the invoice view and the network model. loadInvoice stores the tour id and
 * starts the fetch. receiptCallback caches the response for later fare-breakdown requests and
 * fills the screen. A confirmed collection reuses the stored tour id, and its success path shows
 * the server's first message and then schedules the finish. Both callbacks report failures through
 * the same error dialog. attachView must come before any other call, since every path dereferences
 * view.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class DriverCollectCashInvoicePresenter implements DriverCollectCashInvoiceContract.Presenter {
    private final DriverCollectCashInvoiceContract.Model model;

    private DriverCollectCashInvoiceContract.View2 view;
    private ReceiptDetailsResponse receipt;
    private String tourId;

    private ApiErrorSubscriber<ReceiptDetailsResponse> receiptCallback = new ApiErrorSubscriber<ReceiptDetailsResponse>() {
        @Override
        public void onSuccess(ReceiptDetailsResponse response) {
            // Cached before rendering so that onFareInfoClicked can show the breakdown; until this
            // runs, receipt stays null.
            receipt = response;
            view.hideProgress();
            view.showReceiptDetails(response);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();

            view.showErrorDialog(errorModel.getMessage());
        }
    };

    private ApiErrorSubscriber<SuccessResponseModel> successCallback = new ApiErrorSubscriber<SuccessResponseModel>() {
        @Override
        public void onSuccess(SuccessResponseModel response) {
            view.hideProgress();
            // Only the first entry of the server's message list is shown, trimmed of surrounding
            // whitespace.
            view.showSuccessSnackbar(response.getMessageList().get(0).getMessage().trim());
            view.scheduleFinish();
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgress();

            view.showErrorDialog(errorModel.getMessage());
        }
    };

    DriverCollectCashInvoicePresenter(DriverCollectCashInvoiceContract.Model model) {
        this.model = model;
    }

    @Override
    public void onFareInfoClicked() {
        view.showReceiptDialog(receipt);
    }

    @Override
    public void attachView(DriverCollectCashInvoiceContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadInvoice(String tourId) {
        this.tourId = tourId;
        view.showProgress();
        model.fetchInvoice(tourId, receiptCallback);
    }

    @Override
    public void onCollectCashClicked() {
        view.showCollectCashConfirmDialog();
    }

    @Override
    public void onCollectCashConfirmed() {
        view.showProgress();
        // Uses the tourId captured by loadInvoice, so the collection targets the invoice that was
        // loaded.
        model.collectCash(tourId, successCallback);
    }

    @Override
    public void onViewDestroyed() {
        model.unsubscribe();
    }
}
