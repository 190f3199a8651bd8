/*
 * One GPS point: a time with latitude and longitude. Only the time can be read back, and unset
 * numbers stay zero.
 */
package com.talronia.networkutil.model.requestmodels;

public class DriverLocationModel {

    private long time;

    private double latitude;

    private double longitude;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
