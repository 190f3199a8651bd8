package com.talronia.models;

/**
 * Pairs a vehicle type id with a name.
 */
public class VehicleType {


    private String vehicleTypeId;
    private String vehicleTypeName;

    /**
     * getVehicleType and setVehicleType read and write vehicleTypeName, not a field called
     * vehicleType.
     */
    public String getVehicleType() {
        return this.vehicleTypeName;
    }

    public String getVehicleTypeId() {
        return this.vehicleTypeId;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleTypeName = vehicleType;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

}
