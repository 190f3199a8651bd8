/*
 * Request holder pairing an id and a sub-service type with a list of DriverLocationModel entries.
 * The fields are package-private, so other classes in this package can also reach them directly.
 */
package com.talronia.networkutil.model.requestmodels;

import java.util.List;

public class DriverLocationUpdateRequestModel {

    String id;

    /**
     * The setter stores and the getter returns the same list reference, so later changes the
     * caller makes to the list show here.
     */
    List<DriverLocationModel> locationList;

    String subServiceType;

    public String getId() {
        return id;
    }

    public List<DriverLocationModel> getLocationList() {
        return locationList;
    }

    public String getSubServiceType() {
        return subServiceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocationList(List<DriverLocationModel> locationList) {
        this.locationList = locationList;
    }

    public void setSubServiceType(String subServiceType) {
        this.subServiceType = subServiceType;
    }
}
