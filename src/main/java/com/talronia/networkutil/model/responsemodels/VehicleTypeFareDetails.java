/*
 * Holds the fare configuration of one vehicle type, including an activation flag, as a mutable
 * bean with a getter and setter per field. Several setters take int while their fields are double
 * or long, so values passed through them are widened; for example, setBaseFare(40) stores 40.0.
 * Timestamps are held as long here.
 */
package com.talronia.networkutil.model.responsemodels;

public class VehicleTypeFareDetails {

    /**
     * Defaults to false until set; no method here checks it before the fare getters return their
     * values.
     */
    private boolean activated;
    private double baseFare;
    private double cancellationCharges;
    private long createdAt;
    private double driverPercentage;
    private long freeDistance;
    private String id;
    private double minimumFare;
    private double perKmMileFare;
    private double perMinuteFare;
    private String serviceTypeId;
    private String tenantId;
    private String tenantServiceAreaId;
    private long updatedAt;
    private String vehicleTypeId;
    private double waitingTimePerMiniuteFare;

    public boolean getActivated() {
        return activated;
    }

    public double getBaseFare() {
        return baseFare;
    }

    public double getCancellationCharges() {
        return cancellationCharges;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public double getDriverPercentage() {
        return driverPercentage;
    }

    public long getFreeDistance() {
        return freeDistance;
    }

    public String getId() {
        return id;
    }

    public double getMinimumFare() {
        return minimumFare;
    }

    public double getPerKmMileFare() {
        return perKmMileFare;
    }

    public double getPerMinuteFare() {
        return perMinuteFare;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantServiceAreaId() {
        return tenantServiceAreaId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public double getWaitingTimePerMiniuteFare() {
        return waitingTimePerMiniuteFare;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * Accepts an int that is widened into the double field, so 12 becomes 12.0. The same
     * int-to-double widening applies to every other fare setter below except setDriverPercentage.
     */
    public void setBaseFare(int baseFare) {
        this.baseFare = baseFare;
    }

    public void setCancellationCharges(int cancellationCharges) {
        this.cancellationCharges = cancellationCharges;
    }

    /**
     * createdAt and updatedAt take and return long directly, with no widening step.
     */
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The only fare-related setter here that accepts a double, so fractional percentages such as
     * 12.5 are kept as given.
     */
    public void setDriverPercentage(double driverPercentage) {
        this.driverPercentage = driverPercentage;
    }

    /**
     * Widens an int into the long field, so values set through this method are limited to the int
     * range even though getFreeDistance returns long.
     */
    public void setFreeDistance(int freeDistance) {
        this.freeDistance = freeDistance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinimumFare(int minimumFare) {
        this.minimumFare = minimumFare;
    }

    public void setPerKmMileFare(int perKmMileFare) {
        this.perKmMileFare = perKmMileFare;
    }

    public void setPerMinuteFare(int perMinuteFare) {
        this.perMinuteFare = perMinuteFare;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantServiceAreaId(String tenantServiceAreaId) {
        this.tenantServiceAreaId = tenantServiceAreaId;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setWaitingTimePerMiniuteFare(int waitingTimePerMiniuteFare) {
        this.waitingTimePerMiniuteFare = waitingTimePerMiniuteFare;
    }
}
