/*
 * Fetches pre-sign-up data over the network using the session's auth token, and returns the
 * session's stored country code as the token.
 */
package com.talronia.ui.driver.registration;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.PreSignUpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverRegistrationModel implements DriverRegistrationContract.DataSource {

    final UserApiService userApiService;
    final SessionManager preferences;

    public DriverRegistrationModel(UserApiService userApiService, SessionManager preferences) {
        this.userApiService = userApiService;
        this.preferences = preferences;
    }

    @Override
    public String getToken() {
        // Returns the country code, not the auth token; the activity uses it to preselect the
        // dialing code.
        return preferences.getCountryCode();
    }

    @Override
    public void fetchPreSignUp(ApiErrorSubscriber<PreSignUpResponse> callback) {
        // The request runs on the io scheduler and results reach the callback on the main thread,
        // so the presenter can update views directly.
        userApiService.getPreSignUpApi(preferences.getAuthToken()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
