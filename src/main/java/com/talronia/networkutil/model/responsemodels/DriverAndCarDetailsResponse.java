/*
 * Read-only holder for a driver's details, documents, rating, busy flag, vehicle and service
 * types; with no setters or constructor, its private fields are filled only by reflection.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.DriverDocumentInfo;
import com.talronia.models.DriverInfo;
import com.talronia.models.TenantServiceType;
import com.talronia.models.VehicleInfoModel;

import java.util.List;

public class DriverAndCarDetailsResponse {
    /**
     * A primitive, so it reads false when never set rather than null.
     */
    private boolean driverBusy;

    private List<DriverDocumentInfo> driverDocumentInfo;

    private DriverInfo driverInfo;

    /**
     * Defaults to 0.0f, which cannot be told apart from a real rating of zero.
     */
    private float driverRating;

    private List<TenantServiceType> tenantServiceTypes;

    private VehicleInfoModel vehicleInfo;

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

    public boolean isDriverBusy() {
        return driverBusy;
    }
}
