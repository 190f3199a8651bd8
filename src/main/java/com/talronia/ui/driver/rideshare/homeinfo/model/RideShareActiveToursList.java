/*
 * Mutable record of one active tour as the trip dialog sees it. Each field has a plain getter and
 * setter with no checks, so any value is accepted, null strings included. Unset numbers stay at 0,
 * booleans at false and strings at null, which matters to haveSourceAndDestionation, the one
 * derived method. From the first tour, the presenter reads the acknowledged flag, tourStatus and
 * remainingJobExpireTime to decide whether to offer it or return home. It then passes the whole
 * object to the view.
 */
package com.talronia.ui.driver.rideshare.homeinfo.model;

public class RideShareActiveToursList {

    private String vehicleTypeId;
    private String pProfileImage;
    /**
     * Passenger ratings are doubles stored as given, with no range check, and are 0.0 when never
     * set.
     */
    private double passengerAverageRating;
    private String passengerComment;
    private String passengerId;
    private double passengerRating;
    private String pickupLocationName;
    /**
     * Held as an int but returned as a long by its getter. The presenter reads zero or below as
     * expired.
     */
    private int remainingJobExpireTime;
    /**
     * One of three expire-time ints, with remainingJobExpireTime and
     * totalDriverSearchJobExpireTime; no method here relates them to each other.
     */
    private int remainingTotalDriverSearchJobExpireTime;
    private String dropLocationName;
    /**
     * Readable through both getRideLater and isRideLater, which return this same field.
     */
    private boolean rideLater;
    /**
     * A long like createdAt, copied through without conversion.
     */
    private long rideLaterPickupTime;
    private String rideShareId;
    /**
     * Any int is accepted, including zero or negative counts.
     */
    private int rideShareNumOfPassenger;
    /**
     * serviceType, serviceTypeId and subServiceType are independent Strings, with no check that
     * they agree.
     */
    private String serviceType;
    private String serviceTypeId;
    private String subServiceType;
    /**
     * A long, so values beyond the int range fit; the class attaches no unit to it.
     */
    private long createdAt;
    private String tenantId;
    private String tenantServiceAreaId;
    private double driverAverageRating;
    /**
     * Kept apart from dNumCountryCode; nothing in this class joins a number with its code.
     */
    private String dPhoneNum;
    private String driverComment;
    /**
     * Driver position is not part of haveSourceAndDestionation, which looks only at the source and
     * destination coordinates.
     */
    private double driverCurrentLatitude;
    private double driverCurrentLongitude;
    private String driverId;
    private double driverRating;
    /**
     * Kept as a String next to estimateFareString; the class neither parses nor formats between
     * the two.
     */
    private String estimateFare;
    private String estimateFareString;
    private String estimateId;
    /**
     * grandTotal and total are separate doubles; neither is computed from the other here.
     */
    private double grandTotal;
    /**
     * id, tripId and rideShareId are three independent Strings, and this class does not keep them
     * in step.
     */
    private String id;
    private String pNumCountryCode;
    private String vehicleType;
    private String pPhoneNum;
    private String pFirstName;
    private String pLastName;
    private String dNumCountryCode;
    private String dProfileImage;
    private double total;
    /**
     * The first flag the presenter checks. When it is false, the tour is offered as a new job
     * whatever its status or remaining time.
     */
    private boolean acknowledged;
    private double destinationLatitude;
    private double destinationLongitude;
    private String pEmail;
    private String dFirstName;
    private String dLastName;
    /**
     * The presenter compares this with 40 only; for an acknowledged tour, any other value sends
     * the driver home.
     */
    private int tourStatus;
    private String tripId;
    private double sourceLatitude;
    private double sourceLongtitue;
    private String vehicleNumber;
    private String vehicleId;
    private int totalDriverSearchJobExpireTime;
    /**
     * A String; the numeric status the presenter checks is tourStatus, not this.
     */
    private String bookingStatusStr;
    private String bookingType;
    private String makeModel;
    private String modelName;
    /**
     * RideShareDropResponse has its own payment type inside its invoice details, and the two are
     * not linked here.
     */
    private String paymentType;


