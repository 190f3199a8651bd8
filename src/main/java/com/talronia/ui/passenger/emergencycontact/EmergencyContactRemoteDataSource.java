/*
 * Sends contact requests to the user API with the current session token, runs each request on the
 * io scheduler, and delivers results to the given subscriber on the Android main thread.
 */
package com.talronia.ui.passenger.emergencycontact;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.EmergencyContactListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

public class EmergencyContactRemoteDataSource implements EmergencyContactContract.EmergencyContactDataSource {

    private final SessionManager session;
    private final UserApiService apiService;

    public EmergencyContactRemoteDataSource(SessionManager session, UserApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    @Override
    public void fetchContacts(ApiErrorSubscriber<EmergencyContactListResponse> subscriber) {
        // The token is read at each call, so a changed session applies to the next request;
        // subscribeOn runs the call on the io scheduler, and observeOn delivers callbacks on the
        // main thread, where they may update views.
        apiService.getEmergencyContacts(session.getToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void deleteContact(String contactId, ApiErrorSubscriber<SuccessResponseModel> subscriber) {
        // Uses the same threading as fetchContacts, and contactId is sent to the API as passed.
        apiService.deleteEmergencyContact(session.getToken(), contactId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
