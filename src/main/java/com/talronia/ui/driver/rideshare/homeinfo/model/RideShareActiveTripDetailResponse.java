/*
 * Holds the active tours list with a separate total count. The presenter reads the first list
 * entry and passes the count along.
 */
package com.talronia.ui.driver.rideshare.homeinfo.model;

import java.util.List;

public class RideShareActiveTripDetailResponse {
    /**
     * Kept apart from the list, so it need not equal activeToursList.size().
     */
    private int totalActiveTrips;

    private List<RideShareActiveToursList> activeToursList;

    public List<RideShareActiveToursList> getActiveToursList() {
        return activeToursList;
    }

    public int getTotalActiveTrips() {
        return totalActiveTrips;
    }

    public void setActiveToursList(List<RideShareActiveToursList> activeToursList) {
        this.activeToursList = activeToursList;
    }

    public void setTotalActiveTrips(int totalActiveTrips) {
        this.totalActiveTrips = totalActiveTrips;
    }

}
