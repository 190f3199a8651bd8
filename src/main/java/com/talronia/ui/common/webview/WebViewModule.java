/*
 * Builds the web content screen's data source and presenter. The two factory classes call these
 * methods and reject a null result.
 */
package com.talronia.ui.common.webview;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class WebViewModule {

    WebViewContract.DataSource provideWebDataSource(SessionManager sessionManager, UserApiService userApiService) {
        return new WebDataSourceImpl(sessionManager, userApiService);
    }

    public WebViewContract.Presenter providePresenter(WebViewContract.View view, WebViewContract.DataSource dataSource) {
        return new WebViewPresenter(view, dataSource);
    }
}
