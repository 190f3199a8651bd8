/*
 * Holds one tour id, fixed at construction, for announcing that no driver was found.
 */
package com.talronia.models.eventmodel;

public class DriverNotFoundEvent {
    private final String tourId;

    public DriverNotFoundEvent(String tourId) {
        this.tourId = tourId;
    }

    public String getTourId() {
        return tourId;
    }
}