    /**
     * All four coordinates must be non-zero, so exactly 0.0 counts as missing; that is also the
     * default for a field never set. Example: source (12.5, 77.6) with destination (12.9, 0.0)
     * gives false because the destination longitude is 0. A NaN coordinate passes, since NaN != 0
     * is true.
     */
    public boolean haveSourceAndDestionation() {
        return sourceLatitude != 0 && sourceLongtitue != 0 && destinationLatitude != 0 && destinationLongitude != 0;
    }

    /**
     * Every getter returns its field as stored; String getters return null for fields never set.
     */
    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getPProfileImage() {
        return pProfileImage;
    }

    public double getPassengerAverageRating() {
        return passengerAverageRating;
    }

    public String getPassengerComment() {
        return passengerComment;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public double getPassengerRating() {
        return passengerRating;
    }

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    /**
     * Widens the int field to long, so every stored value converts exactly; the presenter compares
     * the result with 0.
     */
    public long getRemainingJobExpireTime() {
        return remainingJobExpireTime;
    }

    public int getRemainingTotalDriverSearchJobExpireTime() {
        return remainingTotalDriverSearchJobExpireTime;
    }

    public String getDropLocationName() {
        return dropLocationName;
    }

    public boolean getRideLater() {
        return rideLater;
    }

    public long getRideLaterPickupTime() {
        return rideLaterPickupTime;
    }

    public String getRideShareId() {
        return rideShareId;
    }

    public int getRideShareNumOfPassenger() {
        return rideShareNumOfPassenger;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getSubServiceType() {
        return subServiceType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantServiceAreaId() {
        return tenantServiceAreaId;
    }

    public double getDriverAverageRating() {
        return driverAverageRating;
    }

    public String getDPhoneNum() {
        return dPhoneNum;
    }

    public String getDriverComment() {
        return driverComment;
    }

    public double getDriverCurrentLatitude() {
        return driverCurrentLatitude;
    }

    public double getDriverCurrentLongitude() {
        return driverCurrentLongitude;
    }

    public String getDriverId() {
        return driverId;
    }

    public double getDriverRating() {
        return driverRating;
    }

    public String getEstimateFare() {
        return estimateFare;
    }

    public String getEstimateFareString() {
        return estimateFareString;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public String getId() {
        return id;
    }

    /**
     * Written with a lower-case p after get, unlike the other p-prefixed getters, and matched by
     * setpNumCountryCode.
     */
    public String getpNumCountryCode() {
        return pNumCountryCode;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getPPhoneNum() {
        return pPhoneNum;
    }

    public String getPFirstName() {
        return pFirstName;
    }

    public String getPLastName() {
        return pLastName;
    }

    public String getDNumCountryCode() {
        return dNumCountryCode;
    }

    public String getDProfileImage() {
        return dProfileImage;
    }

    public double getTotal() {
        return total;
    }

    /**
     * Same field as isAcknowledged, which is the accessor the presenter calls.
     */
    public boolean getAcknowledged() {
        return acknowledged;
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getPEmail() {
        return pEmail;
    }

    public String getDFirstName() {
        return dFirstName;
    }

    public String getDLastName() {
        return dLastName;
    }

    public int getTourStatus() {
        return tourStatus;
    }

    public String getTripId() {
        return tripId;
    }

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    /**
     * haveSourceAndDestionation reads the field directly rather than through this getter.
     */
    public double getSourceLongtitue() {
        return sourceLongtitue;
    }


    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public int getTotalDriverSearchJobExpireTime() {
        return totalDriverSearchJobExpireTime;
    }

    public String getBookingStatusStr() {
        return bookingStatusStr;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getMakeModel() {
        return makeModel;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Same field as getRideLater.
     */
    public boolean isRideLater() {
        return rideLater;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Every setter stores its argument as given; none validates or trims it.
     */
    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setPProfileImage(String pProfileImage) {
        this.pProfileImage = pProfileImage;
    }

    public void setPassengerAverageRating(double passengerAverageRating) {
        this.passengerAverageRating = passengerAverageRating;
    }

    public void setPassengerComment(String passengerComment) {
        this.passengerComment = passengerComment;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setPassengerRating(double passengerRating) {
        this.passengerRating = passengerRating;
    }

    public void setPickupLocationName(String pickupLocationName) {
        this.pickupLocationName = pickupLocationName;
    }

    /**
     * Accepts any int. The presenter treats a negative value the same as 0, as expired.
     */
    public void setRemainingJobExpireTime(int remainingJobExpireTime) {
        this.remainingJobExpireTime = remainingJobExpireTime;
    }

    public void setRemainingTotalDriverSearchJobExpireTime(int remainingTotalDriverSearchJobExpireTime) {
        this.remainingTotalDriverSearchJobExpireTime = remainingTotalDriverSearchJobExpireTime;
    }

    public void setDropLocationName(String dropLocationName) {
        this.dropLocationName = dropLocationName;
    }

    public void setRideLater(boolean rideLater) {
        this.rideLater = rideLater;
    }

    public void setRideLaterPickupTime(long rideLaterPickupTime) {
        this.rideLaterPickupTime = rideLaterPickupTime;
    }

    public void setRideShareId(String rideShareId) {
        this.rideShareId = rideShareId;
    }

    public void setRideShareNumOfPassenger(int rideShareNumOfPassenger) {
        this.rideShareNumOfPassenger = rideShareNumOfPassenger;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setSubServiceType(String subServiceType) {
        this.subServiceType = subServiceType;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantServiceAreaId(String tenantServiceAreaId) {
        this.tenantServiceAreaId = tenantServiceAreaId;
    }

    public void setDriverAverageRating(double driverAverageRating) {
        this.driverAverageRating = driverAverageRating;
    }

    public void setDPhoneNum(String dPhoneNum) {
        this.dPhoneNum = dPhoneNum;
    }

    public void setDriverComment(String driverComment) {
        this.driverComment = driverComment;
    }

    public void setDriverCurrentLatitude(double driverCurrentLatitude) {
        this.driverCurrentLatitude = driverCurrentLatitude;
    }

    public void setDriverCurrentLongitude(double driverCurrentLongitude) {
        this.driverCurrentLongitude = driverCurrentLongitude;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverRating(double driverRating) {
        this.driverRating = driverRating;
    }

    public void setEstimateFare(String estimateFare) {
        this.estimateFare = estimateFare;
    }

    public void setEstimateFareString(String estimateFareString) {
        this.estimateFareString = estimateFareString;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setpNumCountryCode(String pNumCountryCode) {
        this.pNumCountryCode = pNumCountryCode;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setPPhoneNum(String pPhoneNum) {
        this.pPhoneNum = pPhoneNum;
    }

    public void setPFirstName(String pFirstName) {
        this.pFirstName = pFirstName;
    }

    public void setPLastName(String pLastName) {
        this.pLastName = pLastName;
    }

    public void setDNumCountryCode(String dNumCountryCode) {
        this.dNumCountryCode = dNumCountryCode;
    }

    public void setDProfileImage(String dProfileImage) {
        this.dProfileImage = dProfileImage;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public void setDestinationLatitude(double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setPEmail(String pEmail) {
        this.pEmail = pEmail;
    }

    public void setDFirstName(String dFirstName) {
        this.dFirstName = dFirstName;
    }

    public void setDLastName(String dLastName) {
        this.dLastName = dLastName;
    }

    /**
     * No range check: any int is stored, and only 40 gets special handling in the presenter.
     */
    public void setTourStatus(int tourStatus) {
        this.tourStatus = tourStatus;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * Setting any of the four source or destination coordinates to exactly 0 makes
     * haveSourceAndDestionation return false.
     */
    public void setSourceLatitude(double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public void setSourceLongtitue(double sourceLongtitue) {
        this.sourceLongtitue = sourceLongtitue;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Stored as an int like the remaining times, with no check that it is at least as large as
     * either of them.
     */
    public void setTotalDriverSearchJobExpireTime(int totalDriverSearchJobExpireTime) {
        this.totalDriverSearchJobExpireTime = totalDriverSearchJobExpireTime;
    }

    public void setBookingStatusStr(String bookingStatusStr) {
        this.bookingStatusStr = bookingStatusStr;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setMakeModel(String makeModel) {
        this.makeModel = makeModel;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

}
