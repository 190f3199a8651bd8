package com.talronia.ui.passenger.homeinfo.model;

/**
 * A chosen pick-up or drop point: its coordinates and the address shown for it.
 */
public class LocationModel {

    private double latitude;

    private double longitude;

    private String address;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The address is the name the booking sends for this point.
     */
    public String getLocationName() {
        return address;
    }
}
