/*
 * Holds one tour's state as a flat set of mutable fields, each with a plain getter and setter. No
 * constructor is declared, so a new instance starts with every String null, every number zero and
 * every boolean false until setters run. The only method that computes anything is
 * haveSourceAndDestionation, which reads the four source and destination coordinates and uses that
 * zero default to tell whether they were filled. No field is validated or derived from another, so
 * related values such as grandTotal and grandTotalString stay separate. ActiveTripDetailResponse
 * carries a list of these objects.
 */
package com.talronia.networkutil.model.responsemodels;

public class ActiveToursList {
    /**
     * Both getAcknowledged and isAcknowledged return this field, and setAcknowledged is its only
     * writer, so the two getters can never disagree.
     */
    private boolean acknowledged;

    private String bookingStatusStr;

    /**
     * Kept as a raw long; no conversion, unit or time zone is applied anywhere in this class.
     */
    private long createdAt;

    /**
     * The five d-prefixed String fields here and the six p-prefixed ones further down have a
     * similar shape (name parts, country code, number, image) but are stored and set
     * independently, so filling one set says nothing about the other.
     */
    private String dFirstName;

    private String dLastName;

    /**
     * The country code is held apart from dPhoneNum and no method joins them, so a caller that
     * needs the full number must combine the two itself.
     */
    private String dNumCountryCode;

    private String dPhoneNum;

    private String dProfileImage;

    /**
     * Together with destinationLongitude, sourceLatitude and sourceLongtitue, this feeds
     * haveSourceAndDestionation; left at its 0.0 default, it makes that check return false.
     */
    private double destinationLatitude;

    private double destinationLongitude;

    /**
     * Separate from driverRating; neither is computed from the other, so setting one leaves the
     * other unchanged.
     */
    private double driverAverageRating;

    private String driverComment;

    /**
     * haveSourceAndDestionation does not read the current position, so a current location left at
     * 0.0 has no effect on that check.
     */
    private double driverCurrentLatitude;

    private double driverCurrentLongitude;

    private String driverId;

    private double driverRating;

    private String dropLocationName;

    /**
     * Stored as text, unlike the double estimateFare in AddBookingRequestTourDtoResponse; nothing
     * here parses it, so any arithmetic needs a conversion by the caller.
     */
    private String estimateFare;

    private String estimateId;

    /**
     * grandTotal, grandTotalString and total are three independent fields; setting one does not
     * update the others, so a caller that changes an amount must set each field it later reads.
     */
    private double grandTotal;

    private String grandTotalString;

    private String id;

    private String makeModel;

    private String modelName;

    /**
     * Only the p-prefixed set has an email field; there is no d-prefixed counterpart.
     */
    private String pEmail;

    private String pFirstName;

    private String pLastName;

    private String pNumCountryCode;

    private String pPhoneNum;

    private String pProfileImage;

    private double passengerAverageRating;

    private String passengerComment;

    private String passengerId;

    private double passengerRating;

    private String paymentType;

    private String pickupLocationName;

    /**
     * Like the other remaining-time fields, this value changes only when its setter is called;
     * nothing in this class counts it down or compares it with totalFreeWaitingTime.
     */
    private long remainingFreeWaitingTime;

    /**
     * Stored as int and written through an int setter, but read back as long by
     * getRemainingJobExpireTime, so a value outside the int range can never be held even though
     * the getter's type would allow it.
     */
    private int remainingJobExpireTime;

    private long remainingPassengerBidAcceptTime;

    /**
     * No method compares this with totalDriverSearchJobExpireTime or derives one from the other;
     * both change only through their own setters.
     */
    private int remainingTotalDriverSearchJobExpireTime;

    /**
     * Read by both getRideLater and isRideLater. rideLaterPickupTime is stored whatever this flag
     * says and stays 0 unless set.
     */
    private boolean rideLater;

    private long rideLaterPickupTime;

    private String serviceType;

    private String serviceTypeId;

    private double sourceLatitude;

    /**
     * The same spelling runs through the field, getSourceLongtitue, setSourceLongtitue and
     * haveSourceAndDestionation, so a rename has to cover all four.
     */
    private double sourceLongtitue;

    private String subServiceType;

    private String tenantId;

    private String tenantServiceAreaId;

    private double total;

    private int totalDriverSearchJobExpireTime;

    private long totalFreeWaitingTime;

    /**
     * Unlike acknowledged and rideLater, this flag has only the is-style getter and no get-style
     * one.
     */
    private boolean tourAcceptedByDriver;

