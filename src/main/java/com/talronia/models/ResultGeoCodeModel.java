/*
 * Maps one geocoding result: Gson fills formattedAddress from the "formatted_address" key and
 * geoMetryModel from the "geometry" key, and setters let either be replaced.
 */
package com.talronia.models;

import com.google.gson.annotations.SerializedName;

public class ResultGeoCodeModel {

    @SerializedName("formatted_address")
    private String formattedAddress;

    @SerializedName("geometry")
    private GeoMetryModel geoMetryModel;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public GeoMetryModel getGeoMetryModel() {
        return geoMetryModel;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setGeoMetryModel(GeoMetryModel geoMetryModel) {
        this.geoMetryModel = geoMetryModel;
    }
}
