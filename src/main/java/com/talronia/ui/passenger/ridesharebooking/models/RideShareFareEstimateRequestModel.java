/*
 * Holds the inputs of a ride-share fare estimate request: source and destination coordinates,
 * service and vehicle type ids, an optional promo code and a ride-share flag. It is a plain bean
 * with no logic, and values are only stored and returned through the accessors.
 */
package com.talronia.ui.passenger.ridesharebooking.models;

public class RideShareFareEstimateRequestModel {
    /**
     * Coordinates are primitive doubles, so unset ones default to 0.0 rather than null, unlike the
     * booking request model.
     */
    private double destinationLatitude;
    private double destinationLongitude;
    /**
     * Stays null unless set; nothing in this class checks or trims it.
     */
    private String promoCode;
    private String serviceTypeId;
    private double sourceLatitude;
    private double sourceLongitude;
    private String vehicleTypeId;
    /**
     * False until setRideShareService(true) is called.
     */
    private boolean rideShareService;

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    public double getSourceLongitude() {
        return sourceLongitude;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public boolean isRideShareService() {
        return rideShareService;
    }

    public void setDestinationLatitude(double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setRideShareService(boolean rideShareService) {
        this.rideShareService = rideShareService;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setSourceLatitude(double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public void setSourceLongitude(double sourceLongitude) {
        this.sourceLongitude = sourceLongitude;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }
}
