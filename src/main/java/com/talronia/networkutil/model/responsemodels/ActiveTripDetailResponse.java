/*
 * Wraps the list of ActiveToursList entries and returns the stored reference itself, not a copy;
 * the list is null until it is set.
 */
package com.talronia.networkutil.model.responsemodels;

import java.util.List;

public class ActiveTripDetailResponse {
    private List<ActiveToursList> activeToursList;

    public List<ActiveToursList> getActiveToursList() {
        return this.activeToursList;
    }

    public void setActiveToursList(List<ActiveToursList> list) {
        this.activeToursList = list;
    }
}
