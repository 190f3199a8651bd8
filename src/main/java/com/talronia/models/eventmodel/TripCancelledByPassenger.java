/*
 * Holds the tour id of a passenger-cancelled trip; the field has no getter, so only code in this
 * package can read it.
 */
package com.talronia.models.eventmodel;

public class TripCancelledByPassenger {
    String tourId;

    public TripCancelledByPassenger(String tourId) {
        this.tourId = tourId;
    }
}
