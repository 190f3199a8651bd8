/*
 * Builds the card list's repository from the session and API service, and the presenter from that
 * repository. The generated factories call these two methods.
 */
package com.talronia.ui.passenger.managecard.list;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class ManageCardListModule {

    ManageCardContract.CardRepository provideCardRepository(SessionManager session, UserApiService apiService) {
        return new CardRepositoryImpl(session, apiService);
    }

    ManageCardContract.ManageCardPresenter provideCardPresenter(ManageCardContract.CardRepository repository) {
        return new ManageCardListPresenter(repository);
    }

}
