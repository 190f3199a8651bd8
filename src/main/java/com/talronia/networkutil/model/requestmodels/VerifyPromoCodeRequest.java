/*
 * Promo-code check request that carries the code, a service type id, the source coordinates and
 * the trip amount.
 */
package com.talronia.networkutil.model.requestmodels;

public class VerifyPromoCodeRequest {

    private String promoCode;

    private String serviceTypeId;

    /**
     * Primitive doubles, so unset coordinates are sent as 0.0.
     */
    private double sourceLatitude;

    private double sourceLongitude;

    /**
     * The amount is kept as a String and passed through as given, with no numeric parsing or
     * checking here.
     */
    private String tripAmount;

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

    public String getTripAmount() {
        return tripAmount;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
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

    public void setTripAmount(String tripAmount) {
        this.tripAmount = tripAmount;
    }
}