    /**
     * Held as a bare int with no constants or range check in this class; any value passed to
     * setTourStatus is stored as given.
     */
    private int tourStatus;

    private String tripId;

    private String vehicleId;

    private String vehicleNumber;

    private String vehicleType;

    private String vehicleTypeId;

    public boolean getAcknowledged() {
        return this.acknowledged;
    }

    public String getBookingStatusStr() {
        return this.bookingStatusStr;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getDFirstName() {
        return this.dFirstName;
    }

    public String getDLastName() {
        return this.dLastName;
    }

    public String getDNumCountryCode() {
        return this.dNumCountryCode;
    }

    public String getDPhoneNum() {
        return this.dPhoneNum;
    }

    public String getDProfileImage() {
        return this.dProfileImage;
    }

    public double getDestinationLatitude() {
        return this.destinationLatitude;
    }

    public double getDestinationLongitude() {
        return this.destinationLongitude;
    }

    public double getDriverAverageRating() {
        return this.driverAverageRating;
    }

    public String getDriverComment() {
        return this.driverComment;
    }

    public double getDriverCurrentLatitude() {
        return this.driverCurrentLatitude;
    }

    public double getDriverCurrentLongitude() {
        return this.driverCurrentLongitude;
    }

    public String getDriverId() {
        return this.driverId;
    }

    public double getDriverRating() {
        return this.driverRating;
    }

    public String getDropLocationName() {
        return this.dropLocationName;
    }

    public String getEstimateFare() {
        return this.estimateFare;
    }

    public String getEstimateId() {
        return this.estimateId;
    }

    public double getGrandTotal() {
        return this.grandTotal;
    }

    public String getGrandTotalString() {
        return this.grandTotalString;
    }

    public String getId() {
        return this.id;
    }

    public String getMakeModel() {
        return this.makeModel;
    }

    public String getModelName() {
        return this.modelName;
    }

    public String getPEmail() {
        return this.pEmail;
    }

    public String getPFirstName() {
        return this.pFirstName;
    }

    public String getPLastName() {
        return this.pLastName;
    }

    public String getPNumCountryCode() {
        return this.pNumCountryCode;
    }

    public String getPPhoneNum() {
        return this.pPhoneNum;
    }

    public String getPProfileImage() {
        return this.pProfileImage;
    }

    public double getPassengerAverageRating() {
        return this.passengerAverageRating;
    }

    public String getPassengerComment() {
        return this.passengerComment;
    }

    public String getPassengerId() {
        return this.passengerId;
    }

    public double getPassengerRating() {
        return this.passengerRating;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public String getPickupLocationName() {
        return this.pickupLocationName;
    }

    public long getRemainingFreeWaitingTime() {
        return this.remainingFreeWaitingTime;
    }

    /**
     * The int field widens to long here with no change in value; for example, a stored 45 comes
     * back as 45L.
     */
    public long getRemainingJobExpireTime() {
        return this.remainingJobExpireTime;
    }

    public long getRemainingPassengerBidAcceptTime() {
        return this.remainingPassengerBidAcceptTime;
    }

    public int getRemainingTotalDriverSearchJobExpireTime() {
        return this.remainingTotalDriverSearchJobExpireTime;
    }

    public boolean getRideLater() {
        return this.rideLater;
    }

    public long getRideLaterPickupTime() {
        return this.rideLaterPickupTime;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public String getServiceTypeId() {
        return this.serviceTypeId;
    }

    public double getSourceLatitude() {
        return this.sourceLatitude;
    }

    public double getSourceLongtitue() {
        return this.sourceLongtitue;
    }

    public String getSubServiceType() {
        return this.subServiceType;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getTenantServiceAreaId() {
        return this.tenantServiceAreaId;
    }

    public double getTotal() {
        return this.total;
    }

    public int getTotalDriverSearchJobExpireTime() {
        return this.totalDriverSearchJobExpireTime;
    }

    public long getTotalFreeWaitingTime() {
        return this.totalFreeWaitingTime;
    }

    public int getTourStatus() {
        return this.tourStatus;
    }

    public String getTripId() {
        return this.tripId;
    }

    public String getVehicleId() {
        return this.vehicleId;
    }

    public String getVehicleNumber() {
        return this.vehicleNumber;
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    public String getVehicleTypeId() {
        return this.vehicleTypeId;
    }

    // A coordinate of exactly 0.0 is treated as unset.
    public boolean haveSourceAndDestionation() {
        // The checks run left to right and stop at the first zero: with a source of (12.5, 0.0)
        // the result is false and the destination is never read. Because -0.0 equals 0.0 in Java,
        // a negative zero also counts as unset, while NaN compares unequal to 0.0 and so counts as
        // set.
        return (((this.sourceLatitude != 0.0d && this.sourceLongtitue != 0.0d) && this.destinationLatitude != 0.0d) && this.destinationLongitude != 0.0d);
    }

    public boolean isAcknowledged() {
        return this.acknowledged;
    }

    public boolean isRideLater() {
        return this.rideLater;
    }

    public boolean isTourAcceptedByDriver() {
        return this.tourAcceptedByDriver;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public void setBookingStatusStr(String bookingStatusStr) {
        this.bookingStatusStr = bookingStatusStr;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDFirstName(String dFirstName) {
        this.dFirstName = dFirstName;
    }

    public void setDLastName(String dLastName) {
        this.dLastName = dLastName;
    }

    public void setDNumCountryCode(String dNumCountryCode) {
        this.dNumCountryCode = dNumCountryCode;
    }

    public void setDPhoneNum(String dPhoneNum) {
        this.dPhoneNum = dPhoneNum;
    }

    public void setDProfileImage(String dProfileImage) {
        this.dProfileImage = dProfileImage;
    }

    public void setDestinationLatitude(double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setDriverAverageRating(double driverAverageRating) {
        this.driverAverageRating = driverAverageRating;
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

    public void setDropLocationName(String dropLocationName) {
        this.dropLocationName = dropLocationName;
    }

    public void setEstimateFare(String estimateFare) {
        this.estimateFare = estimateFare;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setGrandTotalString(String grandTotalString) {
        this.grandTotalString = grandTotalString;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMakeModel(String makeModel) {
        this.makeModel = makeModel;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPEmail(String pEmail) {
        this.pEmail = pEmail;
    }

    public void setPFirstName(String pFirstName) {
        this.pFirstName = pFirstName;
    }

    public void setPLastName(String pLastName) {
        this.pLastName = pLastName;
    }

    public void setPNumCountryCode(String pNumCountryCode) {
        this.pNumCountryCode = pNumCountryCode;
    }

    public void setPPhoneNum(String pPhoneNum) {
        this.pPhoneNum = pPhoneNum;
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

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPickupLocationName(String pickupLocationName) {
        this.pickupLocationName = pickupLocationName;
    }

    public void setRemainingFreeWaitingTime(long remainingFreeWaitingTime) {
        this.remainingFreeWaitingTime = remainingFreeWaitingTime;
    }

    /**
     * Takes int to match the field, so the long returned by getRemainingJobExpireTime cannot be
     * passed back here without a cast.
     */
    public void setRemainingJobExpireTime(int remainingJobExpireTime) {
        this.remainingJobExpireTime = remainingJobExpireTime;
    }

    public void setRemainingPassengerBidAcceptTime(long remainingPassengerBidAcceptTime) {
        this.remainingPassengerBidAcceptTime = remainingPassengerBidAcceptTime;
    }

    public void setRemainingTotalDriverSearchJobExpireTime(int remainingTotalDriverSearchJobExpireTime) {
        this.remainingTotalDriverSearchJobExpireTime = remainingTotalDriverSearchJobExpireTime;
    }

    public void setRideLater(boolean rideLater) {
        this.rideLater = rideLater;
    }

    public void setRideLaterPickupTime(long rideLaterPickupTime) {
        this.rideLaterPickupTime = rideLaterPickupTime;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    /**
     * Passing 0.0 here makes haveSourceAndDestionation return false until a nonzero value is set
     * again.
     */
    public void setSourceLatitude(double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public void setSourceLongtitue(double sourceLongtitue) {
        this.sourceLongtitue = sourceLongtitue;
    }

    public void setSubServiceType(String subServiceType) {
        this.subServiceType = subServiceType;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantServiceAreaId(String tenantServiceAreaId) {
        this.tenantServiceAreaId = tenantServiceAreaId;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTotalDriverSearchJobExpireTime(int totalDriverSearchJobExpireTime) {
        this.totalDriverSearchJobExpireTime = totalDriverSearchJobExpireTime;
    }

    public void setTotalFreeWaitingTime(long totalFreeWaitingTime) {
        this.totalFreeWaitingTime = totalFreeWaitingTime;
    }

    public void setTourAcceptedByDriver(boolean tourAcceptedByDriver) {
        this.tourAcceptedByDriver = tourAcceptedByDriver;
    }

    public void setTourStatus(int tourStatus) {
        this.tourStatus = tourStatus;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Like every setter in this class, it stores the argument as given, null included, with no
     * check.
     */
    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }
}
