/*
 * Holds the pickup and drop names, the source and destination coordinates, an estimated fare, a
 * message and a tour id as plain mutable fields, each with one getter and one setter. Unset
 * numbers read as 0.0 and unset strings read as null, because no constructor or check supplies any
 * other value.
 */
package com.talronia.networkutil.model.responsemodels;

public class AddBookingRequestTourDtoResponse {
    /**
     * No method here tests the coordinates, so 0.0 is stored and returned like any other value,
     * unlike ActiveToursList.haveSourceAndDestionation, which reads 0.0 as unset.
     */
    private double destinationLatitude;

    private double destinationLongitude;

    private String dropLocationName;

    /**
     * A double here, whereas ActiveToursList keeps estimateFare as a String, so moving a value
     * between the two needs an explicit conversion.
     */
    private double estimateFare;

    private String message;

    private String pickupLocationName;

    private double sourceLatitude;

    /**
     * Named sourceLongitude here, so mapping to ActiveToursList means pairing it with
     * sourceLongtitue by hand.
     */
    private double sourceLongitude;

    /**
     * Named tourId here; nothing in this class links it to the id or tripId fields of
     * ActiveToursList.
     */
    private String tourId;

    public double getDestinationLatitude() {
        return this.destinationLatitude;
    }

    public double getDestinationLongitude() {
        return this.destinationLongitude;
    }

    public String getDropLocationName() {
        return this.dropLocationName;
    }

    public double getEstimateFare() {
        return this.estimateFare;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPickupLocationName() {
        return this.pickupLocationName;
    }

    public double getSourceLatitude() {
        return this.sourceLatitude;
    }

    public double getSourceLongitude() {
        return this.sourceLongitude;
    }

    public String getTourId() {
        return this.tourId;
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

    public void setEstimateFare(double estimateFare) {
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
