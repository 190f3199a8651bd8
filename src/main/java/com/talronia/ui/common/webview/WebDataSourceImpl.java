/*
 * Fetches the privacy policy, terms and conditions, and about-us text as Strings from
 * UserApiService for the web content screen. Each request runs on the io scheduler and hands its
 * result to the caller's ApiErrorSubscriber on the Android main thread.
 */
package com.talronia.ui.common.webview;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;

public class WebDataSourceImpl implements WebViewContract.DataSource {
    private final UserApiService userApiService;

    WebDataSourceImpl(SessionManager sessionManager, UserApiService userApiService) {
        this.userApiService = userApiService;
    }

    @Override
    public void fetchPrivacyPolicy(ApiErrorSubscriber<String> subscriber) {
        // subscribeOn moves the network call off the main thread and observeOn brings the
        // callbacks back to it, so the subscriber can update views directly; the other two fetches
        // follow the same pattern.
        userApiService.getPrivacyPolicyData()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void fetchTermsAndConditions(ApiErrorSubscriber<String> subscriber) {
        userApiService.getTermsAndConditionData()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void fetchAboutUs(ApiErrorSubscriber<String> subscriber) {
        userApiService.getAboutUsData()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
