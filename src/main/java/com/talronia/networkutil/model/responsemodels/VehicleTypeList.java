/*
 * Describes one selectable vehicle type with its ETA, priority, sub-service type and icon name,
 * all held as plain mutable fields.
 */
package com.talronia.networkutil.model.responsemodels;

public class VehicleTypeList {

    private String eta;
    private String id;
    /**
     * Defaults to 0 when unset; nothing in this class sorts by it or bounds its range.
     */
    private int priority;
    private String subServiceType;
    private String vehicleType;
    private String vehicleTypeIconName;

    public String getEta() {
        return eta;
    }

    public String getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public String getSubServiceType() {
        return subServiceType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeIconName() {
        return vehicleTypeIconName;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSubServiceType(String subServiceType) {
        this.subServiceType = subServiceType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeIconName(String vehicleTypeIconName) {
        this.vehicleTypeIconName = vehicleTypeIconName;
    }

    /**
     * Returns only vehicleType, so string conversion shows that name. If vehicleType was never
     * set, this returns null and concatenation yields "null".
     */
    @Override
    public String toString() {
        return vehicleType;
    }
}
