/*
 * Creates the change-password API client and the presenter; the factories call these methods,
 * passing in the session, API service, view and API they resolved.
 */
package com.talronia.ui.common.changepassword;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class ChangePasswordModule {

    ChangePasswordContract.ChangePasswordApi createChangePasswordApi(SessionManager session, UserApiService apiService) {
        return new ChangePasswordApiClient(session, apiService);
    }

    public ChangePasswordContract.ChangePasswordPresenter createPresenter(ChangePasswordContract.ChangePasswordView view,
                                                                          ChangePasswordContract.ChangePasswordApi api) {
        return new ChangePasswordPresenterImpl(view, api);
    }


}
