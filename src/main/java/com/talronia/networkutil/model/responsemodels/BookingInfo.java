/*
 * Holds one booking's details as a mutable bean and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order, and the protected
 * Parcel constructor reads them back in that same order. CREATOR is the entry point the framework
 * calls to rebuild single instances and arrays. The getters and setters only read and write
 * fields, with no validation or conversion, so a null string or a zero number is stored exactly as
 * given.
 */
package com.talronia.networkutil.model.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for booking details
 */
public class BookingInfo implements Parcelable {

    /**
     * Booking identifier kept as a String; it is the first value written to and read from the
     * parcel, so the parcel layout starts here.
     */
    private String id;
    /**
     * Timestamp stored as a 64-bit long; a booking built without it keeps Java's default of 0.
     */
    private long createdAt;
    /**
     * createdAt, updatedAt and pickupDateTime are longs, while dropDateTime and
     * partnerAdminActionAt are ints. The parcel code writes and reads each with its own width.
     * Changing one of these types means changing the matching writeLong/readLong or
     * writeInt/readInt pair as well, or every value after it shifts.
     */
    private long updatedAt;
    private String tenantId;
    private String bookingCode;
    private String vehicleTypeId;
    private String passengerId;
    private String serviceTypeId;
    private String partnerId;
    private String passengerName;
    private String vehicleId;
    /**
     * Numeric status code, kept separately from bookingStatusStr; nothing in this class keeps the
     * two in step, so setting one leaves the other unchanged.
     */
    private int bookingStatus;
    /**
     * Long like createdAt, while dropDateTime just below is an int; the parcel code uses a
     * matching width for each.
     */
    private long pickupDateTime;
    private int dropDateTime;
    /**
     * Passenger count is kept as text under this spelling, and its getter and setter use the same
     * spelling; no parsing to a number happens here.
     */
    private String passangerCount;
    private String note;
    /**
     * Source and destination coordinates are stored as doubles and parcelled with writeDouble and
     * readDouble in latitude-then-longitude order; unset coordinates stay 0.0.
     */
    private double sourceLatitude;
    private double sourceLongitude;
    /**
     * Pickup and drop each have both a location string and a separate location-name string; they
     * are stored, parcelled and returned independently.
     */
    private String pickupLocation;
    private double destinationLatitude;
    private double destinationLongitude;
    private String dropLocation;
    private String pickupLocationName;
    private String dropLocationName;
    private String partnerType;
    /**
     * Flags such as this one default to false and travel through the parcel as a single byte each.
     */
    private boolean vip;
    private boolean vehicleAutomatic;
    private boolean withFuel;
    private String cancellationReason;
    private boolean bookLater;
    private String chargeCode;
    private String promoCodeId;
    private int threadIdentifier;
    private int partnerApproval;
    private int partnerAdminActionAt;
    private String email;
    private boolean corporateBooking;
    private boolean acknowledged;
    private boolean notifiedToAcknowledge;
    private String extendPackageCount;
    private String passengerVehicleModel;
    private String phoneNum;
    private String driverId;
    /**
     * Drop points are held as one String, not a list; any structure inside it is left to callers.
     */
    private String bookingDropPoints;
    private String estimationId;
    private String packageId;
    private String bookingType;
    private String paymentMode;
    private String numCountryCode;
    private String packagesPartnerId;
    private String serviceTypeCode;
    private String roomNum;
    /**
     * The quote amount is a double, while estimateFare below is a String, so the two are not
     * directly comparable without conversion by the caller.
     */
    private double quoteAmount;
    private String quotationId;
    private String tripId;
    private String profileImage;
    private String firstName;
    private String lastName;
    private String bookingStatusStr;
    private String driverRating;
    private String passengerRating;
    private String vehicleNumber;
    private String makeModel;
    private String passengerComment;
    private String driverComment;
    private String serviceType;
    private String vehicleType;
    private String modelName;
    private String verificationCode;
    private String estimateFare;
    private String signatureId;
    /**
     * Last field and also the last value in the parcel; a new field added after it must be written
     * at the end of writeToParcel and read at the end of the constructor.
     */
    private String driverCancellationReason;

