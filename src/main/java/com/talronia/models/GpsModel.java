/*
 * Holds one location fix: time, latitude, longitude, accuracy, speed and an int validity flag. It
 * is built empty for reflective filling or in full through the six-argument constructor, and
 * setters can change it afterwards.
 */
package com.talronia.models;

public class GpsModel {

    private double accuracy;
    private int isValid;
    private double lat;
    private double lng;
    private long locationTime;
    private double speed;


    public GpsModel(){

    }

    /**
     * Parameters fill the fields in this order; because four of them are adjacent doubles,
     * swapping latitude, longitude, accuracy or speed still compiles.
     */
    public GpsModel(long currentTime, double latitude, double longitude, double acc,double spd, int validFlag){
        locationTime = currentTime;
        lat = latitude;
        lng = longitude;
        accuracy = acc;
        speed = spd;
        isValid=validFlag;
    }

    public double getAccuracy() {
        return accuracy;
    }

    /**
     * Joins only the time, latitude and longitude: time 1000, latitude 12.5 and longitude 77.25
     * give 1000,12.5,77.25. Doubles use Java's default text, which switches to forms like 1.0E-4
     * for very small values.
     */
    public String getCsvMessage(){
        return (this.getLocationTime()+","+this.getLat()+","+this.getLng());
    }

    public int getIsValid() {
        return isValid;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getLocationTime() {
        return locationTime;
    }

    public double getSpeed() {
        return speed;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocationTime(long locationTime) {
        this.locationTime = locationTime;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }
}
