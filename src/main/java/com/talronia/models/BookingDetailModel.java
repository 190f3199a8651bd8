/*
 * Mutable record of a single booking as one flat set of fields: status, pickup and drop places
 * with coordinates, passenger, driver and vehicle details, service and promo references, payment
 * mode and trip measures. Each of its 44 fields has one getter and one setter that read or write
 * it directly, with no validation, copying or cross-field checks, so consistency between related
 * fields is up to callers. Unset numbers read as 0, flags as false and text as null.
 */
package com.talronia.models;

public class BookingDetailModel {
    /**
     * Independent of notifiedToAcknowledge; setting one never changes the other.
     */
    private boolean acknowledged;
    /**
     * Numeric status, stored apart from bookingStatusStr; nothing keeps the two in step, so
     * updating one leaves the other stale.
     */
    private int bookingStatus;
    
    /**
     * A long with no unit or time zone handling here.
     */
    private long pickupDatetime;
    /**
     * Whole-number count as given; negative or zero values are not rejected.
     */
    private int passangerCount;
    private String promoCode;
    private String vehicleType;
    /**
     * Stored as given text; this class never compares or checks it.
     */
    private String verificationCode;
    /**
     * Pairs with sourceLongtitue below; the two are set separately, so a caller that sets one can
     * leave the other at 0.0.
     */
    private double sourceLatitude;
    private String chargeCode;
    private String vehicleId;
    private String vehicleNumber;
    private String vehicleTypeId;
    private double destinationLatitude;
    /**
     * Place names are free text, independent of the coordinates; no geocoding or consistency check
     * happens here.
     */
    private String dropLocationName;
    private String passengerFirstName;
    private String passengerVehicleModel;
    /**
     * Whole-number rating; any fractional average must be rounded before it is set.
     */
    private int driverAverageRating;
    private String serviceType;
    private String pickupLocationName;
    /**
     * Long timestamp stored as given, like pickupDatetime; no ordering between the two is
     * enforced.
     */
    private long createdAt;
    private String bookingStatusStr;
    private String promoCodeId;
    private String packageId;
    /**
     * Image fields hold strings only; nothing here loads or validates the referenced image.
     */
    private String driverProfileImage;
    private String makeModel;
    private String passengerLastName;
    /**
     * Stored as given; no formatting or validation of the number is done.
     */
    private String driverPhoneNum;
    private String serviceTypeId;
    /**
     * Plain flag defaulting to false when never set.
     */
    private boolean withFuel;
    private String driverLastName;
    private String passengerProfileImage;
    /**
     * One of three separate identifiers, with id and bookingCode; the class neither links them nor
     * checks that they match.
     */
    private String bookingId;
    private String id;
    private double destinationLongitude;
    private String note;
    private String modelName;
    private String driverFirstName;
    private String bookingCode;
    /**
     * Field and accessor names keep this spelling, so code using them must match it exactly.
     */
    private double sourceLongtitue;
    private boolean notifiedToAcknowledge;
    /**
     * Null unless set; nothing ties it to a cancelled status value.
     */
    private String cancellationReason;
    /**
     * Free text with no fixed set of allowed values enforced here.
     */
    private String paymentMode;
    /**
     * distance and minutes are ints, so trip measures must be whole numbers when set.
     */
    private int distance;
    private int minutes;

    /**
     * Boolean getters use the is prefix: isAcknowledged, isNotifiedToAcknowledge and isWithFuel.
     */
    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getBookingId() {
        return bookingId;
    }

    /**
     * Returns the stored code only; it does not derive it from bookingStatusStr.
     */
    public int getBookingStatus() {
        return bookingStatus;
    }

    public String getBookingStatusStr() {
        return bookingStatusStr;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public String getChargeCode() {
        return chargeCode;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public int getDistance() {
        return distance;
    }

    public int getDriverAverageRating() {
        return driverAverageRating;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public String getDriverPhoneNum() {
        return driverPhoneNum;
    }

    public String getDriverProfileImage() {
        return driverProfileImage;
    }

    public String getDropLocationName() {
        return dropLocationName;
    }

    public String getId() {
        return id;
    }

    public String getMakeModel() {
        return makeModel;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getModelName() {
        return modelName;
    }

    public String getNote() {
        return note;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getPassangerCount() {
        return passangerCount;
    }

    public String getPassengerFirstName() {
        return passengerFirstName;
    }

    public String getPassengerLastName() {
        return passengerLastName;
    }

    public String getPassengerProfileImage() {
        return passengerProfileImage;
    }

    public String getPassengerVehicleModel() {
        return passengerVehicleModel;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public long getPickupDatetime() {
        return pickupDatetime;
    }

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    /**
     * Together with getSourceLatitude this gives the source point, which reads as 0,0 when never
     * set.
     */
    public double getSourceLongtitue() {
        return sourceLongtitue;
    }

    public String getVehicleId() {
        return vehicleId;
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

    public String getVerificationCode() {
        return verificationCode;
    }

    public boolean isNotifiedToAcknowledge() {
        return notifiedToAcknowledge;
    }

    public boolean isWithFuel() {
        return withFuel;
    }

    /**
     * Setters overwrite without checks; calling one twice keeps only the last value.
     */
    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Does not touch bookingStatusStr, which must be set on its own if both are used.
     */
    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setBookingStatusStr(String bookingStatusStr) {
        this.bookingStatusStr = bookingStatusStr;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDestinationLatitude(double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    /**
     * Accepts any int, including negative values.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDriverAverageRating(int driverAverageRating) {
        this.driverAverageRating = driverAverageRating;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public void setDriverPhoneNum(String driverPhoneNum) {
        this.driverPhoneNum = driverPhoneNum;
    }

    public void setDriverProfileImage(String driverProfileImage) {
        this.driverProfileImage = driverProfileImage;
    }

    public void setDropLocationName(String dropLocationName) {
        this.dropLocationName = dropLocationName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMakeModel(String makeModel) {
        this.makeModel = makeModel;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Changing this flag leaves acknowledged as it was.
     */
    public void setNotifiedToAcknowledge(boolean notifiedToAcknowledge) {
        this.notifiedToAcknowledge = notifiedToAcknowledge;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPassangerCount(int passangerCount) {
        this.passangerCount = passangerCount;
    }

    public void setPassengerFirstName(String passengerFirstName) {
        this.passengerFirstName = passengerFirstName;
    }

    public void setPassengerLastName(String passengerLastName) {
        this.passengerLastName = passengerLastName;
    }

    public void setPassengerProfileImage(String passengerProfileImage) {
        this.passengerProfileImage = passengerProfileImage;
    }

    public void setPassengerVehicleModel(String passengerVehicleModel) {
        this.passengerVehicleModel = passengerVehicleModel;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPickupDatetime(long pickupDatetime) {
        this.pickupDatetime = pickupDatetime;
    }

    public void setPickupLocationName(String pickupLocationName) {
        this.pickupLocationName = pickupLocationName;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoCodeId(String promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setSourceLatitude(double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    /**
     * Sets only the longitude; setSourceLatitude must be called separately for a complete point.
     */
    public void setSourceLongtitue(double sourceLongtitue) {
        this.sourceLongtitue = sourceLongtitue;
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

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * The class defines no equals, hashCode or toString, so two instances with the same values
     * compare unequal with equals.
     */
    public void setWithFuel(boolean withFuel) {
        this.withFuel = withFuel;
    }

}
