/*
 * Holds one tour id, fixed at construction, for announcing that the driver has reached the pickup
 * point.
 */
package com.talronia.models.eventmodel;

public class DriverReachedToPickupPointEvent {
    private final String tourId;

    public DriverReachedToPickupPointEvent(String tourId) {
        this.tourId = tourId;
    }

    public String getTourId() {
        return tourId;
    }
}
