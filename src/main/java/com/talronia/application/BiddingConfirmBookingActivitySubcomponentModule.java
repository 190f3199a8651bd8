/*
 * Declares the injector subcomponent for BiddingConfirmBookingActivity; its nested builder, an
 * AndroidInjector.Builder, creates the subcomponent that injects a given activity.
 */
package com.talronia.application;

import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity;

import dagger.android.AndroidInjector;

public abstract class BiddingConfirmBookingActivitySubcomponentModule {

	public interface BiddingConfirmBookingActivitySubcomponent extends AndroidInjector<BiddingConfirmBookingActivity> {

		abstract class BiddingConfirmBookingActivitySubcomponentBuilder
				extends AndroidInjector.Builder<BiddingConfirmBookingActivity> {}
	}
}
