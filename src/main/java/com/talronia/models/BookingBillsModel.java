/*
 * Read-only bill summary with every amount stored as an int, covering a subset of the rate and
 * fare fields plus an id and payment mode and status. No method assigns a field, so getters return
 * 0 or null unless the fields are filled from outside these methods.
 */
package com.talronia.models;

public class BookingBillsModel {
    private int cancellationRate;
    private int discount;
    private int waitTimeFare;
    private int additionalMinuteRate;
    private String id;
    private String paymentMode;
    private String paymentStatus;
    private int rideTimeFare;
    private int baseRate;
    private int totalAmount;
    private int additionalDistanceRate;

    public int getAdditionalDistanceRate() {
        return additionalDistanceRate;
    }

    public int getAdditionalMinuteRate() {
        return additionalMinuteRate;
    }

    public int getBaseRate() {
        return baseRate;
    }

    public int getCancellationRate() {
        return cancellationRate;
    }

    public int getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public int getRideTimeFare() {
        return rideTimeFare;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getWaitTimeFare() {
        return waitTimeFare;
    }
}
