/*
 * Exposes a passenger's profile, address, ratings and timestamps through getters only. Nothing in
 * the class assigns a field, so every value stays null or 0 unless written reflectively.
 */
package com.talronia.models;

/**
 * Model class for Passenger info
 */

public class PassengerInfoModel {
    private String firstName;
    private String lastName;
    private String phoneNum;
    private String email;
    private String profileImage;
    /**
     * Three separate int ratings are kept, so fractional averages cannot be stored here;
     * getRating, getDriverRating and getPassengerRating each return their own field.
     */
    private int rating;
    private int driverRating;
    private int passengerRating;
    private String id;
    private String addressLine1;
    private String addressLine2;
    private String referrenceNumber;
    /**
     * Stored as an int, so a code with leading zeros loses them (01234 reads back as 1234), and a
     * code containing letters cannot be held.
     */
    private int zipcode;
    private String cityId;
    private String countryCode;
    private String numCountryCode;
    /**
     * Both timestamps are longs returned exactly as stored; their unit and epoch are not set here.
     */
    private long createdAt;
    private long updatedAt;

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
