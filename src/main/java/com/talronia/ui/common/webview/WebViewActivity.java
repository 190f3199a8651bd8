/*
 * Shows one HTML page inside a WebView, chosen by an int content type passed in the intent.
 * onCreate binds the views, reads the type and hands it to the injected presenter. The presenter
 * calls back through the View methods here to set the toolbar title, toggle a loading indicator,
 * and show the HTML, an empty-state snackbar or an error snackbar. The presenter must be injected
 * before onCreate reaches loadPage.
 */
package com.talronia.ui.common.webview;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.ui.common.TripNotificationActivity;


import javax.inject.Inject;

public class WebViewActivity extends TripNotificationActivity implements WebViewContract.View {


    @BindView(R.id.txt_toolbar_title)
    TextView txtToolbarTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @Inject
    public WebViewContract.Presenter presenter;
    int contentType;
    private Unbinder unbinder;

    /**
     * A missing extra falls back to 1001, which the presenter maps to the privacy policy.
     */
    public void readIntentExtras() {
        contentType = getIntent().getIntExtra("WEB_VIEW_URL", 1001);
    }

    @Override
    public void setToolbarTitle(@StringRes int title) {
        txtToolbarTitle.setText(title);
    }

    @Override
    public void showContent(String content) {

        // With a null base URL and a null history URL, the HTML string is rendered as UTF-8 text.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    public void showEmptyState() {
        AppUtils.showSnackbar(webView, getResources().getString(R.string.label_no_data), Snackbar.LENGTH_SHORT);

    }

    @Override
    public void showError(String errorMessage) {
        AppUtils.showSnackbar(webView, errorMessage, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    @OnClick(R.id.ibtn_back)
    public void onBackButtonClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        unbinder = ButterKnife.bind(this);
        // Must run after bind and before loadPage, because loadPage needs contentType and the
        // presenter's callbacks write to the bound views.
        readIntentExtras();
        presenter.loadPage(contentType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void showProgressDialog() {
        UiUtils.showLoading(this);
    }

}
