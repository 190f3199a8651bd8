/*
 * Supplies the support screen's objects: a UserApiSupportDataSource built from the session and API
 * service, and a SupportPresenterImpl wrapping the given data source. Each call builds a new
 * instance.
 */
package com.talronia.ui.common.support;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class SupportModule {

    SupportContract.SupportDataSource provideSupportDataSource(SessionManager session, UserApiService apiService) {
        return new UserApiSupportDataSource(session, apiService);
    }

    SupportContract.SupportPresenter provideSupportPresenter(SupportContract.SupportDataSource dataSource) {
        return new SupportPresenterImpl(dataSource);
    }
}
