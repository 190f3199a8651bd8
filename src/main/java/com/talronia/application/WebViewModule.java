/*
 * Declares the injector for WebViewActivity, with nested BuilderImpl as the
 * AndroidInjector.Builder that creates it.
 */
package com.talronia.application;

import com.talronia.ui.common.webview.WebViewActivity;

import dagger.android.AndroidInjector;

public abstract class WebViewModule {

    public interface Builder extends AndroidInjector<WebViewActivity> {
        abstract class BuilderImpl extends AndroidInjector.Builder<WebViewActivity> {
        }
    }
}
