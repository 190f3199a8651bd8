/*
 * A nearby driver's position as latitude and longitude, read-only.
 */
package com.talronia.networkutil.model.responsemodels;

public class NearyByDriver {

    private double latitude;

    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
