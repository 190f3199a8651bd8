/*
 * Holds the details shown on a trip receipt as a mutable bean: driver, car, payment type, amount,
 * date, comment, rating and images. Each field has one getter and one setter and no checks.
 * Amounts and the date are plain strings, so formatting happens before the setters are called, and
 * the getters return the text unchanged.
 */
package com.talronia.models;

/**
 * Model class for Payment Receipt information
 */
public class PaymentReceiptModel {

    private String tourId;
    private String driverName;
    /**
     * amount and grandTotalString are independent strings; setting one leaves the other untouched.
     */
    private String amount;
    private String dateStamp;
    private String comment;
    /**
     * The only numeric field; it defaults to 0.0 when setRating is never called, which reads the
     * same as a zero rating.
     */
    private double rating;
    private String paymentType;
    private String carType;
    private String carNumber;
    /**
     * tourId and tripId are held side by side with no link between them; each has its own setter.
     */
    private String tripId;
    /**
     * profilePicUrl and driverProfileImage are two separate image strings; neither falls back to
     * the other.
     */
    private String profilePicUrl;
    private String driverProfileImage;

    private String grandTotalString;

    public String getAmount() {
        return amount;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public String getComment() {
        return comment;
    }

    public String getDateStamp() {
        return dateStamp;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverProfileImage() {
        return driverProfileImage;
    }

    public String getGrandTotalString() {
        return grandTotalString;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public double getRating() {
        return rating;
    }

    public String getTourId() {
        return tourId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDateStamp(String dateStamp) {
        this.dateStamp = dateStamp;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverProfileImage(String driverProfileImage) {
        this.driverProfileImage = driverProfileImage;
    }

    public void setGrandTotalString(String grandTotalString) {
        this.grandTotalString = grandTotalString;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
