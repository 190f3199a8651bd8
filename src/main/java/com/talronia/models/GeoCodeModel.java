/*
 * Holds the result list of a geocoding response.
 */
package com.talronia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoCodeModel {

    /**
     * Gson's SerializedName makes the JSON key results fill this field, so the field name can
     * differ from the key.
     */
    @SerializedName("results")
    private List<ResultGeoCodeModel> resultGeoCodeList;

    public List<ResultGeoCodeModel> getResultGeoCodeList() {
        return resultGeoCodeList;
    }

    public void setResultGeoCodeList(List<ResultGeoCodeModel> resultGeoCodeList) {
        this.resultGeoCodeList = resultGeoCodeList;
    }
}
