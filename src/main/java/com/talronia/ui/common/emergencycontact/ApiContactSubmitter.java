/*
 * Posts the selected emergency contact list to the user API through RxJava, attaching the
 * session's auth token.
 */
package com.talronia.ui.common.emergencycontact;

import com.b.database.DbPreferences;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import net.sqlcipher.database.SQLiteDatabase;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiContactSubmitter implements EmergencyContactContracts.ContactSubmitter {

    private final UserApiService apiService;
    private final SessionManager session;

    /**
     * Built by EmergencyContactModule.provideSubmitter; the API service and session manager are
     * the fields submit uses.
     */
    ApiContactSubmitter(SQLiteDatabase database, DbPreferences dbPreferences, UserApiService apiService, SessionManager sessionManager) {
        this.apiService = apiService;
        this.session = sessionManager;
    }

    /**
     * subscribeOn(Schedulers.io()) moves the network call off the caller's thread; the callback's
     * onSuccess or onError receives the outcome.
     */
    @Override
    public void submit(EmergencyContactListResponse contact, ApiErrorSubscriber<SuccessResponseModel> callback) {
        // Sends the list with the session's auth token. The outcome is delivered on the
        // Android main thread, so the callback may update views.
        apiService.addEmergencyContact(session.getAuthToken(), contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
