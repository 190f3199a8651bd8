/*
 * Holds one driver's bid within the bidding list reply. It has the bid's own id, the driver's
 * identity and contact fields, fare and arrival estimates, a rating and the time the request was
 * accepted. Every field is a string except the float rating, and each has a plain getter and
 * setter with no checks or conversion.
 */
package com.talronia.ui.passenger.bidding.acceptlist.model;

public class DriversListWithDetailsModel {
    /**
     * The presenter's accept call takes an id of this name together with the trip id.
     */
    private String biddingTourDetailsId;
    private String driverId;
    private String driverStatus;
    private String email;
    /**
     * This fare estimate is held as text, next to a separate display string in estimateFareStr,
     * and nothing here parses it.
     */
    private String estimateFare;
    private String estimateFareStr;
    private String estimateId;
    /**
     * This arrival estimate is kept as ready-made text.
     */
    private String etaStr;
    private String firstName;
    private String lastName;
    /**
     * The country calling code is kept apart from phoneNum, so a full number needs both fields.
     */
    private String numCountryCode;
    private String phoneNum;
    /**
     * The profile image reference is kept as a string, and this class does not load it.
     */
    private String profileImage;
    /**
     * This is the only numeric field, and it stays 0 if it is never set.
     */
    private float rating;
    /**
     * The acceptance time is kept as an unparsed string.
     */
    private String requestAcceptedAt;
    /**
     * The tenant and tour ids are strings that pass through unchanged.
     */
    private String tenantId;
    private String tourId;

    public String getBiddingTourDetailsId() {
        return biddingTourDetailsId;
    }

    public void setBiddingTourDetailsId(String biddingTourDetailsId) {
        this.biddingTourDetailsId = biddingTourDetailsId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEstimateFare() {
        return estimateFare;
    }

    public void setEstimateFare(String estimateFare) {
        this.estimateFare = estimateFare;
    }

    public String getEstimateFareStr() {
        return estimateFareStr;
    }

    public void setEstimateFareStr(String estimateFareStr) {
        this.estimateFareStr = estimateFareStr;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public String getEtaStr() {
        return etaStr;
    }

    public void setEtaStr(String etaStr) {
        this.etaStr = etaStr;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNumCountryCode() {
        return numCountryCode;
    }

    public void setNumCountryCode(String numCountryCode) {
        this.numCountryCode = numCountryCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getRequestAcceptedAt() {
        return requestAcceptedAt;
    }

    public void setRequestAcceptedAt(String requestAcceptedAt) {
        this.requestAcceptedAt = requestAcceptedAt;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTourId() {
        return tourId;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }
}
