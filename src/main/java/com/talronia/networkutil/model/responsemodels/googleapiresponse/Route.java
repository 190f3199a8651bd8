package com.talronia.networkutil.model.responsemodels.googleapiresponse;

import com.google.gson.annotations.SerializedName;

/**
 * One route of a directions answer; only its overview line is read.
 */
public class Route {

    @SerializedName("overview_polyline")
    private OverviewPolyline overviewPolyline;

    public OverviewPolyline getOverviewPolyline() {
        return overviewPolyline;
    }

    /**
     * The whole route as one line in Google's encoded polyline format.
     */
    public static class OverviewPolyline {

        private String points;

        public String getPoints() {
            return points;
        }
    }
}
