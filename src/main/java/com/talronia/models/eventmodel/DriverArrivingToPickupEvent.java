/*
 * Holds one tour id, fixed at construction, for announcing that the driver is arriving at pickup.
 */
package com.talronia.models.eventmodel;

public class DriverArrivingToPickupEvent {
    private final String tourId;

    public DriverArrivingToPickupEvent(String tourId) {
        this.tourId = tourId;
    }

    public String getTourId() {
        return tourId;
    }
}
