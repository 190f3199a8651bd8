/*
 * Mutable holder for one booking request's tour details: an id, pickup and drop points each as
 * latitude, longitude and a name, a fare estimate and a message. Every getter returns exactly what
 * its setter last stored, with no validation or conversion.
 */
package com.talronia.models;

public class AddBookingRequestTourDetailsModel {
    private String tourId;
    /**
     * Coordinates default to 0.0, so an unset point reads as latitude 0, longitude 0 and cannot be
     * told apart from a real point there.
     */
    private double sourceLatitude;
    private double sourceLongitude;
    private String pickupLocationName;
    private double destinationLatitude;
    private double destinationLongitude;
    private String dropLocationName;
    /**
     * Kept as text; nothing here parses or formats it as a number.
     */
    private String estimateFare;
    /**
     * Null until set; no length or content rule is applied.
     */
    private String message;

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
