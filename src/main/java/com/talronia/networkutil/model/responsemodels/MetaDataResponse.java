/*
 * Carries app settings: a release year, a ride-share switch with its vehicle type id, a role id,
 * time settings, and lists of service areas, service types, vehicle types and tenant config keys.
 * Each list starts as null, not empty, so callers must check before iterating. appReleaseYear is
 * the only field with no setter.
 */
package com.talronia.networkutil.model.responsemodels;

import java.util.List;

public class MetaDataResponse {

    /**
     * A primitive int with no setter, so it stays 0 unless the field is filled directly.
     */
    private int appReleaseYear;

    /**
     * Reads false when unset, the same as an explicit false.
     */
    private boolean rideShareFeature;

    private String rideShareVehicleTypeId;


    /**
     * The explicit null makes the starting state plain: getServiceAreaList returns null, not an
     * empty list, until the field is filled.
     */
    private List<ServiceAreaList> serviceAreaList = null;

    private List<ServiceTypeList> serviceTypeList = null;

    private List<VehicleTypeList> vehicleTypeList = null;

    private String roleId = null;

    private List<TenantConfigKey> tenantConfigKeys;

    private TimeSettingsList timeSettingsList;

    public int getAppReleaseYear() {
        return appReleaseYear;
    }

    public String getRideShareVehicleTypeId() {
        return rideShareVehicleTypeId;
    }

    public String getRoleId() {
        return roleId;
    }

    public List<ServiceAreaList> getServiceAreaList() {
        return serviceAreaList;
    }

    public List<ServiceTypeList> getServiceTypeList() {
        return serviceTypeList;
    }

    public List<TenantConfigKey> getTenantConfigKeys() {
        return tenantConfigKeys;
    }

    public TimeSettingsList getTimeSettingsList() {
        return timeSettingsList;
    }

    public List<VehicleTypeList> getVehicleTypeList() {
        return vehicleTypeList;
    }

    public boolean isRideShareFeature() {
        return rideShareFeature;
    }

    public void setRideShareFeature(boolean rideShareFeature) {
        this.rideShareFeature = rideShareFeature;
    }

    public void setRideShareVehicleTypeId(String rideShareVehicleTypeId) {
        this.rideShareVehicleTypeId = rideShareVehicleTypeId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setServiceAreaList(List<ServiceAreaList> serviceAreaList) {
        this.serviceAreaList = serviceAreaList;
    }

    public void setServiceTypeList(List<ServiceTypeList> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
    }

    public void setTenantConfigKeys(List<TenantConfigKey> tenantConfigKeys) {
        this.tenantConfigKeys = tenantConfigKeys;
    }

    public void setTimeSettingsList(TimeSettingsList timeSettingsList) {
        this.timeSettingsList = timeSettingsList;
    }

    public void setVehicleTypeList(List<VehicleTypeList> vehicleTypeList) {
        this.vehicleTypeList = vehicleTypeList;
    }


}
