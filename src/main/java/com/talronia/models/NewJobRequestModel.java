/*
 * Carries a ride job offered to a driver, filled in one of three ways: by Gson from a payload
 * using the short @SerializedName keys, or by copying from an ActiveToursList or a
 * RideShareActiveToursList. The two copy constructors fill different subsets of fields. Only the
 * ride-share one sets the expiry times, fare strings, passenger count and acknowledged flag.
 * Neither sets isVip, waitTimeout, the package values, service type, serverId or isRideShare.
 * After construction, setters can change only the status, the three IDs, the ride-share flag, the
 * passenger count, the expiry total and the acknowledged flag.
 */
package com.talronia.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.talronia.networkutil.model.responsemodels.ActiveToursList;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;

/**
 * Model class for new request job
 */

public class NewJobRequestModel {

    private String tripId;

    private int status;

    private long totalDriverSearchJobExpireTime;

    @SerializedName("pln")
    private String pickupLocation;
    @SerializedName("plt")
    private double pickupLocationLatitude;
    @SerializedName("plg")
    private double pickupLocationLongitude;
    @SerializedName("psn")
    private String pasengerName;
    @SerializedName("psi")
    private String pasengerImage;
    @SerializedName("pno")
    private String pasengerNo;
    @SerializedName("dln")
    private String destinationLocation;
    @SerializedName("dlt")
    private double destinationLattitude;
    @SerializedName("dlg")
    private double destinationLongitude;
    @SerializedName("pkm")
    private int packageDistanceValueInMeters;
    @SerializedName("phr")
    private int packageToCompleteValueInMinute;
    @SerializedName("psr")
    private float pasengerRatings;
    @SerializedName("bid")
    private String bookingId;
    /**
     * Kept as an int rather than a boolean, and getIsVip returns the raw number, so callers decide
     * which values mean VIP.
     */
    @SerializedName("vip")
    private int isVip;
    @SerializedName("wto")
    private int waitTimeout;
    /**
     * Not copied by either constructor, so it stays false unless the payload carries "rsb" or
     * setRideShare is called.
     */
    @SerializedName("rsb")
    private boolean isRideShare;

    private long remainingJobExpireTime;

    private String serverId;

    /**
     * Holds the grand total turned into text by the ride-share constructor. By contrast,
     * estimatedFare below receives the source's getEstimateFareString, so the two similar names
     * hold different values.
     */
    private String estimateFareString;

    private int rideShareNumOfPassenger;
    /**
     * Separate from rideShareNumOfPassenger: this text value comes only from the "rsnop" key,
     * while the int above is copied by the ride-share constructor or set.
     */
    @SerializedName("rsnop")
    private String numberOfSeats;

    @SerializedName("sti")
    private String serviceTypeID;

    @SerializedName("efr")
    private String estimatedFare;

    private boolean acknowledged;

    /**
     * Leaves every field at its default (null, 0, 0.0 or false); Gson uses this constructor when
     * building the object from a payload.
     */
    public NewJobRequestModel() {
    }

    /**
     * Copies only trip identity, status, both endpoints, passenger details and rating; the expiry
     * times, fares, passenger count and acknowledged flag stay at their defaults.
     */
    public NewJobRequestModel(ActiveToursList activeToursList) {
        tripId = activeToursList.getTripId();
        status = activeToursList.getTourStatus();
        pickupLocation = activeToursList.getPickupLocationName();
        pickupLocationLatitude = activeToursList.getSourceLatitude();
        pickupLocationLongitude = activeToursList.getSourceLongtitue();
        pasengerName = activeToursList.getPFirstName();
        pasengerImage = activeToursList.getPProfileImage();
        pasengerNo = activeToursList.getPPhoneNum();
        destinationLocation = activeToursList.getDropLocationName();
        destinationLattitude = activeToursList.getDestinationLatitude();
        destinationLongitude = activeToursList.getDestinationLongitude();
        // The source rating is cast to float to fit the field.
        pasengerRatings = (float) activeToursList.getPassengerAverageRating();
        // bookingId takes the record's own id, not its trip id, which goes to tripId above.
        bookingId = activeToursList.getId();
    }

