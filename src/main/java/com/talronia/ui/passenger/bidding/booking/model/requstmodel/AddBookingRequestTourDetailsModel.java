/*
 * Holds the details of a tour booking in plain mutable fields: two place names, source and
 * destination coordinates, a tour id, a message and an estimated fare. Each field has a getter and
 * a setter, and no values are checked. SearchDriverModel's constructor reads the names, fare, tour
 * id and source coordinates from it.
 */
package com.talronia.ui.passenger.bidding.booking.model.requstmodel;

public class AddBookingRequestTourDetailsModel {
    private String message;
    private String tourId;
    private String dropLocationName;
    private String pickupLocationName;
    /**
     * The four coordinates are primitive doubles, so one that was never set reads back as 0.0
     * rather than null. No range is enforced on latitude or longitude.
     */
    private double sourceLatitude;
    private double sourceLongitude;
    private double destinationLatitude;
    private double destinationLongitude;

    /**
     * The fare is kept as a String exactly as given and is passed on to SearchDriverModel without
     * being parsed.
     */
    private String estimateFare;

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getDropLocationName() {
        return dropLocationName;
    }

    public String getEstimateFare() {
        return estimateFare;
    }

    public String getMessage() {
        return message;
    }

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    public double getSourceLongitude() {
        return sourceLongitude;
    }

    public String getTourId() {
        return tourId;
    }

    public void setDestinationLatitude(double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setDropLocationName(String dropLocationName) {
        this.dropLocationName = dropLocationName;
    }

    public void setEstimateFare(String estimateFare) {
        this.estimateFare = estimateFare;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPickupLocationName(String pickupLocationName) {
        this.pickupLocationName = pickupLocationName;
    }

    public void setSourceLatitude(double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public void setSourceLongitude(double sourceLongitude) {
        this.sourceLongitude = sourceLongitude;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }
}
