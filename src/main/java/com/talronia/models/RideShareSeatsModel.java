/*
 * Holds one ride-share seat's fare and seat number as strings plus an int resource id, each with a
 * getter and a setter; the fare stays text, so any arithmetic needs parsing first.
 */
package com.talronia.models;

/**
 * Model class for RideShare seat information
 */

public class RideShareSeatsModel {
    private String fare;
    private int seatResourceId;
    private String seatnumber;

    public String getFare() {
        return fare;
    }

    public int getSeatResourceId() {
        return seatResourceId;
    }

    public String getSeatnumber() {
        return seatnumber;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setSeatResourceId(int seatResourceId) {
        this.seatResourceId = seatResourceId;
    }

    public void setSeatnumber(String seatnumber) {
        this.seatnumber = seatnumber;
    }
}
