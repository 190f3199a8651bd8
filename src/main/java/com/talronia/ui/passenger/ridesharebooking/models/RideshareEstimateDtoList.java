/*
 * Describes one entry in a fare estimate response: a distance and fares as strings, a seat number,
 * a time value, and the tenant, service area and service type ids it applies to. It is a plain
 * bean with getters and setters and no logic.
 */
package com.talronia.ui.passenger.ridesharebooking.models;

public class RideshareEstimateDtoList {
    private String distanceString;
    /**
     * Both fare strings are stored exactly as given; this class never derives one from the other
     * or parses either.
     */
    private String estimateFareWithDiscountString;
    private String estimateFareWithoutDiscountString;
    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int seatNumber;
    private String serviceTypeId;
    private String tenantId;
    private String tenantServiceAreaId;
    /**
     * Primitive long, so it reads 0 when unset; the class attaches no unit to it.
     */
    private long time;

    public String getDistanceString() {
        return distanceString;
    }

    public String getEstimateFareWithDiscountString() {
        return estimateFareWithDiscountString;
    }

    public String getEstimateFareWithoutDiscountString() {
        return estimateFareWithoutDiscountString;
    }

    public int getSeatNumber() {
        return seatNumber;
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

    /**
     * Returns the raw long unchanged; any conversion to a displayable duration or moment is left
     * to the caller.
     */
    public long getTime() {
        return time;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    public void setEstimateFareWithDiscountString(String estimateFareWithDiscountString) {
        this.estimateFareWithDiscountString = estimateFareWithDiscountString;
    }

    public void setEstimateFareWithoutDiscountString(String estimateFareWithoutDiscountString) {
        this.estimateFareWithoutDiscountString = estimateFareWithoutDiscountString;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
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

    public void setTime(long time) {
        this.time = time;
    }
}