    /**
     * Returns the stored id, which is null if it was never set and a null was parcelled.
     */
    public String getId() {
        return id;
    }

    /**
     * Stores the id as given, with no checks for null or blank values.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    /**
     * Returns the raw passenger-count text; callers that need a number must parse it and handle
     * null or non-numeric text themselves.
     */
    public String getPassangerCount() {
        return passangerCount;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    public void setPickupLocationName(String pickupLocationName) {
        this.pickupLocationName = pickupLocationName;
    }

    public String getDropLocationName() {
        return dropLocationName;
    }

    public void setDropLocationName(String dropLocationName) {
        this.dropLocationName = dropLocationName;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    /**
     * Returns 0.0 when no quote was ever set, since the field is a primitive double.
     */
    public double getQuoteAmount() {
        return quoteAmount;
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

    /**
     * Boolean getters in this class use the get prefix instead of is, so anything that finds
     * properties by name sees getNotifiedToAcknowledge, getVip and the like.
     */
    public boolean getNotifiedToAcknowledge() {
        return notifiedToAcknowledge;
    }

    public void setNotifiedToAcknowledge(boolean notifiedToAcknowledge) {
        this.notifiedToAcknowledge = notifiedToAcknowledge;
    }

    /**
     * Returns the int drop time; pickupDateTime's getter returns a long, so callers comparing the
     * two should widen this value.
     */
    public int getDropDateTime() {
        return dropDateTime;
    }

    public void setDropDateTime(int dropDateTime) {
        this.dropDateTime = dropDateTime;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    /**
     * The passenger name is held apart from firstName and lastName; no method here builds one from
     * the others.
     */
    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Returns the numeric status code; for the matching text use getBookingStatusStr, which is set
     * independently.
     */
    public int getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public long getPickupDateTime() {
        return pickupDateTime;
    }

    public void setPickupDateTime(long pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    /**
     * Stores the passenger count text unchanged, including null.
     */
    public void setPassangerCount(String passangerCount) {
        this.passangerCount = passangerCount;
    }

    public String getNote() {
        return note;
    }

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    public void setSourceLatitude(double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public double getSourceLongitude() {
        return sourceLongitude;
    }

    public void setSourceLongitude(double sourceLongitude) {
        this.sourceLongitude = sourceLongitude;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public void setDestinationLatitude(double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public void setDestinationLongitude(double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    /**
     * Returns false unless setVip(true) was called or a parcel carrying a byte of 1 for this flag
     * was read.
     */
    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean getVehicleAutomatic() {
        return vehicleAutomatic;
    }

    public void setVehicleAutomatic(boolean vehicleAutomatic) {
        this.vehicleAutomatic = vehicleAutomatic;
    }

    public boolean getWithFuel() {
        return withFuel;
    }

    public void setWithFuel(boolean withFuel) {
        this.withFuel = withFuel;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    public boolean getBookLater() {
        return bookLater;
    }

    public void setBookLater(boolean bookLater) {
        this.bookLater = bookLater;
    }

    public String getChargeCode() {
        return chargeCode;
    }

    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public void setPromoCodeId(String promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    /**
     * The thread identifier is a plain int; its meaning is not interpreted here.
     */
    public int getThreadIdentifier() {
        return threadIdentifier;
    }

    public void setThreadIdentifier(int threadIdentifier) {
        this.threadIdentifier = threadIdentifier;
    }

    public int getPartnerApproval() {
        return partnerApproval;
    }

    public void setPartnerApproval(int partnerApproval) {
        this.partnerApproval = partnerApproval;
    }

    /**
     * Returns the partner admin action value as an int.
     */
    public int getPartnerAdminActionAt() {
        return partnerAdminActionAt;
    }

    public void setPartnerAdminActionAt(int partnerAdminActionAt) {
        this.partnerAdminActionAt = partnerAdminActionAt;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean getCorporateBooking() {
        return corporateBooking;
    }

    public void setCorporateBooking(boolean corporateBooking) {
        this.corporateBooking = corporateBooking;
    }

    public boolean getAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public String getExtendPackageCount() {
        return extendPackageCount;
    }

    public void setExtendPackageCount(String extendPackageCount) {
        this.extendPackageCount = extendPackageCount;
    }

    public String getPassengerVehicleModel() {
        return passengerVehicleModel;
    }

    public void setPassengerVehicleModel(String passengerVehicleModel) {
        this.passengerVehicleModel = passengerVehicleModel;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * Returns the drop-points text exactly as stored.
     */
    public String getBookingDropPoints() {
        return bookingDropPoints;
    }

    public void setBookingDropPoints(String bookingDropPoints) {
        this.bookingDropPoints = bookingDropPoints;
    }

    public String getEstimationId() {
        return estimationId;
    }

    public void setEstimationId(String estimationId) {
        this.estimationId = estimationId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getNumCountryCode() {
        return numCountryCode;
    }

    public void setNumCountryCode(String numCountryCode) {
        this.numCountryCode = numCountryCode;
    }

    public String getPackagesPartnerId() {
        return packagesPartnerId;
    }

    public void setPackagesPartnerId(String packagesPartnerId) {
        this.packagesPartnerId = packagesPartnerId;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * Returns the text form of the status, which may differ from or be absent alongside the
     * numeric code from getBookingStatus.
     */
    public String getBookingStatusStr() {
        return bookingStatusStr;
    }

    public void setBookingStatusStr(String bookingStatusStr) {
        this.bookingStatusStr = bookingStatusStr;
    }

    public String getDriverRating() {
        return driverRating;
    }

    public void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
    }

    public String getPassengerRating() {
        return passengerRating;
    }

    public void setPassengerRating(String passengerRating) {
        this.passengerRating = passengerRating;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getMakeModel() {
        return makeModel;
    }

    public void setMakeModel(String makeModel) {
        this.makeModel = makeModel;
    }

    public String getPassengerComment() {
        return passengerComment;
    }

    public void setPassengerComment(String passengerComment) {
        this.passengerComment = passengerComment;
    }

    public String getDriverComment() {
        return driverComment;
    }

    public void setDriverComment(String driverComment) {
        this.driverComment = driverComment;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    /**
     * Stores the quote as a double, so a value like 0.1 is held in binary floating point and may
     * not round-trip exactly as decimal text.
     */
    public void setQuoteAmount(double quoteAmount) {
        this.quoteAmount = quoteAmount;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getEstimateFare() {
        return estimateFare;
    }

    public void setEstimateFare(String estimateFare) {
        this.estimateFare = estimateFare;
    }

    public String getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    public String getDriverCancellationReason() {
        return driverCancellationReason;
    }

    public void setDriverCancellationReason(String driverCancellationReason) {
        this.driverCancellationReason = driverCancellationReason;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel, so the
     * CONTENTS_FILE_DESCRIPTOR bit is never reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted; every field is written the same way whatever flags are
     * passed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the Parcel constructor; the
        // two lists must stay aligned in count, order and type. For example, inserting a
        // writeString after this line without the matching readString would make the constructor
        // read that string into createdAt's slot and shift every later field.
        dest.writeString(this.id);
        // createdAt and updatedAt go out as two consecutive longs, matching the readLong calls at
        // the start of the constructor.
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.tenantId);
        dest.writeString(this.bookingCode);
        dest.writeString(this.vehicleTypeId);
        dest.writeString(this.passengerId);
        dest.writeString(this.serviceTypeId);
        dest.writeString(this.partnerId);
        dest.writeString(this.passengerName);
        dest.writeString(this.vehicleId);
        // bookingStatus is written as an int, followed by pickupDateTime as a long and
        // dropDateTime as an int, mirroring the field types.
        dest.writeInt(this.bookingStatus);
        dest.writeLong(this.pickupDateTime);
        dest.writeInt(this.dropDateTime);
        dest.writeString(this.passangerCount);
        dest.writeString(this.note);
        // The source coordinates are written as two doubles before pickupLocation, and the
        // destination pair follows the same pattern before dropLocation.
        dest.writeDouble(this.sourceLatitude);
        dest.writeDouble(this.sourceLongitude);
        dest.writeString(this.pickupLocation);
        dest.writeDouble(this.destinationLatitude);
        dest.writeDouble(this.destinationLongitude);
        dest.writeString(this.dropLocation);
        dest.writeString(this.pickupLocationName);
        dest.writeString(this.dropLocationName);
        dest.writeString(this.partnerType);
        // Each boolean is encoded as a byte, 1 for true and 0 for false; the constructor turns it
        // back with != 0, so true becomes 1 and reads back as true.
        dest.writeByte(this.vip ? (byte) 1 : (byte) 0);
        dest.writeByte(this.vehicleAutomatic ? (byte) 1 : (byte) 0);
        dest.writeByte(this.withFuel ? (byte) 1 : (byte) 0);
        dest.writeString(this.cancellationReason);
        dest.writeByte(this.bookLater ? (byte) 1 : (byte) 0);
        dest.writeString(this.chargeCode);
        dest.writeString(this.promoCodeId);
        // Three ints in a row: threadIdentifier, partnerApproval and partnerAdminActionAt; their
        // order must match the three readInt calls in the constructor.
        dest.writeInt(this.threadIdentifier);
        dest.writeInt(this.partnerApproval);
        dest.writeInt(this.partnerAdminActionAt);
        dest.writeString(this.email);
        // Three more flag bytes, corporateBooking, acknowledged and notifiedToAcknowledge, written
        // in the same order the constructor reads them.
        dest.writeByte(this.corporateBooking ? (byte) 1 : (byte) 0);
        dest.writeByte(this.acknowledged ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notifiedToAcknowledge ? (byte) 1 : (byte) 0);
        dest.writeString(this.extendPackageCount);
        dest.writeString(this.passengerVehicleModel);
        dest.writeString(this.phoneNum);
        dest.writeString(this.driverId);
        dest.writeString(this.bookingDropPoints);
        dest.writeString(this.estimationId);
        dest.writeString(this.packageId);
        dest.writeString(this.bookingType);
        dest.writeString(this.paymentMode);
        dest.writeString(this.numCountryCode);
        dest.writeString(this.packagesPartnerId);
        dest.writeString(this.serviceTypeCode);
        dest.writeString(this.roomNum);
        // The only double written after the coordinates, placed between roomNum and quotationId;
        // the constructor reads it at the same point.
        dest.writeDouble(this.quoteAmount);
        dest.writeString(this.quotationId);
        dest.writeString(this.tripId);
        dest.writeString(this.profileImage);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.bookingStatusStr);
        dest.writeString(this.driverRating);
        dest.writeString(this.passengerRating);
        dest.writeString(this.vehicleNumber);
        dest.writeString(this.makeModel);
        dest.writeString(this.passengerComment);
        dest.writeString(this.driverComment);
        dest.writeString(this.serviceType);
        dest.writeString(this.vehicleType);
        dest.writeString(this.modelName);
        dest.writeString(this.verificationCode);
        dest.writeString(this.estimateFare);
        dest.writeString(this.signatureId);
        // Final write; the parcel ends here, so any new field must be appended both after this
        // line and after the last read in the constructor.
        dest.writeString(this.driverCancellationReason);
    }

    /**
     * Protected so that instances are rebuilt from a Parcel through CREATOR, not called directly
     * by unrelated code. Each read consumes the next value in the Parcel, so reading in a
     * different order or with a different width than writeToParcel used would assign values to the
     * wrong fields.
     */
    protected BookingInfo(Parcel in) {
        // Parcel's readString returns null when a null was written with writeString, so null
        // strings survive the round trip.
        this.id = in.readString();
        // Two readLong calls mirror the two writeLong calls for createdAt and updatedAt.
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.tenantId = in.readString();
        this.bookingCode = in.readString();
        this.vehicleTypeId = in.readString();
        this.passengerId = in.readString();
        this.serviceTypeId = in.readString();
        this.partnerId = in.readString();
        this.passengerName = in.readString();
        this.vehicleId = in.readString();
        // The int, long, int sequence here restores bookingStatus, pickupDateTime and dropDateTime
        // in the order they were written.
        this.bookingStatus = in.readInt();
        this.pickupDateTime = in.readLong();
        this.dropDateTime = in.readInt();
        this.passangerCount = in.readString();
        this.note = in.readString();
        this.sourceLatitude = in.readDouble();
        this.sourceLongitude = in.readDouble();
        this.pickupLocation = in.readString();
        this.destinationLatitude = in.readDouble();
        this.destinationLongitude = in.readDouble();
        this.dropLocation = in.readString();
        this.pickupLocationName = in.readString();
        this.dropLocationName = in.readString();
        this.partnerType = in.readString();
        // Any non-zero byte becomes true; writeToParcel only ever writes 1 or 0, so a parcelled
        // true comes back as true.
        this.vip = in.readByte() != 0;
        this.vehicleAutomatic = in.readByte() != 0;
        this.withFuel = in.readByte() != 0;
        this.cancellationReason = in.readString();
        this.bookLater = in.readByte() != 0;
        this.chargeCode = in.readString();
        this.promoCodeId = in.readString();
        // Restores the three consecutive ints written for threadIdentifier, partnerApproval and
        // partnerAdminActionAt.
        this.threadIdentifier = in.readInt();
        this.partnerApproval = in.readInt();
        this.partnerAdminActionAt = in.readInt();
        this.email = in.readString();
        // Restores the three flag bytes in the same order they were written.
        this.corporateBooking = in.readByte() != 0;
        this.acknowledged = in.readByte() != 0;
        this.notifiedToAcknowledge = in.readByte() != 0;
        this.extendPackageCount = in.readString();
        this.passengerVehicleModel = in.readString();
        this.phoneNum = in.readString();
        this.driverId = in.readString();
        this.bookingDropPoints = in.readString();
        this.estimationId = in.readString();
        this.packageId = in.readString();
        this.bookingType = in.readString();
        this.paymentMode = in.readString();
        this.numCountryCode = in.readString();
        this.packagesPartnerId = in.readString();
        this.serviceTypeCode = in.readString();
        this.roomNum = in.readString();
        // Reads the quote amount double at the same position where writeToParcel placed it,
        // between roomNum and quotationId.
        this.quoteAmount = in.readDouble();
        this.quotationId = in.readString();
        this.tripId = in.readString();
        this.profileImage = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.bookingStatusStr = in.readString();
        this.driverRating = in.readString();
        this.passengerRating = in.readString();
        this.vehicleNumber = in.readString();
        this.makeModel = in.readString();
        this.passengerComment = in.readString();
        this.driverComment = in.readString();
        this.serviceType = in.readString();
        this.vehicleType = in.readString();
        this.modelName = in.readString();
        this.verificationCode = in.readString();
        this.estimateFare = in.readString();
        this.signatureId = in.readString();
        // Last read; after it the Parcel has been consumed up to the end of this object's data.
        this.driverCancellationReason = in.readString();
    }

    /**
     * Parcelable requires a public static final field named CREATOR; the framework finds it by
     * that name to rebuild BookingInfo objects from a Parcel.
     */
    public static final Creator<BookingInfo> CREATOR = new Creator<BookingInfo>() {
        @Override
        public BookingInfo createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads every field in writeToParcel's
            // order.
            return new BookingInfo(source);
        }

        @Override
        public BookingInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the framework uses it when
            // unparcelling typed arrays of bookings.
            return new BookingInfo[size];
        }
    };
}
