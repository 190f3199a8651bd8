/*
 * Loads the FAQ list from the remote API using the session's access token, read fresh on each
 * call. The request runs on the io scheduler, and the result is delivered to the given subscriber
 * on the Android main thread. Main-thread delivery is what lets the presenter's callback update
 * views directly.
 */
package com.talronia.ui.common.faqs;

import com.talronia.helpers.SessionManager;
import com.talronia.models.FaqsListModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;

public class FaqsRemoteModel implements FaqsContract.Model {
    final UserApiService apiService;
    final SessionManager prefs;

    public FaqsRemoteModel(UserApiService service, SessionManager prefs) {
        this.apiService = service;
        this.prefs = prefs;
    }

    @Override
    public void fetchFaqs(ApiErrorSubscriber<FaqsListModel> callback) {
        apiService.getFaqsApi(prefs.getAccessToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