    /**
     * Copies the same values as the ActiveToursList constructor, plus the expiry times, both fare
     * strings, the ride-share passenger count and the acknowledged flag.
     */
    public NewJobRequestModel(RideShareActiveToursList rideShareActiveToursList) {
        tripId = rideShareActiveToursList.getTripId();
        status = rideShareActiveToursList.getTourStatus();
        totalDriverSearchJobExpireTime = rideShareActiveToursList.getTotalDriverSearchJobExpireTime();
        pickupLocation = rideShareActiveToursList.getPickupLocationName();
        pickupLocationLatitude = rideShareActiveToursList.getSourceLatitude();
        pickupLocationLongitude = rideShareActiveToursList.getSourceLongtitue();
        pasengerName = rideShareActiveToursList.getPFirstName();
        pasengerImage = rideShareActiveToursList.getPProfileImage();
        pasengerNo = rideShareActiveToursList.getPPhoneNum();
        destinationLocation = rideShareActiveToursList.getDropLocationName();
        destinationLattitude = rideShareActiveToursList.getDestinationLatitude();
        destinationLongitude = rideShareActiveToursList.getDestinationLongitude();
        pasengerRatings = (float) rideShareActiveToursList.getPassengerAverageRating();
        bookingId = rideShareActiveToursList.getId();
        remainingJobExpireTime = rideShareActiveToursList.getRemainingJobExpireTime();
        // Appending "" turns the grand total into its string form, so 12.5 becomes "12.5"; a null
        // object reference would become the text "null".
        estimateFareString = rideShareActiveToursList.getGrandTotal() + "";
        estimatedFare = rideShareActiveToursList.getEstimateFareString();
        rideShareNumOfPassenger = rideShareActiveToursList.getRideShareNumOfPassenger();
        acknowledged = rideShareActiveToursList.isAcknowledged();
    }

    public String getBookingId() {
        return bookingId;
    }

    /**
     * Builds a new LatLng on each call from the stored doubles, so nothing is cached and the
     * result always reflects the current fields.
     */
    public LatLng getDestinationLatLng() {
        return new LatLng(destinationLattitude, destinationLongitude);
    }

    public double getDestinationLattitude() {
        return destinationLattitude;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getEstimateFareString() {
        return estimateFareString;
    }

    public String getEstimatedFare() {
        return estimatedFare;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getPackageDistanceValueInMeters() {
        return packageDistanceValueInMeters;
    }

    public int getPackageToCompleteValueInMinute() {
        return packageToCompleteValueInMinute;
    }

    public String getPasengerImage() {
        return pasengerImage;
    }

    public String getPasengerName() {
        return pasengerName;
    }

    public String getPasengerNo() {
        return pasengerNo;
    }

    public float getPasengerRatings() {
        return pasengerRatings;
    }

    public LatLng getPickupLatLng() {
        return new LatLng(pickupLocationLatitude, pickupLocationLongitude);
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public double getPickupLocationLatitude() {
        return pickupLocationLatitude;
    }

    public double getPickupLocationLongitude() {
        return pickupLocationLongitude;
    }

    public long getRemainingJobExpireTime() {
        return remainingJobExpireTime;
    }

    public int getRideShareNumOfPassenger() {
        return rideShareNumOfPassenger;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServiceTypeID() {
        return serviceTypeID;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalDriverSearchJobExpireTime() {
        return totalDriverSearchJobExpireTime;
    }

    public String getTripId() {
        return tripId;
    }

    public int getWaitTimeout() {
        return waitTimeout;
    }

    /**
     * Treats 0 in any coordinate as missing. A job with pickup (0.0, 30.5) and a valid destination
     * returns false; only when all four values are non-zero does it return true.
     */
    public boolean haveSourceAndDestionation() {
        return pickupLocationLatitude != 0 && pickupLocationLongitude != 0 && destinationLattitude != 0 && destinationLongitude != 0;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isRideShare() {
        return isRideShare;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setRideShare(boolean rideShare) {
        isRideShare = rideShare;
    }

    public void setRideShareNumOfPassenger(int rideShareNumOfPassenger) {
        this.rideShareNumOfPassenger = rideShareNumOfPassenger;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalDriverSearchJobExpireTime(long totalDriverSearchJobExpireTime) {
        this.totalDriverSearchJobExpireTime = totalDriverSearchJobExpireTime;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
