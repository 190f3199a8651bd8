/*
 * Holds one tour id, fixed at construction, for announcing that the driver is on the way.
 */
package com.talronia.models.eventmodel;

public class DriverOnTheWayEvent {
    private final String tourId;

    public DriverOnTheWayEvent(String tourId) {
        this.tourId = tourId;
    }

    public String getTourId() {
        return tourId;
    }
}
