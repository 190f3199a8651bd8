/*
 * Gathers the setup data returned before sign-up: an app release year, a country and its code, a
 * role id, and lists of vehicle document types, service areas, service types, vehicle types,
 * driver document types and tenant config keys. SerializedName ties four of the list fields to
 * fixed JSON keys, so those fields can be renamed without changing the wire format. Every list
 * starts empty. Each getter returns the stored list itself, so a caller that adds or removes items
 * changes this object's data.
 */
package com.talronia.networkutil.model.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.talronia.models.DriverDocumentInfo;
import com.talronia.models.VehicleDocumentTypeModel;

import java.util.ArrayList;
import java.util.List;

public class PreSignUpResponse {

    private int appReleaseYear;
    private String country;
    private String countryCode;
    /**
     * Read from the key vehicleDocumentTypes, although the field name ends in List.
     */
    @SerializedName("vehicleDocumentTypes")
    private List<VehicleDocumentTypeModel> vehicleDocumentTypesList = new ArrayList<>();
    /**
     * The JSON key serviceAreaList feeds a field named serviceCities; the getter and setter follow
     * the field name, not the key.
     */
    @SerializedName("serviceAreaList")
    private List<ServiceAreaList> serviceCities = new ArrayList<>();
    private List<ServiceTypeList> serviceTypeList = new ArrayList<>();
    @SerializedName("vehicleTypeList")
    private List<VehicleTypeList> vehicleTypeList = new ArrayList<>();
    /**
     * The key driverDocumentTypes maps to documentTypes, which is also the name its getter and
     * setter use.
     */
    @SerializedName("driverDocumentTypes")
    private List<DriverDocumentInfo> documentTypes = new ArrayList<>();
    private List<TenantConfigKey> tenantConfigKeys = new ArrayList<>();
    private String roleId;

    public int getAppReleaseYear() {
        return appReleaseYear;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public List<DriverDocumentInfo> getDocumentTypes() {
        return documentTypes;
    }

    public String getRoleId() {
        return roleId;
    }

    public List<ServiceAreaList> getServiceCities() {
        return serviceCities;
    }

    public List<ServiceTypeList> getServiceTypeList() {
        return serviceTypeList;
    }

    public List<TenantConfigKey> getTenantConfigKeys() {
        return tenantConfigKeys;
    }

    public List<VehicleDocumentTypeModel> getVehicleDocumentTypesList() {
        return vehicleDocumentTypesList;
    }

    public List<VehicleTypeList> getVehicleTypeList() {
        return vehicleTypeList;
    }

    public void setAppReleaseYear(int appReleaseYear) {
        this.appReleaseYear = appReleaseYear;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Stores the given reference as it is, so a null argument replaces the empty default list with
     * null. The other list setters behave the same way.
     */
    public void setDocumentTypes(List<DriverDocumentInfo> documentTypes) {
        this.documentTypes = documentTypes;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setServiceCities(List<ServiceAreaList> serviceCities) {
        this.serviceCities = serviceCities;
    }

    public void setServiceTypeList(List<ServiceTypeList> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
    }

    public void setTenantConfigKeys(List<TenantConfigKey> tenantConfigKeys) {
        this.tenantConfigKeys = tenantConfigKeys;
    }

    public void setVehicleDocumentTypesList(List<VehicleDocumentTypeModel> vehicleDocumentTypesList) {
        this.vehicleDocumentTypesList = vehicleDocumentTypesList;
    }

    public void setVehicleTypeList(List<VehicleTypeList> vehicleTypeList) {
        this.vehicleTypeList = vehicleTypeList;
    }
}
