/*
 * Groups the three roles of the FAQ screen: the view the presenter drives, the presenter the
 * activity starts, and the model that loads the FAQ list and reports through an
 * ApiErrorSubscriber.
 */
package com.talronia.ui.common.faqs;

import com.talronia.models.FaqsListModel;
import com.talronia.networkutil.ApiErrorSubscriber;

public interface FaqsContract {

    interface View2 {

        void showProgressDialog();
        void showFaqs(FaqsListModel faqsModel);
        void hideProgressDialog();
        void showMessage(String message);
    }

    interface Presenter {

        void start();
    }

    interface Model {
        void fetchFaqs(ApiErrorSubscriber<FaqsListModel> callback);
    }
}
