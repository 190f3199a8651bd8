package com.talronia.models;

public class LocationInputModel {
    /**
     * Package-private fields, so other classes in com.talronia.models can read and write them
     * without the setters. Unset values stay 0.0.
     */
    double sLatitude,sLongitude,dLatitude,dLongitude;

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
