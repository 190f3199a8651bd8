/*
 * Trip, booking and driver ids for accepting a trip, set one by one. The trip and booking ids can
 * be read back, but the driver id cannot.
 */
package com.talronia.networkutil.model.requestmodels;

public class AcceptTripRequestModel {

    private String tripId;

    private String bookingId;

    private String driverId;

    public String getTripId() {
        return tripId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
