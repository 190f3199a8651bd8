/*
 * Carries a driver's profile: address lines, city and country codes, names, a phone number with
 * its country calling code, a profile image, a reference number, email, creation and update times,
 * and three separate ratings. No constructor or setter exists, so each field is read-only after
 * reflective filling and keeps its Java default when absent.
 */
package com.talronia.models;

/**
 * This is a POJO class for serialization of Driver information
 */
public class DriverInfoModel {
    private String addressLine1;
    private String addressLine2;
    private String cityId;
    private String countryCode;
    private String firstName;
    private String id;
    private String lastName;
    private String numCountryCode;
    private String phoneNum;
    private String profileImage;
    private String referrenceNumber;
    private String email;

    private long createdAt;
    private long updatedAt;

    /**
     * passengerRating, driverRating and rating are independent ints; nothing here computes one
     * from another.
     */
    private int passengerRating;
    private int driverRating;
    /**
     * Held as an int, so it defaults to 0 when absent and keeps no formatting from the source
     * text.
     */
    private int zipcode;
    private int rating;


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

    public int getDriverRating() {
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

    public int getPassengerRating() {
        return passengerRating;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public int getRating() {
        return rating;
    }

    public String getReferrenceNumber() {
        return referrenceNumber;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public int getZipcode() {
        return zipcode;
    }
}
