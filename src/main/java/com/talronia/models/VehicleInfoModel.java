/*
 * Full vehicle record with ids, tenant, service and vehicle type, device, capacity, model year,
 * condition, and busy and activated flags. Unlike VehicleInfo, capacity and model year are ints
 * and condition is a float, so these numbers need no parsing. Only getters exist, so a new
 * instance reads false, 0 or null for every field until something outside these methods fills it.
 */
package com.talronia.models;

public class VehicleInfoModel {

    private boolean activated;
    private int capacity;
    /**
     * createdAt and updatedAt are longs, unlike the int timestamps in TenantServiceType.
     */
    private long createdAt;
    private String deviceId;
    private String id;
    private String makeModel;
    private String modelName;
    private int modelYear;
    private String serviceType;
    private String tenantId;
    private long updatedAt;
    /**
     * vehicleBusy and activated are separate flags; nothing here makes one depend on the other.
     */
    private boolean vehicleBusy;
    private String vehicleCode;
    private float vehicleCondition;
    private String vehicleName;
    private String vehicleNumber;
    private String vehicleType;
    private String vehicleTypeId;

    public int getCapacity() {
        return this.capacity;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getId() {
        return this.id;
    }

    public String getMakeModel() {
        return this.makeModel;
    }

    public String getModelName() {
        return this.modelName;
    }

    public int getModelYear() {
        return this.modelYear;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public String getVehicleCode() {
        return this.vehicleCode;
    }

    public float getVehicleCondition() {
        return this.vehicleCondition;
    }

    public String getVehicleName() {
        return this.vehicleName;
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

    public boolean isActivated() {
        return this.activated;
    }

    public boolean isVehicleBusy() {
        return this.vehicleBusy;
    }

}
