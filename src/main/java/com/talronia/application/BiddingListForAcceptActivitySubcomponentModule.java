/*
 * Declares the injector subcomponent for BiddingListForAcceptActivity; its nested
 * AndroidInjector.Builder creates the subcomponent that injects one activity instance.
 */
package com.talronia.application;

import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;

import dagger.android.AndroidInjector;

public abstract class BiddingListForAcceptActivitySubcomponentModule {

	public interface BiddingListForAcceptActivitySubcomponent extends AndroidInjector<BiddingListForAcceptActivity> {

		abstract class BiddingListForAcceptActivitySubcomponentBuilder
				extends AndroidInjector.Builder<BiddingListForAcceptActivity> {}
	}
}
