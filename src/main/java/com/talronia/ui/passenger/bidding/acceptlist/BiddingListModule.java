/*
 * Builds the screen's interactor from the session manager and API service, and a presenter from a
 * View and an interactor; each call returns a new instance.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

public class BiddingListModule {

    BiddingListContractor.Interactor provideBiddingInteractor(SessionManager sharedPreferenceManager, UserApiService userApiService) {
        return new BiddingListInteractor(sharedPreferenceManager, userApiService);
    }

    BiddingListContractor.Presenter provideBiddingList(BiddingListContractor.View view, BiddingListContractor.Interactor interactor) {
        return new BiddingListPresenter(view, interactor);
    }
}
