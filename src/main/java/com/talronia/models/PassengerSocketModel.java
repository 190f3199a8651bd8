/*
 * Gathers what a passenger sees about an assigned driver and trip: driver identity and rating,
 * vehicle, both trip endpoints, the driver's live position, tour status and free waiting times.
 * Gson keys are short @SerializedName codes, and the only constructor builds the object from an
 * ActiveToursList. Setters cover the values that change during a trip, such as the driver's
 * position, rating, status and waiting times, so one instance can be updated in place as new data
 * arrives.
 */
package com.talronia.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talronia.networkutil.model.responsemodels.ActiveToursList;

/**
 * Model class for Passenger socket
 */

public class PassengerSocketModel {
    @SerializedName("did")
    private String driverId;
    @SerializedName("drn")
    private String driverName;
    @SerializedName("dri")
    private String driverImageUrl;
    @SerializedName("vno")
    private String vehicleNumber;
    @SerializedName("vmd")
    private String vehicleMakeModel;
    @SerializedName("vmn")
    private String vehicleModelName;
    @SerializedName("vti")
    private String vehicleTypeId;
    @SerializedName("vt")
    private String vehicleType;
    @SerializedName("dno")
    private String driverPhoneNumber;
    @SerializedName("drt")
    private float driverRating;
    /**
     * tourId is stored under the "bid" key and bookingCode under "bcd"; the constructor fills
     * tourId from the record's id and bookingCode from its trip id.
     */
    @SerializedName("bid")
    private String tourId;
    @SerializedName("bcd")
    private String bookingCode;
    @SerializedName("slat")
    private double sourceLatitude;
    @SerializedName("slng")
    private double sourceLongitude;
    @SerializedName("dlat")
    private double destinationLatitude;
    @SerializedName("dlng")
    private double destinationLongitude;
    @SerializedName("drlat")
    private double driverLatitude;
    @SerializedName("drlng")
    private double driverLongitude;
    @SerializedName("sti")
    private String serviceTypeId;
    @SerializedName("ts")
    private int tourStatus;
    @SerializedName("vrc")
    private String verificationCode;
    private String dNumCountryCode;
    @SerializedName("pdt")
    private long pickupDateTime;
    @SerializedName("pkm")
    private int tripDistanceInMeter;
    @SerializedName("phr")
    private int tripTimeInMinute;
    @SerializedName("rfwt")
    private long remainingFreeWaitingTime;
    @SerializedName("tfwt")
    private long totalFreeWaitingTime;

    private String subServiceType;

    /**
     * There is no no-argument constructor, so an instance created by Gson skips this code, and
     * driverName would stay null rather than the empty string set below.
     */
    public PassengerSocketModel(ActiveToursList activeToursList) {
        tourId = activeToursList.getId();
        // Starts empty so the name is never null here. The first name is used only when non-empty,
        // and the last name is appended after a space only when non-empty: "Ana" and "Lee" give
        // "Ana Lee", an empty first name with "Lee" gives " Lee", and both empty give "".
        driverName = "";
        if (!TextUtils.isEmpty(activeToursList.getDFirstName()))
            driverName = activeToursList.getDFirstName();
        if (!TextUtils.isEmpty(activeToursList.getDLastName()))
            driverName += " " + activeToursList.getDLastName();
        bookingCode = activeToursList.getTripId();
        driverPhoneNumber = activeToursList.getDPhoneNum();
        sourceLatitude = activeToursList.getSourceLatitude();
        sourceLongitude = activeToursList.getSourceLongtitue();
        destinationLatitude = activeToursList.getDestinationLatitude();
        destinationLongitude = activeToursList.getDestinationLongitude();
        // The driver's position at load time; setDriverLatitude and setDriverLongitude replace it
        // as newer positions arrive.
        driverLatitude = activeToursList.getDriverCurrentLatitude();
        driverLongitude = activeToursList.getDriverCurrentLongitude();
        vehicleNumber = activeToursList.getVehicleNumber();
        driverImageUrl = activeToursList.getDProfileImage();
        vehicleMakeModel = activeToursList.getMakeModel();
        vehicleModelName = activeToursList.getModelName();
        vehicleTypeId = activeToursList.getVehicleTypeId();
        vehicleType = activeToursList.getVehicleType();
        // The source rating is cast to float to fit the field.
        driverRating = (float) activeToursList.getDriverAverageRating();
        serviceTypeId = activeToursList.getServiceTypeId();
        tourStatus = activeToursList.getTourStatus();
        dNumCountryCode = activeToursList.getDNumCountryCode();
        // Both free waiting times are copied as given; setRemainingFreeWaitingTime lets the
        // remaining value change later without touching the total.
        totalFreeWaitingTime = activeToursList.getTotalFreeWaitingTime();
        remainingFreeWaitingTime = activeToursList.getRemainingFreeWaitingTime();
        subServiceType = activeToursList.getSubServiceType();
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getDriverImageUrl() {
        return driverImageUrl;
    }

    public double getDriverLatitude() {
        return driverLatitude;
    }

    public double getDriverLongitude() {
        return driverLongitude;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhoneNumber() {
        return driverPhoneNumber;
    }

    public float getDriverRating() {
        return driverRating;
    }

    public long getRemainingFreeWaitingTime() {
        return remainingFreeWaitingTime;
    }

    /**
     * Returns a boxed Double, unlike the other coordinate getters; it is never null because the
     * field is a primitive, but each call autoboxes.
     */
    public Double getSourceLatitude() {
        return sourceLatitude;
    }

    public double getSourceLongitude() {
        return sourceLongitude;
    }

    public String getSubServiceType() {
        return subServiceType;
    }

    public long getTotalFreeWaitingTime() {
        return totalFreeWaitingTime;
    }

    public String getTourId() {
        return tourId;
    }

    public int getTourStatus() {
        return tourStatus;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getdNumCountryCode() {
        return dNumCountryCode;
    }

    public void setDriverLatitude(double driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public void setDriverLongitude(double driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    public void setDriverRating(float driverRating) {
        this.driverRating = driverRating;
    }

    public void setRemainingFreeWaitingTime(long remainingFreeWaitingTime) {
        this.remainingFreeWaitingTime = remainingFreeWaitingTime;
    }

    public void setSubServiceType(String subServiceType) {
        this.subServiceType = subServiceType;
    }

    public void setTotalFreeWaitingTime(long totalFreeWaitingTime) {
        this.totalFreeWaitingTime = totalFreeWaitingTime;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setTourStatus(int tourStatus) {
        this.tourStatus = tourStatus;
    }

    public void setdNumCountryCode(String dNumCountryCode) {
        this.dNumCountryCode = dNumCountryCode;
    }
}
