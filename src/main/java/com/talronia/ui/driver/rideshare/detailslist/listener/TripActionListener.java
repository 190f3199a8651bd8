/*
 * The adapter uses this callback to report a button's action string together with that row's tour.
 */
package com.talronia.ui.driver.rideshare.detailslist.listener;

import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;

public interface TripActionListener {
    void onTripAction(String tripStatus, RideShareActiveToursList rideShareActiveToursList);
}
