/*
 * Trip rejection request that carries a status number, a driver id and a trip id.
 */
package com.talronia.networkutil.model.requestmodels;

import com.google.gson.annotations.SerializedName;

public class RejectTripRequestModel {

    /**
     * Gson writes this field as "tourStatus"; as an int, it is 0 when never set.
     */
    @SerializedName("tourStatus")
    private int bookingStatus;

    private String driverId;

    private String tripId;


    public int getBookingStatus() {
        return bookingStatus;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
