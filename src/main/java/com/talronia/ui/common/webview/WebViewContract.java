/*
 * Defines the three roles of the web content screen. The activity implements View,
 * WebViewPresenter implements Presenter and WebDataSourceImpl implements DataSource. Each fetch
 * hands its String result to the subscriber it is given.
 */
package com.talronia.ui.common.webview;

import android.support.annotation.StringRes;

import com.talronia.networkutil.ApiErrorSubscriber;

public interface WebViewContract {
    interface Presenter {
        void loadPage(int contentType);
    }
    interface DataSource {
        void fetchPrivacyPolicy(ApiErrorSubscriber<String> subscriber);
        void fetchTermsAndConditions(ApiErrorSubscriber<String> subscriber);
        void fetchAboutUs(ApiErrorSubscriber<String> subscriber);
    }
    interface View {
        void setToolbarTitle(@StringRes int title);
        void showContent(String content);
        void showEmptyState();
        void showError(String message);
        void hideProgressDialog();
        void showProgressDialog();
    }
}
