/*
 * Holds one passenger's profile as a plain data object: address parts, city and country codes,
 * contact details, three separate rating values, two timestamps and a reference string. Every
 * field is private and reached only through a matching getter and setter pair that stores or
 * returns the value unchanged. No method validates input, supplies a default or ties one field to
 * another, so callers must check values themselves.
 */
package com.talronia.networkutil.model.responsemodels;

public class PassengerInfo {
    private String addressLine1;
    private String addressLine2;
    private String cityId;
    private String countryCode;
    /**
     * createdAt and updatedAt are primitive longs, so an unset timestamp reads as 0 rather than
     * null; this class does not fix their unit.
     */
    private long createdAt;
    /**
     * driverRating, passengerRating and rating are three independent doubles, and no code links
     * them. Each defaults to 0.0, which a caller cannot tell apart from a real zero rating.
     */
    private double driverRating;
    private String email;
    private String firstName;
    private String id;
    private String lastName;
    /**
     * numCountryCode is kept as a String beside countryCode, and neither setter checks its format,
     * so leading zeros or symbols are kept exactly as given.
     */
    private String numCountryCode;
    private double passengerRating;
    private String phoneNum;
    private String profileImage;
    private double rating;
    /**
     * The value is stored and returned exactly as given. The getter and setter carry the field's
     * spelling, so any code calling them must match it.
     */
    private String referrenceNumber;
    private long updatedAt;
    private String zipcode;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public double getDriverRating() {
        return driverRating;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNumCountryCode() {
        return numCountryCode;
    }

    public double getPassengerRating() {
        return passengerRating;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public double getRating() {
        return rating;
    }

    public String getReferrenceNumber() {
        return referrenceNumber;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDriverRating(double driverRating) {
        this.driverRating = driverRating;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNumCountryCode(String numCountryCode) {
        this.numCountryCode = numCountryCode;
    }

    public void setPassengerRating(double passengerRating) {
        this.passengerRating = passengerRating;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setReferrenceNumber(String referrenceNumber) {
        this.referrenceNumber = referrenceNumber;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
