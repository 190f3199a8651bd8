/*
 * Holds the bidding list API reply for one trip. It has a status, the remaining and total time the
 * passenger has to accept a bid, and the bidding drivers with their details, plus trip
 * identifiers, the route ends and the payment type. Each field has a plain getter and setter with
 * no checks or conversion, so a field that is not set keeps its Java default.
 */
package com.talronia.ui.passenger.bidding.acceptlist.model;

import java.util.List;

public class BiddingListApiResponseModel {

    /**
     * The presenter compares this with SUCCESS, ignoring case, before it uses any other field.
     */
    private String status;
    /**
     * This is a long that stays 0 if it is never set, and the presenter treats 0 or less as no
     * time left and closes the screen.
     */
    private long remainingPassengerBidAcceptTime;
    private long totalPassengerBidAcceptTime;
    /**
     * This holds one entry for each driver who bid, and it stays null if it is never set.
     */
    private List<DriversListWithDetailsModel> driversListWithDetails;
    private String id;
    /**
     * This is kept as a string here, while the cancel or expire request sends the tour status as
     * an int.
     */
    private String tourStatus;
    private String tripId;
    private String pickupLocation;
    private String dropLocation;
    private String paymentType;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public long getRemainingPassengerBidAcceptTime() {
        return remainingPassengerBidAcceptTime;
    }

    public void setRemainingPassengerBidAcceptTime(long remainingPassengerBidAcceptTime) {
        this.remainingPassengerBidAcceptTime = remainingPassengerBidAcceptTime;
    }

    public long getTotalPassengerBidAcceptTime() {
        return totalPassengerBidAcceptTime;
    }

    public void setTotalPassengerBidAcceptTime(long totalPassengerBidAcceptTime) {
        this.totalPassengerBidAcceptTime = totalPassengerBidAcceptTime;
    }

    public List<DriversListWithDetailsModel> getDriversListWithDetails() {
        return driversListWithDetails;
    }

    public void setDriversListWithDetails(List<DriversListWithDetailsModel> driversListWithDetails) {
        this.driversListWithDetails = driversListWithDetails;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTourStatus() {
        return tourStatus;
    }

    public void setTourStatus(String tourStatus) {
        this.tourStatus = tourStatus;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
