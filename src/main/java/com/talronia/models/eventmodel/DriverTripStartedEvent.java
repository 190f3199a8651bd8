/*
 * Holds one tour id, fixed at construction, for announcing that the driver started the trip.
 */
package com.talronia.models.eventmodel;

public class DriverTripStartedEvent {
    private final String tourId;

    public DriverTripStartedEvent(String tourId) {
        this.tourId = tourId;
    }

    public String getTourId() {
        return tourId;
    }
}
