/*
 * Declares how the activity is exposed as this screen's View.
 */
package com.talronia.ui.passenger.bidding.booking;

public interface BiddingConfirmBookingViewModule {

    public BiddingConfirmBookingContractor.View provideConfirmBookingView(BiddingConfirmBookingActivity activity);

}
