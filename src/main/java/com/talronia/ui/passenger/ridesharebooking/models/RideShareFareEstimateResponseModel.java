/*
 * Holds the result of a ride-share fare estimate: an estimate id, status and message, a seat
 * count, promo code details, a list of RideshareEstimateDtoList entries and one
 * RideshareFareDetails object. It is a plain bean with no logic, and values are only stored and
 * returned through the accessors.
 */
package com.talronia.ui.passenger.ridesharebooking.models;

import java.util.List;

public class RideShareFareEstimateResponseModel {
    private String estimateId;
    private String message;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int numOfSeats;
    private String promoCode;
    /**
     * Defaults to false, while the promo code, discount and mode strings stay null unless set.
     */
    private boolean promoCodeApplied;
    /**
     * Kept as a String, so callers must parse it before doing any arithmetic.
     */
    private String promoCodeDiscount;
    private String promoCodeMode;
    /**
     * The accessors for this field use the name rideshareEstimateDtoLists, so code that maps by
     * field name sees estimateDtoList while code that maps by property name sees the accessor
     * name.
     */
    private List<RideshareEstimateDtoList> estimateDtoList;
    private RideshareFareDetails rideshareFareDetails;
    private String status;

    public String getEstimateId() {
        return estimateId;
    }

    public String getMessage() {
        return message;
    }

    public int getNumOfSeats() {
        return numOfSeats;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoCodeDiscount() {
        return promoCodeDiscount;
    }

    public String getPromoCodeMode() {
        return promoCodeMode;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes show up in this
     * object; the result is null when the list was never set.
     */
    public List<RideshareEstimateDtoList> getRideshareEstimateDtoLists() {
        return estimateDtoList;
    }

    public RideshareFareDetails getRideshareFareDetails() {
        return rideshareFareDetails;
    }

    public String getStatus() {
        return status;
    }

    public boolean isPromoCodeApplied() {
        return promoCodeApplied;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumOfSeats(int numOfSeats) {
        this.numOfSeats = numOfSeats;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoCodeApplied(boolean promoCodeApplied) {
        this.promoCodeApplied = promoCodeApplied;
    }

    public void setPromoCodeDiscount(String promoCodeDiscount) {
        this.promoCodeDiscount = promoCodeDiscount;
    }

    public void setPromoCodeMode(String promoCodeMode) {
        this.promoCodeMode = promoCodeMode;
    }

    public void setRideshareEstimateDtoLists(List<RideshareEstimateDtoList> estimateDtoList) {
        this.estimateDtoList = estimateDtoList;
    }

    public void setRideshareFareDetails(RideshareFareDetails rideshareFareDetails) {
        this.rideshareFareDetails = rideshareFareDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
