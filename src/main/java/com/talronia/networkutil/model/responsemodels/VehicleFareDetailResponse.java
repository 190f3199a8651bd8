/*
 * Wraps a list of per-vehicle-type fare items in a bean with one getter and setter; the list is
 * null until set.
 */
package com.talronia.networkutil.model.responsemodels;

import java.util.List;

public class VehicleFareDetailResponse {

    private List<VehicleTypeFareDetailItem> vehicleFareDetails;

    public List<VehicleTypeFareDetailItem> getVehicleFareDetails() {
        return vehicleFareDetails;
    }

    public void setVehicleFareDetails(
            List<VehicleTypeFareDetailItem> vehicleFareDetails) {
        this.vehicleFareDetails = vehicleFareDetails;
    }
}
