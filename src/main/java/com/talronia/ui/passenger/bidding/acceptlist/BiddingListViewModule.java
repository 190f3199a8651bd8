package com.talronia.ui.passenger.bidding.acceptlist;

/**
 * Provides the {@link BiddingListContractor.View} for {@link BiddingListForAcceptActivity}
 */

public interface BiddingListViewModule {

    /**
     * Implementations hand back the given activity as the View the presenter drives.
     */
    BiddingListContractor.View provideBiddingListModule(BiddingListForAcceptActivity BiddingListForAcceptActivity);

}
