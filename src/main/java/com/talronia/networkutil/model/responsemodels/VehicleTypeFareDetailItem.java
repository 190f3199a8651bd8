/*
 * Carries the fare settings for one vehicle type as a mutable bean of plain fields, each with one
 * getter and one setter. Several amounts appear twice, once as a double and once as a separate
 * String. The two forms are stored independently, so nothing here keeps them in step. Identifier
 * fields such as tenant, service type, service area and vehicle type are kept as Strings.
 */
package com.talronia.networkutil.model.responsemodels;

public class VehicleTypeFareDetailItem {

    /**
     * Numeric base fare; its text form lives in baseFareString and is set on its own, so updating
     * one leaves the other unchanged.
     */
    private double baseFare;
    private String baseFareString;
    private double cancellationCharges;
    /**
     * createdAt and updatedAt are held as double here, unlike the long fields of
     * VehicleTypeFareDetails, so callers that need whole numbers must convert, for example (long)
     * getCreatedAt().
     */
    private double createdAt;
    /**
     * Stored as given; the setter checks no range such as 0 to 100.
     */
    private double driverPercentage;
    private double freeDistance;
    private String id;
    /**
     * Only a String form of the minimum fare is kept here; this class has no numeric minimum
     * field, unlike VehicleTypeFareDetails.
     */
    private String minimumFareString;
    /**
     * Numeric per-distance rate; perKmMileFareString and perMinuteFareString below are independent
     * text counterparts of this field and of perMinuteFare.
     */
    private double perKmMileFare;
    private String perKmMileFareString;
    private double perMinuteFare;
    private String perMinuteFareString;
    private String serviceTypeId;
    private String tenantId;
    private String tenantServiceAreaId;
    private double updatedAt;
    /**
     * vehicleType and vehicleTypeIconName are free-form Strings; no lookup or validation of the
     * icon name happens here.
     */
    private String vehicleType;
    private String vehicleTypeIconName;
    private String vehicleTypeId;
    /**
     * Unset numeric fields default to 0.0 and unset Strings to null, so a zero fare cannot be told
     * apart from a missing one.
     */
    private double waitingTimePerMiniuteFare;

    public double getBaseFare() {
        return baseFare;
    }

    public String getBaseFareString() {
        return baseFareString;
    }

    public double getCancellationCharges() {
        return cancellationCharges;
    }

    public double getCreatedAt() {
        return createdAt;
    }

    public double getDriverPercentage() {
        return driverPercentage;
    }

    public double getFreeDistance() {
        return freeDistance;
    }

    public String getId() {
        return id;
    }

    public String getMinimumFareString() {
        return minimumFareString;
    }

    public double getPerKmMileFare() {
        return perKmMileFare;
    }

    public String getPerKmMileFareString() {
        return perKmMileFareString;
    }

    public double getPerMinuteFare() {
        return perMinuteFare;
    }

    public String getPerMinuteFareString() {
        return perMinuteFareString;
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

    public double getUpdatedAt() {
        return updatedAt;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeIconName() {
        return vehicleTypeIconName;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public double getWaitingTimePerMiniuteFare() {
        return waitingTimePerMiniuteFare;
    }

    public void setBaseFare(double baseFare) {
        this.baseFare = baseFare;
    }

    public void setBaseFareString(String baseFareString) {
        this.baseFareString = baseFareString;
    }

    public void setCancellationCharges(double cancellationCharges) {
        this.cancellationCharges = cancellationCharges;
    }

    public void setCreatedAt(double createdAt) {
        this.createdAt = createdAt;
    }

    public void setDriverPercentage(double driverPercentage) {
        this.driverPercentage = driverPercentage;
    }

    public void setFreeDistance(double freeDistance) {
        this.freeDistance = freeDistance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinimumFareString(String minimumFareString) {
        this.minimumFareString = minimumFareString;
    }

    public void setPerKmMileFare(double perKmMileFare) {
        this.perKmMileFare = perKmMileFare;
    }

    public void setPerKmMileFareString(String perKmMileFareString) {
        this.perKmMileFareString = perKmMileFareString;
    }

    public void setPerMinuteFare(double perMinuteFare) {
        this.perMinuteFare = perMinuteFare;
    }

    public void setPerMinuteFareString(String perMinuteFareString) {
        this.perMinuteFareString = perMinuteFareString;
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

    public void setUpdatedAt(double updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeIconName(String vehicleTypeIconName) {
        this.vehicleTypeIconName = vehicleTypeIconName;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setWaitingTimePerMiniuteFare(double waitingTimePerMiniuteFare) {
        this.waitingTimePerMiniuteFare = waitingTimePerMiniuteFare;
    }
}
