package com.talronia.application;

import com.talronia.ui.common.webview.WebViewActivity;

public abstract class WebViewModule {

    /**
     * Both Builder and BuilderImpl are typed to WebViewActivity; change them together.
     */
    public interface Builder extends a.a.b_2<WebViewActivity> {
        abstract class BuilderImpl extends a.a.b_2.a_2<WebViewActivity> {
        }
    }
}
