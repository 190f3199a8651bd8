/*
 * Pairs a status, which Gson reads from the capitalised JSON key "Status", with an estimation
 * model that starts as a new FareEstimateRequestModel, so its getter is non-null until the setter
 * replaces it.
 */
package com.talronia.networkutil.model.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel;

public class FareEstimateResponse {

    private FareEstimateRequestModel estimationModel = new FareEstimateRequestModel();

    @SerializedName("Status")
    private String status;


    public FareEstimateRequestModel getFareEstimateRequestModel() {
        return estimationModel;
    }

    public String getStatus() {
        return status;
    }

    public void setFareEstimateRequestModel(FareEstimateRequestModel estimationModel) {
        this.estimationModel = estimationModel;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
