/*
 * Carries a booking's full record as read-only data: identifiers, pickup and drop names and
 * location strings, source and destination coordinates, passenger and driver references, ratings
 * and comments, status codes, timestamps and flags. Like the other models here, it has no
 * constructor or setter, so only reflection fills its fields, and keys missing from the input
 * leave Java defaults. Each accessor just returns its field, so any parsing or formatting falls to
 * the caller.
 */
package com.talronia.models;

public class BookingInfoModel {

    private String bookingCode;
    /**
     * A single string, so any list of drop points inside it must be parsed by the caller.
     */
    private String bookingDropPoints;
    private String bookingStatusStr;
    private String bookingType;
    private String cancellationReason;
    private String chargeCode;
    private String dropLocation;
    private String dropLocationName;
    private String email;
    private String firstName;
    private String id;
    private String lastName;
    private String makeModel;
    private String modelName;
    private String note;
    private String packageId;
    private String partnerId;
    private String partnerType;
    private String paymentMode;
    private String phoneNum;
    /**
     * Text form of the pickup time, kept apart from the numeric pickupDateTime below; nothing here
     * derives one from the other.
     */
    private String pickUpDateTimeStr;
    /**
     * pickupLocation and pickupLocationName are separate strings, as are dropLocation and
     * dropLocationName above, so one can be set while the other is null.
     */
    private String pickupLocation;
    private String pickupLocationName;
    private String profileImage;
    private String promoCodeId;
    private String serviceType;
    private String serviceTypeId;
    private String signatureId;
    private String tenantId;
    private String tripId;
    private String vehicleId;
    private String vehicleNumber;
    private String vehicleType;
    private String vehicleTypeId;
    private String verificationCode;
    /**
     * Ratings are strings here, unlike the int ratings in BookingDetailsModel. Callers parse them
     * before any arithmetic and must handle null or non-numeric text.
     */
    private String passengerRating;
    private String driverRating;
    private String driverComment;
    private String passengerComment;
    private String passengerName;
    private String passengerVehicleModel;
    private String passengerId;
    private String driverId;
    /**
     * Defaults to 0 when the input lacks it, which reads the same as an explicit 0.
     */
    private int partnerApproval;


    /**
     * bookingStatus is the numeric code and bookingStatusStr is its text field above; the two are
     * filled independently.
     */
    private int bookingStatus;
    private int passangerCount;

    private long createdAt;
    /**
     * pickupDateTime and dropDateTime are longs that stay 0 when absent, so callers cannot tell a
     * missing time from a stored 0.
     */
    private long pickupDateTime;
    private long dropDateTime;
    /**
     * Boolean flags default to false when absent, so false also covers a missing key.
     */
    private boolean acknowledged;
    private boolean corporateBooking;

    private boolean notifiedToAcknowledge;
    private boolean vehicleAutomatic;
    private boolean vip;
    private boolean withFuel;

    /**
     * Coordinates are primitive doubles that default to 0.0, so a missing point reads as latitude
     * 0.0, longitude 0.0 rather than null; check for that case before using the pair as a real
     * position.
     */
    private double destinationLatitude;
    private double destinationLongitude;
    private double sourceLatitude;
    private double sourceLongitude;


    public boolean isVehicleAutomatic() {
        return vehicleAutomatic;
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isCorporateBooking() {
        return corporateBooking;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    public double getSourceLongitude() {
        return sourceLongitude;
    }

    public boolean isNotifiedToAcknowledge() {
        return notifiedToAcknowledge;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getBookingDropPoints() {
        return bookingDropPoints;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public String getChargeCode() {
        return chargeCode;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public String getDropLocationName() {
        return dropLocationName;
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

    public String getMakeModel() {
        return makeModel;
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

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPickUpDateTimeStr() {
        return pickUpDateTimeStr;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    public String getProfileImage() {
        return profileImage;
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

    public String getSignatureId() {
        return signatureId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTripId() {
        return tripId;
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

    public String getPassengerRating() {
        return passengerRating;
    }

    public String getDriverRating() {
        return driverRating;
    }

    public String getDriverComment() {
        return driverComment;
    }

    public String getPassengerComment() {
        return passengerComment;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerVehicleModel() {
        return passengerVehicleModel;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public int getPassangerCount() {
        return passangerCount;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getPickupDateTime() {
        return pickupDateTime;
    }

    public long getDropDateTime() {
        return dropDateTime;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isWithFuel() {
        return withFuel;
    }

    public String getBookingStatusStr() {
        return bookingStatusStr;
    }

    public int getPartnerApproval() { return partnerApproval; }

    public String getDriverId() {
        return driverId;
    }
}
