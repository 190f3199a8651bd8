/*
 * Wraps a list of tour booking entries; there is no setter, and the getter returns null until the
 * field is filled.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.HistoryUpcomingModel;

import java.util.List;

public class HistoryUpcomingResponseModel {

    private List<HistoryUpcomingModel> tourBookingDetailList;

    public List<HistoryUpcomingModel> getTourBookingDetailList() {
        return tourBookingDetailList;
    }
}
