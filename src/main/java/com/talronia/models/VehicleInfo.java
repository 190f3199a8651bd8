/*
 * Read-only vehicle summary for a user, with capacity, model year and condition all held as
 * strings. The class has no setters or constructor, so each getter returns null unless the fields
 * are filled from outside these methods.
 */
package com.talronia.models;

public class VehicleInfo {

    private String capacity;
    private String makeModel;
    private String modelYear;
    private String vehicleCode;
    private String vehicleCondition;
    private String vehicleNumber;
    private String vehicleType;
    private String vehicleTypeId;

    public String getCapacity() {
        return this.capacity;
    }

    public String getMakeModel() {
        return this.makeModel;
    }

    public String getModelYear() {
        return this.modelYear;
    }

    public String getVehicleCode() {
        return this.vehicleCode;
    }

    public String getVehicleCondition() {
        return this.vehicleCondition;
    }

    public String getVehicleNumber() {
        return this.vehicleNumber;
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    public String getVehicleTypeId() {
        return this.vehicleTypeId;
    }

}
