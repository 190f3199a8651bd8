/*
 * Builds the referral screen's objects: a data source from the session and API service, and a
 * presenter wrapped around a data source.
 */
package com.talronia.ui.passenger.refferafriend;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class RefferAFriendModule {

    RefferAFriendContract.ReferralDataSource provideDataSource(SessionManager session, UserApiService apiService) {
        return new ReferralDataSourceImpl(session, apiService);
    }

    /**
     * The presenter depends only on the data-source interface, so any implementation can be passed
     * in.
     */
    RefferAFriendContract.RefferAFriendPresenter providePresenter(RefferAFriendContract.ReferralDataSource dataSource) {
        return new RefferAFriendPresenterImpl(dataSource);
    }

}
