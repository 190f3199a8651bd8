/*
 * Drives the FAQ screen. start shows the loading indicator and asks the model for the FAQ list,
 * passing a callback that reports back to the view. On both success and error the callback first
 * hides the indicator, then shows either the list or the error's message.
 */
package com.talronia.ui.common.faqs;

import com.talronia.models.FaqsListModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;

public class FaqsPresenter implements FaqsContract.Presenter {
    final FaqsContract.View2 view;
    final FaqsContract.Model model;

    public FaqsPresenter(FaqsContract.View2 view, FaqsContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void start() {
        view.showProgressDialog();
        model.fetchFaqs(new FaqsCallback());
    }

    private class FaqsCallback extends ApiErrorSubscriber<FaqsListModel> {
        @Override
        public void onSuccess(FaqsListModel faqsModel) {
            onFaqsLoaded(faqsModel);
        }
        public void onFaqsLoaded(FaqsListModel faqsModel) {
            view.hideProgressDialog();
            view.showFaqs(faqsModel);
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            view.showMessage(errorModel.getMessage());
        }
    }
}
