/*
 * Carries a ride share response: a status string, a message, a count of active trips and the list
 * of active tours, read and written through plain getters and setters.
 */
package com.talronia.ui.driver.rideshare.homeinfo.model;

import java.util.List;

public class RideShareSuccessResponse {

    private String status;
    private String message;
    /**
     * Set on its own, apart from activeToursList; nothing here keeps it equal to the list's size,
     * and it reads 0 when unset.
     */
    private int totalActiveTrips;
    private List<RideShareActiveToursList> activeToursList;

    public RideShareSuccessResponse() {

    }

    /**
     * Returns the stored list itself, or null if setActiveToursList was never called.
     */
    public List<RideShareActiveToursList> getActiveToursList() {
        return activeToursList;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalActiveTrips() {
        return totalActiveTrips;
    }

    public void setActiveToursList(List<RideShareActiveToursList> activeToursList) {
        this.activeToursList = activeToursList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalActiveTrips(int totalActiveTrips) {
        this.totalActiveTrips = totalActiveTrips;
    }
}
