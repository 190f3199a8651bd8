/*
 * Nearby-taxi record that implements the maps-utils ClusterItem, so a cluster manager can place it
 * on a map. Its position is the source coordinates; the destination, driver and vehicle fields are
 * carried along for other uses. Title and snippet return null, so the clusterer supplies no text
 * from this item.
 */
package com.talronia.networkutil.model.requestmodels;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class NearByTaxiRequestModel implements ClusterItem {

    private String id;

    /**
     * The coordinates are primitive doubles, so unset source fields give a position of (0, 0).
     */
    private double sLatitude;

    private double sLongitude;

    private double dLatitude;

    private double dLongitude;

    private String driverEmail;

    private String vehicleType;

    private String serviceTypeId;

    private String vehicleTypeId;


    public String getDriverEmail() {
        return driverEmail;
    }

    public String getId() {
        return id;
    }

    /**
     * A new LatLng is built from the current source fields on each call, so later setter calls
     * change the reported position.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(sLatitude,sLongitude);
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public double getdLatitude() {
        return dLatitude;
    }

    public double getdLongitude() {
        return dLongitude;
    }

    public double getsLatitude() {
        return sLatitude;
    }

    public double getsLongitude() {
        return sLongitude;
    }

    public void setDriverEmail(String driverEmail) {
        this.driverEmail = driverEmail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setdLatitude(double dLatitude) {
        this.dLatitude = dLatitude;
    }

    public void setdLongitude(double dLongitude) {
        this.dLongitude = dLongitude;
    }

    public void setsLatitude(double sLatitude) {
        this.sLatitude = sLatitude;
    }

    public void setsLongitude(double sLongitude) {
        this.sLongitude = sLongitude;
    }

}
