/*
 * Holds the three values of a ride share trip rejection request: a status code, the trip id and
 * the driver id. Gson writes bookingStatus under the JSON key "tourStatus", while tripId and
 * driverId keep their field names.
 */
package com.talronia.ui.driver.rideshare.homeinfo.model;

import com.google.gson.annotations.SerializedName;

public class RideShareRejectTripRequestModel {

    @SerializedName("tourStatus")
    private int bookingStatus;
    private String tripId;


    private String driverId;

    public RideShareRejectTripRequestModel() {

    }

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
