/*
 * Maps a content type code to a fetch and a toolbar title, then routes the fetched HTML or the
 * error back to the view. loadPage shows the progress indicator first. The inner ContentSubscriber
 * hides it on both success and error, then shows the content, the empty state or the error
 * message.
 */
package com.talronia.ui.common.webview;

import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.passenger.R;

public class WebViewPresenter implements WebViewContract.Presenter {
    private final WebViewContract.View view;
    private final WebViewContract.DataSource dataSource;

    WebViewPresenter(WebViewContract.View view, WebViewContract.DataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    @Override
    public void loadPage(int contentType) {
        view.showProgressDialog();
        // 1001 is the privacy policy, 1002 terms and conditions and 1003 about us; any other value
        // starts no fetch and sets no title.
        switch (contentType) {
            case 1001:
                dataSource.fetchPrivacyPolicy(new ContentSubscriber<>());
                view.setToolbarTitle(R.string.toolbar_title_privacy_policy);
                break;
            case 1002:
                dataSource.fetchTermsAndConditions(new ContentSubscriber());
                view.setToolbarTitle(R.string.toolbar_title_terms_and_conditon);
                break;
            case 1003:
                dataSource.fetchAboutUs(new ContentSubscriber<>());
                view.setToolbarTitle(R.string.toolbar_title_about_us);
                break;
        }
    }

    /**
     * An inner class, so its callbacks can reach the presenter's view; each fetch gets a new
     * instance.
     */
    private class ContentSubscriber<T extends String> extends ApiErrorSubscriber {
        public void handleContent(String content) {
            view.hideProgressDialog();
            // A null body shows the empty state; an empty string still goes to showContent.
            if (content == null) {
                view.showEmptyState();
            } else {
                view.showContent(content);
                com.b.common.log.Logger.error(content);
            }
        }

        @Override
        public void onError(ErrorModel errorModel) {
            view.hideProgressDialog();
            view.showError(errorModel.getMessage());
            com.b.common.log.Logger.error(errorModel.getMessage());
        }

        @Override
        public void onSuccess(Object o) {
            // The cast relies on the response body being a String, as the DataSource signatures
            // declare.
            handleContent((String) o);
        }
    }


}
