/*
 * Sets the fragment's three injected fields one at a time through static methods, which the
 * factory calls right after creating the fragment. The instance-based injectMembers is not used
 * for this and throws.
 */
package com.talronia.ui.driver.rideshare.detailslist;

import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.SessionManager;

public final class RideShareDetailsFragment_MembersInjector implements dagger.MembersInjector<RideShareDetailsFragment> {

    /**
     * Each method overwrites its field, so a later call replaces an earlier value.
     */
    public static void injectTripStore(RideShareDetailsFragment instance, TourGpsDao tripStore) {
        instance.tripStore = tripStore;
    }

    public static void injectSession(RideShareDetailsFragment instance, SessionManager session) {
        instance.session = session;
    }

    public static void injectPresenter(RideShareDetailsFragment instance, RideShareDetailsContract.RideShareDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(RideShareDetailsFragment instance) {
        // No provider is held here; injection goes through the static inject methods.
        throw new UnsupportedOperationException();
    }
}
