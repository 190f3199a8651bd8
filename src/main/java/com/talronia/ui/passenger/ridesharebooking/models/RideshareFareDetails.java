/*
 * Holds the tariff for a ride-share service: base, minimum, per-distance, per-minute,
 * waiting-time, additional-seat and cancellation amounts, a driver percentage and a free distance,
 * plus the tenant, service area, service type and vehicle type ids it belongs to. Every amount is
 * a String, so any arithmetic needs parsing by the caller. createdAt, updatedAt and activated are
 * primitives that default to 0 or false when not set. The class does nothing beyond storing and
 * returning these values.
 */
package com.talronia.ui.passenger.ridesharebooking.models;

public class RideshareFareDetails {
    /**
     * Stored as text like the other amounts, so null here means the value was never set, not zero.
     */
    private String additionalSeatFare;
    private String baseFare;
    private String cancellationCharges;
    /**
     * Primitive long, so an unset timestamp reads as 0 rather than null.
     */
    private long createdAt;
    /**
     * A String rather than a number; this class neither parses it nor checks its range.
     */
    private String driverPercentage;
    private String freeDistance;
    /**
     * Identifies this fare record itself, separate from the tenant, service area, service type and
     * vehicle type ids that say where it applies.
     */
    private String id;
    private String minimumFare;
    private String perKmMileFare;
    private String perMinuteFare;
    private String serviceTypeId;
    private String tenantId;
    private String tenantServiceAreaId;
    private long updatedAt;
    private String vehicleTypeId;
    private String waitingTimePerMiniuteFare;
    /**
     * Defaults to false; nothing in this class reads it to gate the other values.
     */
    private boolean activated;

    public String getAdditionalSeatFare() {
        return additionalSeatFare;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public String getCancellationCharges() {
        return cancellationCharges;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDriverPercentage() {
        return driverPercentage;
    }

    public String getFreeDistance() {
        return freeDistance;
    }

    public String getId() {
        return id;
    }

    public String getMinimumFare() {
        return minimumFare;
    }

    public String getPerKmMileFare() {
        return perKmMileFare;
    }

    public String getPerMinuteFare() {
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

    public String getWaitingTimePerMiniuteFare() {
        return waitingTimePerMiniuteFare;
    }

    /**
     * This boolean getter uses the "is" prefix, so bean-style tools see the property as activated.
     */
    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setAdditionalSeatFare(String additionalSeatFare) {
        this.additionalSeatFare = additionalSeatFare;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    public void setCancellationCharges(String cancellationCharges) {
        this.cancellationCharges = cancellationCharges;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDriverPercentage(String driverPercentage) {
        this.driverPercentage = driverPercentage;
    }

    public void setFreeDistance(String freeDistance) {
        this.freeDistance = freeDistance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinimumFare(String minimumFare) {
        this.minimumFare = minimumFare;
    }

    public void setPerKmMileFare(String perKmMileFare) {
        this.perKmMileFare = perKmMileFare;
    }

    public void setPerMinuteFare(String perMinuteFare) {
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

    public void setWaitingTimePerMiniuteFare(String waitingTimePerMiniuteFare) {
        this.waitingTimePerMiniuteFare = waitingTimePerMiniuteFare;
    }
}
