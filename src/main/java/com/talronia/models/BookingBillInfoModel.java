/*
 * Read-only view of one booking's bill: identifiers, rates and fare parts, payment state, a map
 * image reference, and trip distance and duration. No method assigns a field, so every getter
 * returns 0, 0L or null unless the fields are written from outside these methods.
 */
package com.talronia.models;

public class BookingBillInfoModel {
    private String bookingId;
    /**
     * Amount fields are floats, so fractional values survive here, unlike totalAmount.
     */
    private float discount;
    private String packageId;
    private float additionalMinuteRate;
    private float cancellationRate;
    /**
     * Distance is a whole int while duration is a long; no unit conversion happens in this class.
     */
    private int totalDistanceTravelled;
    private float taxAmount;
    private long totalDistanceDuration;
    private float rideTimeFare;
    private float baseRate;
    private String bookingCode;
    private String staticMapImage;
    private float additionalDistanceRate;
    private String partnerId;
    private float waitTimeFare;
    private String paymentStatus;
    private String paymentMode;
    private String partnerType;
    /**
     * An int, so it cannot hold the fractional part the float fields can; nothing here recomputes
     * it from them.
     */
    private int totalAmount;

    public float getAdditionalDistanceRate() {
        return additionalDistanceRate;
    }

    public float getAdditionalMinuteRate() {
        return additionalMinuteRate;
    }

    public float getBaseRate() {
        return baseRate;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getBookingId() {
        return bookingId;
    }

    public float getCancellationRate() {
        return cancellationRate;
    }

    public float getDiscount() {
        return discount;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public float getRideTimeFare() {
        return rideTimeFare;
    }

    public String getStaticMapImage() {
        return staticMapImage;
    }

    public float getTaxAmount() {
        return taxAmount;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public long getTotalDistanceDuration() {
        return totalDistanceDuration;
    }

    public int getTotalDistanceTravelled() {
        return totalDistanceTravelled;
    }

    public float getWaitTimeFare() {
        return waitTimeFare;
    }
}
