/*
 * Holds one tour id, fixed at construction, for announcing that the driver cancelled the trip.
 */
package com.talronia.models.eventmodel;

public class TripCancelledByDriverEvent {
    private final String tourId;

    public TripCancelledByDriverEvent(String tourId) {
        this.tourId = tourId;
    }

    public String getTourId() {
        return tourId;
    }
}
