/*
 * Fetches the support contact data by calling UserApiService with the session's access token. The
 * request runs on RxJava's io scheduler and results come back on the Android main thread, so the
 * subscriber can update views directly.
 */
package com.talronia.ui.common.support;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.ContactUsResponse;

public class UserApiSupportDataSource implements SupportContract.SupportDataSource {

    private final SessionManager session;
    private final UserApiService apiService;

    public UserApiSupportDataSource(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void fetchSupportData(ApiErrorSubscriber<ContactUsResponse> apiErrorSubscriber) {

        // The token is read from the session on every call rather than stored here.
        apiService.getSupportData(session.getAccessToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(apiErrorSubscriber);
    }
}
