/*
 * Holds one fare configuration that ties a vehicle type, service type, tenant and service area to
 * its base, minimum, per-distance, per-minute, waiting and cancellation charges, plus driver
 * percentage and free distance. Every charge is stored as a String, so callers must parse it
 * before doing arithmetic, and a null or non-numeric value reaches them unchanged. Accessors copy
 * values with no checks; activated defaults to false and both timestamps to 0.
 */
package com.talronia.models;

public class VehicleTypeFareInfoModel {

  private boolean activated;
  /**
   * Because the charges are strings they keep whatever text was set; for example "10.50" stays
   * "10.50" with its trailing zero, which a parsed double would drop.
   */
  private String baseFare;
  private String cancellationCharges;
  private long createdAt;
  /**
   * distanceString is a free string kept apart from the charge fields; nothing here ties it to
   * perKmMileFare or freeDistance.
   */
  private String distanceString;
  /**
   * driverPercentage is a string, so any amount must be computed after parsing; for example
   * parsing "20" and applying it to a 50.00 fare would give 10.00, and this class does no such
   * calculation.
   */
  private String driverPercentage;
  private String freeDistance;
  private String id;
  private String minimumFare;
  private String perKmMileFare;
  private String perMinuteFare;
  private String serviceTypeId;
  private String tenantId;
  private String tenantServiceAreaId;
  private long updatedAt;
  private String vehicleTypeId;
  /**
   * waitingTimePerMiniuteFare and its accessors use this spelling, so callers must match it.
   */
  private String waitingTimePerMiniuteFare;

  public String getBaseFare() {
    return this.baseFare;
  }

  public String getCancellationCharges() {
    return this.cancellationCharges;
  }

  public long getCreatedAt() {
    return this.createdAt;
  }

  public String getDistanceString() {
    return this.distanceString;
  }

  public String getDriverPercentage() {
    return this.driverPercentage;
  }

  public String getFreeDistance() {
    return this.freeDistance;
  }

  public String getId() {
    return this.id;
  }

  public String getMinimumFare() {
    return this.minimumFare;
  }

  public String getPerKmMileFare() {
    return this.perKmMileFare;
  }

  public String getPerMinuteFare() {
    return this.perMinuteFare;
  }

  public String getServiceTypeId() {
    return this.serviceTypeId;
  }

  public String getTenantId() {
    return this.tenantId;
  }

  public String getTenantServiceAreaId() {
    return this.tenantServiceAreaId;
  }

  public long getUpdatedAt() {
    return this.updatedAt;
  }

  public String getVehicleTypeId() {
    return this.vehicleTypeId;
  }

  public String getWaitingTimePerMiniuteFare() {
    return this.waitingTimePerMiniuteFare;
  }

  public boolean isActivated() {
    return this.activated;
  }

  public void setActivated(boolean activated) {
    this.activated = activated;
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

  public void setDistanceString(String distanceString) {
    this.distanceString = distanceString;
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
