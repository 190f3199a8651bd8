/*
 * Gson reads the JSON key "data" into dashboardSummaryList; there is no initializer, so the getter
 * returns null if that key is absent.
 */
package com.talronia.networkutil.model.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.talronia.models.DashboardModel;

import java.util.List;

public class DashboardSummaryResponse {

    @SerializedName("data")
    private List<DashboardModel> dashboardSummaryList;

    public List<DashboardModel> getDashboardSummaryList() {
        return dashboardSummaryList;
    }

}
