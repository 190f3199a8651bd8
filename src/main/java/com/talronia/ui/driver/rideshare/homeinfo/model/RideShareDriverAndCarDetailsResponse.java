/*
 * Read-only bundle of the driver's documents, info, service types, vehicle, busy flag and rating.
 * It has getters only, so its own methods never change its fields.
 */
package com.talronia.ui.driver.rideshare.homeinfo.model;

import com.talronia.models.DriverDocumentInfo;
import com.talronia.models.DriverInfo;
import com.talronia.models.TenantServiceType;
import com.talronia.models.VehicleInfoModel;

import java.util.List;

public class RideShareDriverAndCarDetailsResponse {

    private List<DriverDocumentInfo> driverDocumentInfo;
    private DriverInfo driverInfo;
    private List<TenantServiceType> tenantServiceTypes;
    private VehicleInfoModel vehicleInfo;
    private boolean driverBusy;
    /**
     * Stored as a float, unlike the double ratings in RideShareActiveToursList.
     */
    private float driverRating;

    public List<DriverDocumentInfo> getDriverDocumentInfo() {
        return driverDocumentInfo;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public float getDriverRating() {
        return driverRating;
    }

    public List<TenantServiceType> getTenantServiceTypes() {
        return tenantServiceTypes;
    }

    public VehicleInfoModel getVehicleInfo() {
        return vehicleInfo;
    }

    /**
     * False when the field was never set.
     */
    public boolean isDriverBusy() {
        return driverBusy;
    }
}
